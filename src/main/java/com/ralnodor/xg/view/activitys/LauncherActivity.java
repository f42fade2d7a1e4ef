/*
 * Hosts the app's main screen. A three-tab bottom bar swaps the Home, Telephone and Personal
 * fragments through MyFragmentManager, and two header buttons open event reporting or start a help
 * call. onCreate starts BootService, asks the presenter to check permissions, builds the tabs and
 * shows the home fragment. Each tab switch also asks the presenter for temporary tasks. The
 * presenter answers through the ILauncherView callbacks, which show one dialog per task or dial
 * the returned help number. A double back press stops BootService and finishes the activity.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.databinding.ActivityLauncherLayoutBinding;
import com.ralnodor.xg.manager.MyFragmentManager;
import com.ralnodor.xg.presenter.LauncherPresenter;
import com.ralnodor.xg.presenter.iview.ILauncherView;
import com.ralnodor.xg.services.BootService;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.dialog.HelpPhoneDialog;
import com.ralnodor.xg.view.dialog.TempoaryTaskDialog;
import com.ralnodor.xg.view.fragments.HomeFragment;
import com.ralnodor.xg.view.fragments.PersonalFragment;
import com.ralnodor.xg.view.fragments.TelephoneFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class LauncherActivity extends BaseActivity<ILauncherView, LauncherPresenter>
        implements View.OnClickListener, ILauncherView {
    /**
     * 布局View绑定类
     */
    private ActivityLauncherLayoutBinding mViewBinding;
    /**
     * Fragment切换管理
     */
    protected MyFragmentManager mMyFragmentManager;
    /**
     * Kept so that the same intent that started BootService in onCreate can stop it on exit in
     * onKeyDown.
     */
    private Intent locationService;
    /**
     * 退出应用时间
     */
    private long mExitTime;
    /**
     * 求助电话弹出框
     */
    private HelpPhoneDialog mPhoneDialog;

    @Override
    protected LauncherPresenter onCreatePresenter() {
        return new LauncherPresenter();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LauncherActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_launcher_layout);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .init();
        // The title bar stays hidden while the home tab is shown and becomes visible on the other
        // tabs.
        mViewBinding.rlBarLayout.setVisibility(View.GONE);

        mViewBinding.tvReportEvent.setOnClickListener(this);
        mViewBinding.tvkeyHelp.setOnClickListener(this);

        locationService = new Intent(this, BootService.class);
        startService(locationService);

        mPresenter.checkPermission(this);

        AHBottomNavigationItem item1 = new AHBottomNavigationItem(getResources().getString(R.string.tab_1), R.mipmap.ic_bottom_home);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(getResources().getString(R.string.tab_2), R.mipmap.ic_bottom_telephone);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(getResources().getString(R.string.tab_4), R.mipmap.ic_bottom_person);

        // Items are added in this order so that tab positions 0, 1 and 2 in the listener below map
        // to home, telephone and personal.
        mViewBinding.bottomNavigationBar.addItem(item1);
        mViewBinding.bottomNavigationBar.addItem(item2);
        mViewBinding.bottomNavigationBar.addItem(item3);

        mViewBinding.bottomNavigationBar.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        mViewBinding.bottomNavigationBar.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.bbt_color_ffffff_100));
        //激活背景色
        mViewBinding.bottomNavigationBar.setAccentColor(ContextCompat.getColor(this, R.color.bbt_color_116efa));
        mViewBinding.bottomNavigationBar.setInactiveColor(ContextCompat.getColor(this, R.color.bbt_color_font_aaaaaa));
        mViewBinding.bottomNavigationBar.setForceTint(true);  // 设置是否强制着色

        // The manager must exist before the default home fragment is switched in. This first
        // selection does not request temporary tasks; only later tab taps do.
        mMyFragmentManager = new MyFragmentManager(this);
        // 设置默认 选择项
        mMyFragmentManager.onSwitchFragment(HomeFragment.class);
        // Returning true accepts the tab change, and any position outside 0 to 2 falls through to
        // return false. wasSelected is not checked, so each handled tap refreshes temporary tasks
        // even when the tab was already selected.
        mViewBinding.bottomNavigationBar.setOnTabSelectedListener((position, wasSelected) -> {
            switch (position) {
                case 0: { // 首页
                    mMyFragmentManager.onSwitchFragment(HomeFragment.class);
                    mViewBinding.rlBarLayout.setVisibility(View.GONE);
                    mPresenter.getTemporaryTask();
                }
                return true;
                case 1: { // 通讯录
                    mViewBinding.tvBack.setText("通讯录");
                    mMyFragmentManager.onSwitchFragment(TelephoneFragment.class);
                    mViewBinding.rlBarLayout.setVisibility(View.VISIBLE);
                    mPresenter.getTemporaryTask();
                }
                return true;
                case 2: { // 个人中心
                    mViewBinding.tvBack.setText("个人中心");
                    mMyFragmentManager.onSwitchFragment(PersonalFragment.class);
                    mViewBinding.rlBarLayout.setVisibility(View.VISIBLE);
                    mPresenter.getTemporaryTask();
                }
                return true;
                default: {

                }
            }
            return false;
        });
    }

    /**
     * Answers true to the base class hook, so this activity takes part in event bus registration.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void showTempoaryDialog(List<TaskEntity> tasks) {
        // Opens one dialog per task, so several tasks stack several dialogs, and an empty list
        // shows nothing.
        for (TaskEntity task : tasks) {
            new TempoaryTaskDialog(this, task).show();
        }
    }

    @Override
    public void onGetPhoneCodeSuccess(String phoneCode) {
        // Wraps the single number in a list so that callPhone takes its one-number path and opens
        // the dialer directly.
        List<String> numbers = new ArrayList<>();
        numbers.add(phoneCode);
        callPhone(numbers);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvReportEvent: { // 上报
                ReportEventActivity.startActivity(this);
            }
            break;
            case R.id.tvkeyHelp: { // 求助
                // The call permission is requested at tap time. Only when it is granted does the
                // presenter fetch the help number, which comes back through onGetPhoneCodeSuccess.
                RxPermissions rxPermissions = new RxPermissions(LauncherActivity.this);
                rxPermissions.request(Constants.CALLPHONEPERMS).subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showShortToast("请在设置中开启打电话权限");
                    } else {
                        mPresenter.getPhoneCode();
                    }
                });
            }
            break;
            default:
                break;
        }
    }

    /**
     * Picks the action by list size. One number opens the dialer prefilled with it (ACTION_DIAL,
     * so the user still confirms the call). Several numbers go to a reused HelpPhoneDialog, which
     * is shown if hidden and then given the list. An empty list only shows a toast.
     */
    private void callPhone(List<String> numbers) {
        if (numbers.size() == 1) {
            Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + numbers.get(0)));
            intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentPhone);
        } else if (numbers.size() > 1) {
            if (mPhoneDialog == null) {
                mPhoneDialog = new HelpPhoneDialog(this);
            }
            if (!mPhoneDialog.isShowing()) {
                mPhoneDialog.show();
            }
            mPhoneDialog.setDatas(numbers);
        } else {
            ToastUtils.showShortToast("暂无求助电话，请联系管理人员");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Exit needs two back presses within 2000 ms. For example, a press at 10000 with
            // mExitTime 0 gives 10000 > 2000, so the hint shows and mExitTime becomes 10000. A
            // second press at 11500 gives 1500, so BootService is stopped and the activity
            // finishes.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showShortToast(R.string.text_back_again_exit);
                mExitTime = System.currentTimeMillis();
            } else {
                if (locationService != null) {
                    stopService(locationService);
                }
                finish();
            }
            // Back is always consumed here, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
