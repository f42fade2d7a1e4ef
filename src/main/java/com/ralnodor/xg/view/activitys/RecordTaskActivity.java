/*
 * Shows a paged list of inspection task records, filtered by date range, task status and,
 * optionally, a staff name. onCreate reads the launch extras into the shared filter fields
 * selectDate and selectStatus. It then wires up the date buttons, calendar popup, status tabs,
 * search button, pull-to-refresh and load-more, and issues the first query. Every control writes
 * its filter field and calls getTaskList, which builds a TaskHistoryRequest from those fields and
 * mPage. The response replaces or appends adapter rows and updates mCanLoadMore; for queries not
 * started by a tab, it also rebuilds the status tabs with per-status counts.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.entity.TabEntity;
import com.ralnodor.xg.bean.request.TaskHistoryRequest;
import com.ralnodor.xg.bean.response.TaskHistoryResponse;
import com.ralnodor.xg.databinding.ActivityRecordTaskEventListBinding;
import com.ralnodor.xg.manager.AccountManager;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.utils.AppUtils;
import com.ralnodor.xg.utils.ScreenUtils;
import com.ralnodor.xg.view.adapter.TaskAdapter;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.ralnodor.xg.view.widget.calendar.CalendarPopwindow;

import java.util.ArrayList;

public class RecordTaskActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRecordTaskEventListBinding mViewBinding;
    /**
     * 任务状态列表
     */
    private ArrayList<CustomTabEntity> mTabTask = new ArrayList<>();
    private String selectStatus = "";//选择的状态 空为全部	1 未执行,2 已完成,3 未完成
    protected CalendarPopwindow mCalendarPopwindow;
    private String personName = "";//查询的人员名称(系统权限时)
    private String selectDate = "4";//选择的时间	(1-近七天，2-近一月，3-近三月,4-全部)
    /**
     * Page sent with each request; every new query resets it to 1, and only load-more increments
     * it.
     */
    private int mPage = 1;
    //默认为true
    private boolean mCanLoadMore = true;
    private TaskAdapter mRecordTaskAdapter;
    /**
     * Stays true until a tab rebuild finds a non-empty selectStatus and moves the tab bar to it.
     */
    private boolean isFirst = true;
    /**
     * Read from the launch extra; combined with a system role, it shows the name search and widens
     * the default query to the user's target id.
     */
    private boolean isFromHome = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 参数  是否来自首页
     */
    public static void startActivity(Context context, boolean isHome) {
        Intent intent = new Intent(context, RecordTaskActivity.class);
        intent.putExtra("key_intent_is_from_home", isHome);
        context.startActivity(intent);
    }

    /**
     * Launches with a preset filter that onCreate decodes: index picks the date button (1 all, 2
     * seven days, 3 one month, 4 three months) and status picks the tab (1 to 3 a single status, 4
     * all).
     */
    public static void startActivity(Context context, int index, int status) {
        Intent intent = new Intent(context, RecordTaskActivity.class);
        intent.putExtra("key_intent_index", index);
        intent.putExtra("key_intent_status", status);
        intent.putExtra("key_intent_is_from_home", true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_record_task_event_list);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        isFromHome = getIntent().getBooleanExtra("key_intent_is_from_home", false);
        String title = "我的巡检轨迹";
        // Only a system-role user arriving from home gets the staff-name search box and the query
        // title; every other path hides the search.
        if (isFromHome) {
            if (AccountManager.getInstance().isSysRoles()) {
                mViewBinding.includeSrarch.rlSearch.setVisibility(View.VISIBLE);
                title = "巡检记录查询";
            } else
                mViewBinding.includeSrarch.rlSearch.setVisibility(View.GONE);
        } else
            mViewBinding.includeSrarch.rlSearch.setVisibility(View.GONE);
        CommonNavigationBar.with(this).setNavigationView(mViewBinding.llRoot).setTvBack(title)
                .setTvRightTwo("一键求助").setTvRightOne("事件上报").builder();
        // The popup's value becomes the date filter as is; index 0 matches none of the four date
        // buttons, so a later tap on any of them passes its index check and queries again.
        mCalendarPopwindow = new CalendarPopwindow(this, date -> {
            selectDate = date;
            mViewBinding.setIndex(0);
            getTaskList(false, false);
        });
        mCalendarPopwindow.setArrowImageView(mViewBinding.ivCalenderStatus);
        mViewBinding.includeSrarch.ivSearch.setOnClickListener(this);
        mViewBinding.ivCalender.setOnClickListener(this);
        mViewBinding.ivCalenderStatus.setOnClickListener(this);
        mViewBinding.tvTaskTime1.setOnClickListener(this);
        mViewBinding.tvTaskTime2.setOnClickListener(this);
        mViewBinding.tvTaskTime3.setOnClickListener(this);
        mViewBinding.tvTaskTime4.setOnClickListener(this);
        // Index 1 is the all-dates button, which matches the default selectDate of "4".
        mViewBinding.setIndex(1);
        // The swipe spinner is stopped at once; the progress dialog from showDialog stays up until
        // the response calls dissmiss.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            showDialog();
            getTaskList(false, false);
            if (mViewBinding.swipeRefreshLayout.isRefreshing()) {
                mViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });


        int index = getIntent().getIntExtra("key_intent_index", -1);
        int status = getIntent().getIntExtra("key_intent_status", -1);
        // The preset applies only when both extras are present. For example, startActivity(ctx, 3,
        // 2) gives selectDate "2" (one month) on index 3 and selectStatus "2" (completed).
        if (index != -1 && status != -1) {
            switch (index) {
                case 1:
                    selectDate = "4";
                    break;
                case 2:
                    selectDate = "1";
                    break;
                case 3:
                    selectDate = "2";
                    break;
                case 4:
                    selectDate = "3";
                    break;
            }
            mViewBinding.setIndex(index);
            switch (status) {
                case 1:
                    selectStatus = "1";
                    break;
                case 2:
                    selectStatus = "2";
                    break;
                case 3:
                    selectStatus = "3";
                    break;
                case 4:
                    selectStatus = "";
                    break;
            }

        }
        mViewBinding.tabTaskStatus.setTextSelectColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_333333));
        mViewBinding.tabTaskStatus.setTextUnselectColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
        mViewBinding.tabTaskStatus.setIndicatorColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.colorPrimary));
        mViewBinding.tabTaskStatus.setIndicatorHeight(ScreenUtils.dip2px(1));
        mViewBinding.tabTaskStatus.setIndicatorWidth(ScreenUtils.dip2px(1));
        mViewBinding.tabTaskStatus.setIndicatorCornerRadius(ScreenUtils.dip2px(2));
        mViewBinding.tabTaskStatus.setTextBold(2);
        mViewBinding.tabTaskStatus.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 means all statuses; positions 1 to 3 map to the status codes "1" to
                // "3", the same order in which the response builds the tabs.
                if (position == 0)
                    selectStatus = "";
                else if (position == 1)
                    selectStatus = "1";
                else if (position == 2)
                    selectStatus = "2";
                else if (position == 3)
                    selectStatus = "3";
                // Passing isTabTask true stops the response from rebuilding the tabs, so the tab
                // bar is left as the user set it.
                getTaskList(true, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // First query, using the defaults or the launch preset.
        showDialog();
        getTaskList(false, false);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecordTaskAdapter = new TaskAdapter(R.layout.item_task_layout, BR.taskEntity, true);
        mViewBinding.recyclerView.setAdapter(mRecordTaskAdapter);
        // When the last page came back short, the spinner is just closed; otherwise the next page
        // is fetched with isRefresh true, which appends rows instead of replacing them.
        mViewBinding.recyclerView.setOnLoadMoreListener(() -> {
            if (!mCanLoadMore)
                mViewBinding.recyclerView.loadMoreComplete();
            else {
                mPage++;
                getTaskList(true, true);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCalender:
            case R.id.ivCalenderStatus:
                // Both calendar icons toggle the same popup, which is always anchored under
                // ivCalender.
                if (mCalendarPopwindow.isShowing())
                    mCalendarPopwindow.dismiss();
                else
                    mCalendarPopwindow.showAsDropDown(mViewBinding.ivCalender);
                break;
            // Search starts over at page 1 and takes the name field's current text.
            case R.id.ivSearch:
                getTaskList(false, false);
                AppUtils.getInstance().hideIMM(RecordTaskActivity.this);
                break;
            case R.id.tvTaskTime1:
                // Each date button queries again only when it is not already selected; its codes
                // follow the same index mapping as the launch extras.
                if (mViewBinding.getIndex() != 1) {
                    selectDate = "4";
                    mViewBinding.setIndex(1);
                    getTaskList(false, false);
                }
                break;
            case R.id.tvTaskTime2:
                if (mViewBinding.getIndex() != 2) {
                    selectDate = "1";
                    mViewBinding.setIndex(2);
                    getTaskList(false, false);
                }
                break;
            case R.id.tvTaskTime3:
                if (mViewBinding.getIndex() != 3) {
                    selectDate = "2";
                    mViewBinding.setIndex(3);
                    getTaskList(false, false);
                }
                break;
            case R.id.tvTaskTime4:
                if (mViewBinding.getIndex() != 4) {
                    selectDate = "3";
                    mViewBinding.setIndex(4);
                    getTaskList(false, false);
                }
                break;
        }
    }

    /**
     * isTabTask marks a query started by a tab change, and isRefresh marks a load-more page. Any
     * call with isRefresh false starts again at page 1 and replaces the list.
     */
    private void getTaskList(boolean isTabTask, boolean isRefresh) {
        TaskHistoryRequest request = new TaskHistoryRequest();
        if (!isRefresh)
            mPage = 1;
        // The search field is read on every new query; loading more keeps that query's name, so
        // its next page is not mixed with another search.
        if (!isRefresh) {
            if (!TextUtils.isEmpty(mViewBinding.includeSrarch.etName.getText().toString()))
                personName = mViewBinding.includeSrarch.etName.getText().toString();
            else
                personName = "";
        }
        request.setPage(mPage);
        request.setReportDates(selectDate);
        request.setStatus(selectStatus);
        // A searched name narrows the query to that staff member; without one, a system user
        // arriving from home queries by target id, and everyone else sees only their own records
        // by user code.
        if (!TextUtils.isEmpty(personName)) {
            request.setStaffName(personName);
        } else {
            if (AccountManager.getInstance().isSysRoles() && isFromHome) {
                request.setCulturaCompanyCode(AccountManager.getInstance().getUserTargetId());
            } else {
                request.setStaffNameId(AccountManager.getInstance().getUserCode());
            }
        }

        NetWorkManager.getInstance().getTaskHistoryList(request, new RxObserver<TaskHistoryResponse>() {
            @Override
            protected void onRequestSuccess(TaskHistoryResponse bean) {
                // A load-more page only appends rows; a new query also switches the empty view on
                // or off based on whether any rows arrived.
                if (bean != null && bean.getList() != null) {
                    if (isRefresh) {
                        mRecordTaskAdapter.addData(bean.getList());
                    } else {
                        if (bean.getList().size() == 0) {
                            mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
                        } else {
                            mViewBinding.recyclerView.setEmptyViewEnabled(false);
                        }
                        mRecordTaskAdapter.setNewData(bean.getList());
                    }
                    // A full page means more may follow. For example, if the request size is 10,
                    // ten rows keep load-more on, while seven turn it off.
                    mCanLoadMore = bean.getList().size() == request.getSize();
                } else {
                    // A missing body or list shows the empty view for a new query, and load-more
                    // stops in every case.
                    if (!isRefresh)
                        mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
                    mCanLoadMore = false;
                }
                // Tabs are rebuilt from the first mapstatus entry's counts, in the order all, not
                // executed, completed, unfinished, which are the positions onTabSelect decodes.
                if (!isTabTask && bean != null && bean.getMapstatus() != null && bean.getMapstatus().size() > 0) {
                    mTabTask.clear();
                    TaskHistoryResponse.MapstatusBean tempStatus = bean.getMapstatus().get(0);
                    mTabTask.add(new TabEntity("全部(" + tempStatus.getSumCount() + ")"));
                    mTabTask.add(new TabEntity("未执行(" + tempStatus.getNodealwith() + ")"));
                    mTabTask.add(new TabEntity("已完成(" + tempStatus.getCompleted() + ")"));
                    mTabTask.add(new TabEntity("未完成(" + tempStatus.getNotunfinished() + ")"));
                    mViewBinding.tabTaskStatus.setTabData(mTabTask);
                    if (isFirst) {
                        if (!TextUtils.isEmpty(selectStatus)) {
                            isFirst = false;
                            // selectStatus "1" to "3" equals the tab position that onTabSelect
                            // maps back to it, so a launch status highlights its own tab.
                            mViewBinding.tabTaskStatus.setCurrentTab(Integer.parseInt(selectStatus));
                        }
                    }
                }
                // Runs on every success path, closing the dialog and any load-more spinner whether
                // or not rows arrived.
                dissmiss();
                mViewBinding.recyclerView.loadMoreComplete();
            }

            @Override
            protected void onRequestError(Throwable e) {
                // An error stops load-more and shows the empty view for a new query; rows already
                // in the adapter are left as they were.
                dissmiss();
                mCanLoadMore = false;
                mViewBinding.recyclerView.loadMoreComplete();
                if (!isRefresh)
                    mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
            }
        });
    }
}
