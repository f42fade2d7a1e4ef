/*
 * Backs the launcher screen: asks for the permission set in Constants.ALLPERMS, fetches temporary
 * tasks for the logged-in user's code, and resolves the help phone number. Network results reach
 * the ILauncherView only while it is attached, and errors from the task fetch are dropped. The
 * phone lookup follows the same server, cache, default order as the home screen.
 */
package com.ralnodor.xg.presenter;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralnodor.xg.Constants;
import com.ralnodor.xg.appbase.BasePresenter;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.bean.request.GetPhoneCodeRequest;
import com.ralnodor.xg.bean.request.TemporaryTaskRequest;
import com.ralnodor.xg.bean.response.PhoneCodeResponse;
import com.ralnodor.xg.manager.AccountManager;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.presenter.iview.ILauncherView;
import com.ralnodor.xg.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class LauncherPresenter extends BasePresenter<ILauncherView> {

    /**
     * 申请定位、存储权限
     */
    public void checkPermission(FragmentActivity activity) {
        // RxPermissions emits one combined result, true only when every requested permission is
        // granted, so a single denial shows the toast. There is no retry or exit on denial, only
        // the toast.
        new RxPermissions(activity).request(Constants.ALLPERMS).subscribe(granted -> {
            if (!granted) {
                ToastUtils.showShortToast("部分权限被拒绝，影响该功能使用，请在设置中开启必要权限");
            }
        });
    }

    /**
     * 获取临时任务
     */
    public void getTemporaryTask() {
        TemporaryTaskRequest request = new TemporaryTaskRequest();
        request.setStaffids(AccountManager.getInstance().getUserCode());
        NetWorkManager.getInstance().getTemporaryTask(request, new RxObserver<List<TaskEntity>>() {
            @Override
            protected void onRequestSuccess(List<TaskEntity> taskEntities) {
                // Only null is filtered, so an empty list still reaches showTempoaryDialog and the
                // view must handle it.
                if (taskEntities != null && isViewAttached()) {
                    getIView().showTempoaryDialog(taskEntities);
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
            }
        });
    }

    /**
     * 获取求助电话：服务器第一条，其次本地缓存，最后默认号码
     */
    public void getPhoneCode() {
        NetWorkManager.getInstance().getPhoneCode(new GetPhoneCodeRequest(1, 1), new RxObserver<List<PhoneCodeResponse>>() {
            @Override
            protected void onRequestSuccess(List<PhoneCodeResponse> phoneCodeResponses) {
                if (phoneCodeResponses != null && phoneCodeResponses.size() > 0) {
                    onPhoneCode(phoneCodeResponses.get(0).getPhone());
                } else {
                    onPhoneCode(null);
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                onPhoneCode(null);
            }
        });
    }

    /**
     * Falls back from the server value to the MMKV cache under key_mmkv_phone_code, then to the
     * fixed default, so a non-empty number is always delivered while the view is attached.
     */
    private void onPhoneCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            phone = MMKV.defaultMMKV().decodeString("key_mmkv_phone_code");
        }
        if (TextUtils.isEmpty(phone)) {
            phone = "12300000000";
        }
        if (isViewAttached()) {
            getIView().onGetPhoneCodeSuccess(phone);
        }
    }
}
