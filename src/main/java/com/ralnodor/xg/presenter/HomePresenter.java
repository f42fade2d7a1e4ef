/*
 * Loads the home screen's data for an IHomeView: statistics for the user's own unit keyed by the
 * user's target id, the task list for a chosen day keyed by the user's code, and the help phone
 * number. Each method builds a request, hands it to NetWorkManager with an RxObserver, and
 * forwards results only while a view is attached. The task list also closes the fragment's loading
 * indicator through the HomeFragment given to the constructor, on success and on error alike.
 */
package com.ralnodor.xg.presenter;

import android.text.TextUtils;

import com.ralnodor.xg.appbase.BasePresenter;
import com.ralnodor.xg.bean.request.GetPhoneCodeRequest;
import com.ralnodor.xg.bean.request.TaskRequest;
import com.ralnodor.xg.bean.response.PhoneCodeResponse;
import com.ralnodor.xg.bean.response.StatisticsResponse;
import com.ralnodor.xg.bean.response.TaskResponse;
import com.ralnodor.xg.manager.AccountManager;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.presenter.iview.IHomeView;
import com.ralnodor.xg.view.fragments.HomeFragment;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class HomePresenter extends BasePresenter<IHomeView> {
    /**
     * Kept apart from the attached view so getTaskList can close the loading indicator; it is only
     * touched after isViewAttached() returns true.
     */
    private HomeFragment mFragment;

    public HomePresenter(HomeFragment fragment) {
        mFragment = fragment;
    }

    /**
     * 获取统计信息（本单位）
     */
    public void getStatisticsInfo() {
        TaskRequest request = new TaskRequest();
        request.setCulturaCompanyCode(AccountManager.getInstance().getUserTargetId());
        NetWorkManager.getInstance().getStatisticsInfo(request, new RxObserver<StatisticsResponse>() {
            @Override
            protected void onRequestSuccess(StatisticsResponse statisticsResponse) {
                // A null response or a detached view means no callback, and errors are dropped, so
                // on failure the view gets no call at all.
                if (statisticsResponse != null && isViewAttached()) {
                    getIView().onStatisticsSuccess(statisticsResponse);
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
            }
        });
    }

    /**
     * 获取任务列表，planDate "4" 为今日，其余为未来一周的某天
     */
    public void getTaskList(String planDate) {
        TaskRequest request = new TaskRequest();
        request.setPlanDate(planDate);
        request.setStaffids(AccountManager.getInstance().getUserCode());
        NetWorkManager.getInstance().getTaskList(request, new RxObserver<TaskResponse>() {
            @Override
            protected void onRequestSuccess(TaskResponse taskResponse) {
                // The loading indicator is closed before the null check, so it goes away even when
                // the response body is null.
                if (isViewAttached()) {
                    mFragment.dissmiss();
                }
                if (taskResponse != null && isViewAttached()) {
                    // planDate is handed back unchanged so the view can tell which day the list
                    // belongs to, e.g. "4" for today.
                    getIView().onTaskListSuccess(taskResponse.getList(), planDate);
                    // The week map is forwarded only when it holds at least one entry; a missing
                    // or empty map leaves onTaskWeekSuccess uncalled.
                    if (taskResponse.getFutureweeksMap() != null && taskResponse.getFutureweeksMap().size() > 0) {
                        getIView().onTaskWeekSuccess(taskResponse.getFutureweeksMap());
                    }
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                if (isViewAttached()) {
                    mFragment.dissmiss();
                }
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
                    // Only the first entry's phone is used; an empty list or a blank phone falls
                    // through to the cache and the default in onPhoneCode.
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
     * Resolves the number in order: the given phone, then the value cached under
     * key_mmkv_phone_code in the default MMKV, then the fixed default. A null or empty value at
     * any step moves on to the next, so the view always gets a non-empty number. The fallback runs
     * even when the view is detached; only the delivery is skipped.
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
