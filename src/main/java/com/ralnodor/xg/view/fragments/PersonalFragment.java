/*
 * Profile screen that shows the account's name, masked phone and organisation path from
 * AccountManager, and routes five rows to other screens. onCreateView wires all five rows to this
 * fragment's onClick, onActivityCreated fills the info header, and onResume rewrites only the
 * phone. Logging out goes through a reused two-button dialog. Its confirm button blanks the stored
 * account keys in the default MMKV store, opens the login screen and finishes the host activity.
 */
package com.ralnodor.xg.view.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseFragment;
import com.ralnodor.xg.databinding.FragmentPersonalLayoutBinding;
import com.ralnodor.xg.manager.AccountManager;
import com.ralnodor.xg.view.activitys.LoginActivity;
import com.ralnodor.xg.view.activitys.RecordEventActivity;
import com.ralnodor.xg.view.activitys.RecordTaskActivity;
import com.ralnodor.xg.view.activitys.RetrievePhoneActivity;
import com.ralnodor.xg.view.activitys.RetrievePwdActivity;
import com.ralnodor.xg.view.dialog.DouBtnDialog;
import com.tencent.mmkv.MMKV;

public class PersonalFragment extends BaseFragment implements View.OnClickListener{

    private FragmentPersonalLayoutBinding mViewBinding;
    /**
     * Created on the first logout click and kept for later clicks.
     */
    private DouBtnDialog mExitDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_layout, container, false);
        mViewBinding.rlChangePhone.setOnClickListener(this);
        mViewBinding.rlChangePwd.setOnClickListener(this);
        mViewBinding.rlReportIncident.setOnClickListener(this);
        mViewBinding.rlInspectionTask.setOnClickListener(this);
        mViewBinding.rlLogOut.setOnClickListener(this);
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String orghierarchy = AccountManager.getInstance().getOrghierarchy();
        Log.d("PersonalFragment",orghierarchy);
        if (!TextUtils.isEmpty(orghierarchy))
        {
            // The hierarchy is a comma-separated path, and the number of parts picks what is
            // shown. One part is shown alone and two show "A>B". Three parts also show the third
            // as a visible principal line, and four parts also put the fourth in tvPrincipal1. Any
            // other count, such as 5, leaves these views as the layout set them.
            String[] split = orghierarchy.split(",");
            if (split.length==1)
            {
                mViewBinding.includeInfo.tvPosition.setText(split[0]);
            }
            else if (split.length == 2)
            {
                mViewBinding.includeInfo.tvPosition.setText(split[0]+">"+split[1]);
            }
            else if (split.length == 3)
            {
                mViewBinding.includeInfo.tvPosition.setText(split[0]+">"+split[1]);
                mViewBinding.includeInfo.tvPrincipal.setVisibility(View.VISIBLE);
                mViewBinding.includeInfo.tvPrincipal.setText(split[2]);
            }
            else if (split.length == 4)
            {
                mViewBinding.includeInfo.tvPosition.setText(split[0]+">"+split[1]);
                mViewBinding.includeInfo.tvPrincipal.setVisibility(View.VISIBLE);
                mViewBinding.includeInfo.tvPrincipal.setText(split[2]);
                mViewBinding.includeInfo.tvPrincipal1.setText(split[3]);
            }
        }
        mViewBinding.includeInfo.tvPersonName.setText(AccountManager.getInstance().getUserAccount());
        // The regex keeps the first three and last four digits of an eleven-digit run and masks
        // the middle, so 12345678901 becomes 123****8901. A string with no such run is shown
        // unchanged.
        mViewBinding.includeInfo.tvPersonPhone.setText(AccountManager.getInstance().getUserPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.rlChangePhone:
                RetrievePhoneActivity.startActivity(getContext());
                break;
            case R.id.rlChangePwd:
                RetrievePwdActivity.startActivity(getContext());
                break;
            case R.id.rlReportIncident:
                RecordEventActivity.startActivity(getContext(),false);
                break;
            case R.id.rlInspectionTask:
                RecordTaskActivity.startActivity(getContext(),false);
                break;
            case R.id.rlLogOut:
                // The confirm listener is assigned on every click and replaces the previous one,
                // so only one logout action stays attached.
                if (mExitDialog == null) {
                    mExitDialog = new DouBtnDialog(getActivity());
                }
                mExitDialog.show();
                mExitDialog.setMessage("退出提示","是否退出当前账户","退出");
                mExitDialog.mSure.setOnClickListener(view -> {
                    // Each key is overwritten with an empty string rather than removed, so later
                    // reads of these keys give "".
                    MMKV.defaultMMKV().encode("key_mmkv_user_id","");
                    MMKV.defaultMMKV().encode("key_mmkv_user_code","");
                    MMKV.defaultMMKV().encode("key_mmkv_user_account","");
                    MMKV.defaultMMKV().encode("key_mmkv_user_phone","");
                    MMKV.defaultMMKV().encode("key_mmkv_user_sysroles","");
                    MMKV.defaultMMKV().encode("key_mmkv_user_token","");
                    MMKV.defaultMMKV().encode("key_mmkv_user_ORGHIERARCHY","");
                    MMKV.defaultMMKV().encode("key_mmkv_phone_code","");
                    MMKV.defaultMMKV().encode("key_mmkv_user_tager_id","");
                    // The host activity is finished after login is started, so it is not left
                    // behind the login screen.
                    LoginActivity.startActivity(getContext());
                    getActivity().finish();
                    mExitDialog.dismiss();
                });
                break;
            default:break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so after returning from another screen the header shows the phone
        // AccountManager holds at that moment, masked as in onActivityCreated.
        mViewBinding.includeInfo.tvPersonPhone.setText(AccountManager.getInstance().getUserPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }
}
