/*
 * Runs the home screen. It inflates a data-bound layout, shows the statistics panels only to
 * system roles, and lists tasks in two tabs, today or a chosen week date, with a horizontal strip
 * of week dates above the list. Every load goes through the presenter, which answers through the
 * IHomeView callbacks; onTaskListSuccess, onTaskWeekSuccess and onStatisticsSuccess then write
 * into the binding and the two adapters. The isWeek flag and selectWeekDate together decide which
 * task list each refresh asks for, whether it comes from onStart, swipe-to-refresh, becoming
 * visible again or an event-bus message. Taps on icons and statistic cells pass through one
 * onClick switch that opens the record, event or report screens, or dials a help number after a
 * permission check.
 */
package com.ralnodor.xg.view.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.Constants;
import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseFragment;
import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.bean.entity.TabEntity;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.bean.response.StatisticsResponse;
import com.ralnodor.xg.bean.response.TaskResponse;
import com.ralnodor.xg.databinding.FragmentHomeLayoutBinding;
import com.ralnodor.xg.interfaces.OnRvItemClickListener;
import com.ralnodor.xg.manager.AccountManager;
import com.ralnodor.xg.presenter.HomePresenter;
import com.ralnodor.xg.presenter.iview.IHomeView;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.activitys.RecordEventActivity;
import com.ralnodor.xg.view.activitys.RecordTaskActivity;
import com.ralnodor.xg.view.activitys.ReportEventActivity;
import com.ralnodor.xg.view.adapter.TaskAdapter;
import com.ralnodor.xg.view.adapter.UniversalAdapter;
import com.ralnodor.xg.view.dialog.HelpPhoneDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the view the presenter reports back to and as the single click listener for every
 * tappable view wired in onCreateView.
 */
public class HomeFragment extends BaseFragment<IHomeView, HomePresenter> implements IHomeView, View.OnClickListener {
    /**
     * Assigned in onCreateView; every callback and listener below dereferences it, so none of them
     * may run before the view exists.
     */
    private FragmentHomeLayoutBinding mViewBinding;
    /**
     * Created lazily by callPhone, and only when it gets more than one number; after that the same
     * dialog is reused.
     */
    private HelpPhoneDialog mPhoneDialog;

    private TaskAdapter mTaskAdapter;
    private UniversalAdapter mTimeAdapter;
    /**
     * Cleared and rebuilt on each task-list result, so the today tab's title always carries the
     * current today count.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Holds the last result requested with planDate "4"; a result for any other planDate goes into
     * weekTasks instead.
     */
    private List<TaskEntity> todayTasks;
    private List<TaskEntity> weekTasks;
    /**
     * Week-date entries shown in the strip; once a non-empty list is stored, later week results
     * are ignored.
     */
    private List<TaskResponse.FutureweeksMapBean> weeks;
    /**
     * Starts empty so the week tab can fall back to the first week entry; the refresh paths use it
     * only while isWeek is true and it is non-empty.
     */
    private String selectWeekDate = ""; //选择的时间
    private boolean isFirst = true;
    private boolean isWeek = false;     //当前展示的是周任务还是今日任务

    @Override
    protected HomePresenter onCreatePresenter() {
        return new HomePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end and the
        // fragment framework attaches it.
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_layout, container, false);
        // Keeps the toolbar clear of the status bar and switches the status-bar icons to a dark
        // colour.
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true).init();
        // Every getStatisticsInfo call in this class is gated by the same role check, so panels
        // hidden here are never requested.
        if (AccountManager.getInstance().isSysRoles()) {             // 只有系统角色才展示统计信息
            mViewBinding.includeTask.rlTask.setVisibility(View.VISIBLE);
            mViewBinding.includeEvent.rlEvent.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.includeTask.rlTask.setVisibility(View.GONE);
            mViewBinding.includeEvent.rlEvent.setVisibility(View.GONE);
        }
        mViewBinding.imageView.setBackgroundResource(R.drawable.bg_scenic_area_home_banner);

        // Adapter for the week-date strip, binding each row through the timeEntity variable; its
        // items come only from onTaskWeekSuccess.
        mTimeAdapter = new UniversalAdapter(0, R.layout.item_week_layout, BR.timeEntity);
        mViewBinding.includeTaskList.rvWeekTime.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.includeTaskList.rvWeekTime.setAdapter(mTimeAdapter);
        // Task list adapter; setWeeks is switched together with isWeek on each tab change and
        // event-bus reset, so the adapter's mode matches the list being shown.
        mTaskAdapter = new TaskAdapter(R.layout.item_task_layout, BR.taskEntity, false);
        mViewBinding.includeTaskList.rvInspectionTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBinding.includeTaskList.rvInspectionTask.setAdapter(mTaskAdapter);
        mViewBinding.includeTaskList.rvInspectionTask.setNestedScrollingEnabled(false);
        // refreshUI shows its own loading dialog through showDialog, so the pull spinner is
        // cleared at once instead of waiting for results to arrive.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener(()->{
            refreshUI();
            if (mViewBinding.swipeRefreshLayout.isRefreshing()){
                mViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        mViewBinding.tvReportIcon.setOnClickListener(this);                 // 上报
        mViewBinding.tvHelpIcon.setOnClickListener(this);                   // 帮助
        mViewBinding.tvInspectionIcon.setOnClickListener(this);             // 记录
        mViewBinding.tvTaskIcon.setOnClickListener(this);                   // 事件
        // The today cells are whole rows, while each later period has two text views that onClick
        // sends to the same target.
        mViewBinding.includeTask.llTodayCompleted.setOnClickListener(this);
        mViewBinding.includeTask.llTodayNodealwith.setOnClickListener(this);
        mViewBinding.includeTask.llTodayNotunfinished.setOnClickListener(this);

        mViewBinding.includeTask.tvSevendaysCompleted.setOnClickListener(this);
        mViewBinding.includeTask.tvSevendaysCompleted1.setOnClickListener(this);
        mViewBinding.includeTask.tvSevendaysNodealwith.setOnClickListener(this);
        mViewBinding.includeTask.tvSevendaysNodealwith1.setOnClickListener(this);
        mViewBinding.includeTask.tvSevendaysNotunfinished.setOnClickListener(this);
        mViewBinding.includeTask.tvSevendaysNotunfinished1.setOnClickListener(this);

        mViewBinding.includeTask.tvThirtysdayCompleted.setOnClickListener(this);
        mViewBinding.includeTask.tvThirtysdayCompleted1.setOnClickListener(this);
        mViewBinding.includeTask.tvThirtysdayNodealwith.setOnClickListener(this);
        mViewBinding.includeTask.tvThirtysdayNodealwith1.setOnClickListener(this);
        mViewBinding.includeTask.tvThirtysdayNotunfinished.setOnClickListener(this);
        mViewBinding.includeTask.tvThirtysdayNotunfinished1.setOnClickListener(this);

        mViewBinding.includeTask.tvYearsCompleted.setOnClickListener(this);
        mViewBinding.includeTask.tvYearsCompleted1.setOnClickListener(this);
        mViewBinding.includeTask.tvYearsNodealwith.setOnClickListener(this);
        mViewBinding.includeTask.tvYearsNodealwith1.setOnClickListener(this);
        mViewBinding.includeTask.tvYearsNotunfinished.setOnClickListener(this);
        mViewBinding.includeTask.tvYearsNotunfinished1.setOnClickListener(this);

        // Event cells come in the same pairs, but there is no today row for events.
        mViewBinding.includeEvent.tvSevendaysNodealwithEvent.setOnClickListener(this);
        mViewBinding.includeEvent.tvSevendaysNodealwith1Event.setOnClickListener(this);
        mViewBinding.includeEvent.tvSevendaysIsdealwithEvent.setOnClickListener(this);
        mViewBinding.includeEvent.tvSevendaysIsdealwith1Event.setOnClickListener(this);
        mViewBinding.includeEvent.tvSevendaysIngdealwithEvent.setOnClickListener(this);
        mViewBinding.includeEvent.tvSevendaysIngdealwith1Event.setOnClickListener(this);

        mViewBinding.includeEvent.tvThirtysdayNodealwithEvent.setOnClickListener(this);
        mViewBinding.includeEvent.tvThirtysdayNodealwith1Event.setOnClickListener(this);
        mViewBinding.includeEvent.tvThirtysdayIsdealwithEvent.setOnClickListener(this);
        mViewBinding.includeEvent.tvThirtysdayIsdealwith1Event.setOnClickListener(this);
        mViewBinding.includeEvent.tvThirtysdayIngdealwithEvent.setOnClickListener(this);
        mViewBinding.includeEvent.tvThirtysdayIngdealwith1Event.setOnClickListener(this);

        mViewBinding.includeEvent.tvYearsNodealwithEvent.setOnClickListener(this);
        mViewBinding.includeEvent.tvYearsNodealwith1Event.setOnClickListener(this);
        mViewBinding.includeEvent.tvYearsIsdealwithEvent.setOnClickListener(this);
        mViewBinding.includeEvent.tvYearsIsdealwith1Event.setOnClickListener(this);
        mViewBinding.includeEvent.tvYearsIngdealwithEvent.setOnClickListener(this);
        mViewBinding.includeEvent.tvYearsIngdealwith1Event.setOnClickListener(this);
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewBinding.includeTaskList.tabTimeTask.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Sets the chosen tab title to size 17 and every other title to 16, so exactly one
                // title stands out.
                for (int i = 0; i < mViewBinding.includeTaskList.tabTimeTask.getTabCount(); i++) {
                    if (i == position) {
                        mViewBinding.includeTaskList.tabTimeTask.getTitleView(position).setTextSize(17);
                    } else {
                        mViewBinding.includeTaskList.tabTimeTask.getTitleView(i).setTextSize(16);
                    }
                }
                // Tab 0 hides the strip and loads today's list with planDate "4"; tab 1 shows the
                // strip and loads the selected week date.
                if (position == 0) {
                    mViewBinding.includeTaskList.rvWeekTime.setVisibility(View.GONE);
                    mTaskAdapter.setWeeks(false);
                    isWeek = false;
                    mPresenter.getTaskList("4");
                } else if (position == 1) {
                    mViewBinding.includeTaskList.rvWeekTime.setVisibility(View.VISIBLE);
                    mTaskAdapter.setWeeks(true);
                    isWeek = true;
                    // On the first visit to the week tab no date has been picked yet, so the first
                    // week entry is taken; if weeks has not arrived, the empty string is sent
                    // unchanged.
                    if (TextUtils.isEmpty(selectWeekDate) && weeks != null && weeks.size() > 0) {
                        selectWeekDate = weeks.get(0).getDatetime();
                    }
                    mPresenter.getTaskList(selectWeekDate);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        /** 点击切换周*/
        mTimeAdapter.setOnItemClickListener((OnRvItemClickListener<TaskResponse.FutureweeksMapBean>) (view, position, entity) -> {
            // Tapping the date that is already selected sends no request; a new date is remembered
            // so that later refreshes reload it.
            if (!selectWeekDate.equals(entity.getDatetime())) {
                selectWeekDate = entity.getDatetime();
                mPresenter.getTaskList(selectWeekDate);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so coming back from a record or report screen shows fresh counts
        // and tasks.
        refreshUI();
    }

    @Override
    public void onTaskListSuccess(List<TaskEntity> entities, String planDate) {
        // A null list is ignored and leaves the earlier caches, tabs and list untouched; planDate
        // chooses the cache, "4" for today and anything else for the week.
        if (entities != null) {
            if ("4".equals(planDate)) {
                this.todayTasks = entities;
            } else {
                this.weekTasks = entities;
            }
            // Tabs are rebuilt from scratch: with 3 tasks for today the titles become 今日任务(3) and
            // 未来一周任务, and the count always comes from todayTasks, even when the result is a week
            // list.
            mTabEntities.clear();
            mTabEntities.add(new TabEntity("今日任务(" + todayTasks.size() + ")"));
            mTabEntities.add(new TabEntity("未来一周任务"));
            mViewBinding.includeTaskList.tabTimeTask.setTabData(mTabEntities);
            refreshTask(entities);
        }
    }

    @Override
    public void onTaskWeekSuccess(List<TaskResponse.FutureweeksMapBean> entities) {
        // Only the first non-empty list is stored, so the 明天 label and the initial selection are
        // applied once and later week results never replace the strip.
        if (weeks != null && weeks.size() > 0) {
            return;
        }
        // An empty result has no first entry to select.
        if (entities == null || entities.size() == 0) {
            return;
        }
        weeks = entities;
        // The first entry is marked selected and relabelled before the adapter receives the list,
        // so the strip opens with it highlighted, matching the date tab 1 falls back to.
        weeks.get(0).setSelect(true);
        weeks.get(0).setDate("明天");
        mTimeAdapter.putOrNotifyItemDatas(entities);
    }

    private void refreshTask(List<TaskEntity> entities) {
        // An empty list turns on the empty-state layout; a non-empty one turns it off so it does
        // not stay over rows after an earlier empty result.
        if (entities.size() == 0) {
            mViewBinding.includeTaskList.rvInspectionTask.setEmptyView(R.layout.view_empty_layout);
        } else {
            mViewBinding.includeTaskList.rvInspectionTask.setEmptyViewEnabled(false);
        }
        mTaskAdapter.setNewData(entities);
    }

    @Override
    public void onStatisticsSuccess(StatisticsResponse response) {
        // Each block binds only the first item of its list and skips a null or empty list, which
        // keeps the previous binding; today has a task entry but no event entry.
        if (response.getMapTodaysPatrolTask() != null && response.getMapTodaysPatrolTask().size() > 0) {
            mViewBinding.setTodayTaskEntity(response.getMapTodaysPatrolTask().get(0));
        }
        if (response.getMapSevendaysPatrolTask() != null && response.getMapSevendaysPatrolTask().size() > 0) {
            mViewBinding.setSevendaysTaskEntity(response.getMapSevendaysPatrolTask().get(0));
        }
        if (response.getMapThirtysPatrolTask() != null && response.getMapThirtysPatrolTask().size() > 0) {
            mViewBinding.setThirtysdayTaskEntity(response.getMapThirtysPatrolTask().get(0));
        }
        if (response.getMapYearsPatrolTask() != null && response.getMapYearsPatrolTask().size() > 0) {
            mViewBinding.setYearsTaskEntity(response.getMapYearsPatrolTask().get(0));
        }
        if (response.getMapSevendaysPatrolIncident() != null && response.getMapSevendaysPatrolIncident().size() > 0) {
            mViewBinding.setSevendaysEventEntity(response.getMapSevendaysPatrolIncident().get(0));
        }
        if (response.getMapThirtysPatrolIncident() != null && response.getMapThirtysPatrolIncident().size() > 0) {
            mViewBinding.setThirtysdayEventEntity(response.getMapThirtysPatrolIncident().get(0));
        }
        if (response.getMapYearssPatrolIncident() != null && response.getMapYearssPatrolIncident().size() > 0) {
            mViewBinding.setYearsEventEntity(response.getMapYearssPatrolIncident().get(0));
        }
    }

    /**
     * 拨打电话
     */
    @Override
    public void onGetPhoneCodeSuccess(String phoneCode) {
        // The single number is wrapped in a list, so callPhone takes its one-number branch and
        // opens the dialer directly.
        List<String> datas = new ArrayList<>();
        datas.add(phoneCode);
        callPhone(datas);
    }

    @Override
    public void onClick(View v) {
        // In the statistic cases, the first argument is fixed for each row of views (today "1",
        // sevendays "2", thirtysday "3", years "4") and the second for each state column; the
        // event columns map nodealwith, ingdealwith and isdealwith to "1", "2" and "3".
        switch (v.getId()) {
            case R.id.tvReportIcon:            // 上报事件
                jump2ReportEvent();
                break;
            case R.id.tvHelpIcon:                   // 帮助
                // Permission is requested on every tap; only a grant leads to the presenter call
                // whose answer arrives in onGetPhoneCodeSuccess, and a denial just shows a toast.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Constants.CALLPHONEPERMS)
                        .subscribe(granted -> {
                            if (!granted) {
                                ToastUtils.showShortToast("请在设置中开启打电话权限");
                            } else {
                                mPresenter.getPhoneCode();
                            }
                        });
                break;
            case R.id.tvInspectionIcon:         // 巡检记录
                jump2Record();
                break;
            case R.id.tvTaskIcon:               // 事件记录
                jump2EventRecord();
                break;
            case R.id.ll_today_completed:
                jump2Record("1", "2");
                break;
            case R.id.ll_today_nodealwith:
                jump2Record("1", "1");
                break;
            case R.id.ll_today_notunfinished:
                jump2Record("1", "3");
                break;
            case R.id.tv_sevendays_completed:
            case R.id.tv_sevendays_completed1:
                jump2Record("2", "2");
                break;
            case R.id.tv_sevendays_nodealwith:
            case R.id.tv_sevendays_nodealwith1:
                jump2Record("2", "1");
                break;
            case R.id.tv_sevendays_notunfinished:
            case R.id.tv_sevendays_notunfinished1:
                jump2Record("2", "3");
                break;
            case R.id.tv_thirtysday_completed:
            case R.id.tv_thirtysday_completed1:
                jump2Record("3", "2");
                break;
            case R.id.tv_thirtysday_nodealwith:
            case R.id.tv_thirtysday_nodealwith1:
                jump2Record("3", "1");
                break;
            case R.id.tv_thirtysday_notunfinished:
            case R.id.tv_thirtysday_notunfinished1:
                jump2Record("3", "3");
                break;
            case R.id.tv_years_completed:
            case R.id.tv_years_completed1:
                jump2Record("4", "2");
                break;
            case R.id.tv_years_nodealwith:
            case R.id.tv_years_nodealwith1:
                jump2Record("4", "1");
                break;
            case R.id.tv_years_notunfinished:
            case R.id.tv_years_notunfinished1:
                jump2Record("4", "3");
                break;
            case R.id.tv_sevendays_nodealwith_event:
            case R.id.tv_sevendays_nodealwith1_event:
                jump2EventRecord("2", "1");
                break;
            case R.id.tv_sevendays_isdealwith_event:
            case R.id.tv_sevendays_isdealwith1_event:
                jump2EventRecord("2", "3");
                break;
            case R.id.tv_sevendays_ingdealwith_event:
            case R.id.tv_sevendays_ingdealwith1_event:
                jump2EventRecord("2", "2");
                break;
            case R.id.tv_thirtysday_nodealwith_event:
            case R.id.tv_thirtysday_nodealwith1_event:
                jump2EventRecord("3", "1");
                break;
            case R.id.tv_thirtysday_isdealwith_event:
            case R.id.tv_thirtysday_isdealwith1_event:
                jump2EventRecord("3", "3");
                break;
            case R.id.tv_thirtysday_ingdealwith_event:
            case R.id.tv_thirtysday_ingdealwith1_event:
                jump2EventRecord("3", "2");
                break;
            case R.id.tv_years_nodealwith_event:
            case R.id.tv_years_nodealwith1_event:
                jump2EventRecord("4", "1");
                break;
            case R.id.tv_years_isdealwith_event:
            case R.id.tv_years_isdealwith1_event:
                jump2EventRecord("4", "3");
                break;
            case R.id.tv_years_ingdealwith_event:
            case R.id.tv_years_ingdealwith1_event:
                jump2EventRecord("4", "2");
                break;
        }
    }

    /**
     * 巡检任务记录
     */
    private void jump2Record() {
        // Opens the record screen with only a boolean flag and no period or state, unlike the
        // two-argument overload.
        RecordTaskActivity.startActivity(getActivity(), true);
    }

    /**
     * 巡检任务记录
     */
    private void jump2Record(String type, String state) {
        // Integer.parseInt would throw on a non-numeric string; every caller passes "1" to "4" for
        // type and "1" to "3" for state.
        RecordTaskActivity.startActivity(getActivity(), Integer.parseInt(type), Integer.parseInt(state));
    }

    /**
     * 事件记录
     */
    private void jump2EventRecord() {
        RecordEventActivity.startActivity(getActivity(), true);
    }

    /**
     * 事件记录
     */
    private void jump2EventRecord(String type, String state) {
        // Same conversion as jump2Record, with the same argument ranges coming from the event
        // cases in onClick.
        RecordEventActivity.startActivity(getActivity(), Integer.parseInt(type), Integer.parseInt(state));
    }

    /**
     * 上报事件
     */
    private void jump2ReportEvent() {
        ReportEventActivity.startActivity(getActivity());
    }


    private void callPhone(List<String> datas) {
        if (datas.size() == 1) {
            // ACTION_DIAL opens the dialer with the number filled in and leaves it to the user to
            // place the call; NEW_TASK starts it in a task of its own.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + datas.get(0)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (datas.size() > 1) {
            // The dialog is built once and shown only if not already visible; setDatas then
            // replaces whatever list the previous call gave it.
            if (mPhoneDialog == null) {
                mPhoneDialog = new HelpPhoneDialog(getActivity());
            }
            if (!mPhoneDialog.isShowing()) {
                mPhoneDialog.show();
            }
            mPhoneDialog.setDatas(datas);
        } else {
            ToastUtils.showShortToast("暂无求助电话，请联系管理人员");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible restarts the banner animation and reloads the same list refreshUI would
        // pick, but without the loading dialog; hiding stops the animation.
        if (!hidden) {
            mViewBinding.tvBanner.startViewAnimator();
            // When no presenter is attached, both reloads are skipped and only the banner
            // animation restarts.
            if (mPresenter != null) {
                if (isWeek && !TextUtils.isEmpty(selectWeekDate)) {
                    mPresenter.getTaskList(selectWeekDate);
                } else {
                    mPresenter.getTaskList("4");
                }
                if (AccountManager.getInstance().isSysRoles()) {
                    mPresenter.getStatisticsInfo();
                }
            }
        } else {
            mViewBinding.tvBanner.stopViewAnimator();
        }
    }

    @Override
    public void onEventBusMain(EventBusEntity entity) {
        super.onEventBusMain(entity);
        // Both event codes bring the list back to the today tab, hide the week strip, leave week
        // mode and reload today's tasks and, for system roles, the statistics.
        if (entity.getCode() == 546 || entity.getCode() == 2184) {
            if (mPresenter != null) {
                mViewBinding.includeTaskList.tabTimeTask.setCurrentTab(0);
                mViewBinding.includeTaskList.rvWeekTime.setVisibility(View.GONE);
                mTaskAdapter.setWeeks(false);
                // selectWeekDate is kept, so switching back to the week tab reloads the date that
                // was last chosen rather than the first entry.
                isWeek = false;
                mPresenter.getTaskList("4");
                if (AccountManager.getInstance().isSysRoles()) {
                    mPresenter.getStatisticsInfo();
                }
            }
        }
    }

    /**
     * 刷新UI
     */
    private void refreshUI() {
        // 获取统计信息
        if (AccountManager.getInstance().isSysRoles()) {
            // Called from onStart and swipe-to-refresh; statistics are fetched only for system
            // roles, matching the panels made visible in onCreateView.
            mPresenter.getStatisticsInfo();
        }
        // 获取任务列表
        if (isWeek && !TextUtils.isEmpty(selectWeekDate)) {
            // On the week tab with a chosen date, that date is reloaded; otherwise today's list is
            // fetched with "4", which includes the week tab before any date exists.
            mPresenter.getTaskList(selectWeekDate);
        } else {
            mPresenter.getTaskList("4");
        }
        // Of the load paths in this class, only this one calls showDialog.
        showDialog();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this fragment into event-bus delivery, which onEventBusMain depends on to reset the
        // list.
        return true;
    }
}
