/*
 * Shows a paged list of reported events, filtered by a date-range code, a status code and a
 * reporter, and loaded through NetWorkManager.getEventList. Every control (date buttons, calendar
 * popup, status tabs, search icon, pull-to-refresh, an event-bus message) writes into the shared
 * fields selectDate, selectStatus and personName and then calls getEventList. That method fills
 * one reused EventHistoryRequest and either replaces or appends the adapter data. Launch extras
 * decide whether the search bar shows and can preselect a date button and a status tab. Status
 * counts in a non-tab response rebuild the tab strip, and tapping a row opens
 * RecordEventDetailActivity with that row's bean.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.bean.entity.TabEntity;
import com.ralnodor.xg.bean.request.EventHistoryRequest;
import com.ralnodor.xg.bean.response.EventListResponse;
import com.ralnodor.xg.databinding.ActivityRecordTaskEventListBinding;
import com.ralnodor.xg.manager.AccountManager;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.utils.AppUtils;
import com.ralnodor.xg.utils.ScreenUtils;
import com.ralnodor.xg.view.adapter.BaseBindingAdapter;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.ralnodor.xg.view.widget.calendar.CalendarPopwindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件上报记录
 */
public class RecordEventActivity extends BaseActivity implements View.OnClickListener {
    protected CalendarPopwindow mCalendarPopwindow;
    private ActivityRecordTaskEventListBinding mViewBinding;
    /**
     * Rebuilt with exactly four tabs from the first mapstatus element; their order matches the
     * position-to-status mapping in onTabSelect.
     */
    private ArrayList<CustomTabEntity> mTabTask = new ArrayList<>();
    /**
     * Created lazily by the first getEventList call and reused afterwards, so any field a call
     * does not overwrite keeps the value an earlier call gave it.
     */
    private EventHistoryRequest request;
    /**
     * Holds "1", "2" or "3" from the tvTaskTime2/3/4 buttons, or whatever string the calendar
     * popup returns; "1" pairs with the default binding index 2 set in onCreate.
     */
    private String selectDate = "1"; //日期
    /**
     * Empty means no status filter (tab 0); tabs 1, 2 and 3 send "0", "2" and "1".
     */
    private String selectStatus = "";//状态
    /**
     * Launch extra, -1 when absent; once the first tab data arrives it is also used as the tab
     * position to select.
     */
    private int mStatus;
    private String personName = ""; //人名
    /**
     * Reset to 1 on every load that replaces the list, and incremented only by load-more.
     */
    private int mPage = 1;
    private BaseBindingAdapter mRecordTaskAdapter;
    /**
     * True only when the last page came back with exactly request.getSize() rows.
     */
    private boolean mCanLoadMore = true;
    /**
     * Decided only on loads that replace the list, so appended pages keep the same reporter
     * filter.
     */
    private boolean isSearch;
    /**
     * Cleared after the launch status tab has been applied once, so later count refreshes do not
     * force that tab again; it stays true when mStatus is -1.
     */
    private boolean isFirst = true;

    List<EventListResponse.ListBean> mEventList;
    private boolean isFromHome = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 普通进入
     *
     * @param context
     */
    public static void startActivity(Context context, boolean isFromHome) {
        Intent intent = new Intent(context, RecordEventActivity.class);
        intent.putExtra("key_intent_is_from_home", isFromHome);
        context.startActivity(intent);
    }

    /**
     * Both index (2 to 4 picks a date button) and status (1 to 3 picks a tab) must differ from -1
     * for onCreate to apply either; the search bar rule treats this entry as coming from home.
     */
    public static void startActivity(Context context, int index, int status) {
        Intent intent = new Intent(context, RecordEventActivity.class);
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
        // This flag together with the system-role check picks the title and search bar here, and
        // in getEventList picks company-wide versus own-report queries.
        isFromHome = getIntent().getBooleanExtra("key_intent_is_from_home", false);
        String title = "我的上报事件";
        if (isFromHome) {
            if (AccountManager.getInstance().isSysRoles()) {
                title = "上报事件查询";
                mViewBinding.includeSrarch.rlSearch.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.includeSrarch.rlSearch.setVisibility(View.GONE);
            }

        } else {
            mViewBinding.includeSrarch.rlSearch.setVisibility(View.GONE);
        }

        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack(title)
                .setTvRightTwo("一键求助")
                .setTvRightOne("事件上报")
                .builder();

        // The popup's string replaces the date code, and index 0 is a value none of the three date
        // buttons use, so their onClick checks reload when any of them is tapped next.
        mCalendarPopwindow = new CalendarPopwindow(RecordEventActivity.this, selectedDate -> {
            selectDate = selectedDate;
            mViewBinding.setIndex(0);
            getEventList(false, false);
        });

        mCalendarPopwindow.setArrowImageView(mViewBinding.ivCalenderStatus);

        mViewBinding.includeSrarch.ivSearch.setOnClickListener(this);
        mViewBinding.ivCalender.setOnClickListener(this);
        mViewBinding.ivCalenderStatus.setOnClickListener(this);
        // The first time button is hidden and gets no click listener, leaving buttons 2 to 4 as
        // the only choices.
        mViewBinding.tvTaskTime1.setVisibility(View.GONE);
        mViewBinding.tvTaskTime2.setOnClickListener(this);
        mViewBinding.tvTaskTime3.setOnClickListener(this);
        mViewBinding.tvTaskTime4.setOnClickListener(this);
        mViewBinding.setIndex(2);


        int index = getIntent().getIntExtra("key_intent_index", -1);
        mStatus = getIntent().getIntExtra("key_intent_status", -1);
        // Example: index 3 with status 2 gives selectDate "2" and selectStatus "2", the same
        // values tvTaskTime3 and tab 2 produce. An index outside 2 to 4 or a status outside 1 to 3
        // leaves that default but the index still goes to the binding.
        if (index != -1 && mStatus != -1) {
            switch (index) {
                case 2:
                    selectDate = "1";
                    break;
                case 3:
                    selectDate = "2";
                    break;
                case 4:
                    selectDate = "3";
                    break;
                default:
                    break;
            }
            mViewBinding.setIndex(index);

            switch (mStatus) {
                case 1:
                    selectStatus = "0";
                    break;
                case 2:
                    selectStatus = "2";
                    break;
                case 3:
                    selectStatus = "1";
                    break;
                default:
                    break;
            }
        }

        mViewBinding.tabTaskStatus.setTextSelectColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_333333));
        mViewBinding.tabTaskStatus.setTextUnselectColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
        mViewBinding.tabTaskStatus.setIndicatorColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.colorPrimary));
        mViewBinding.tabTaskStatus.setIndicatorHeight(ScreenUtils.dip2px(1.0f));
        mViewBinding.tabTaskStatus.setIndicatorWidth(ScreenUtils.dip2px(1.0f));
        mViewBinding.tabTaskStatus.setIndicatorCornerRadius(ScreenUtils.dip2px(2.0f));
        mViewBinding.tabTaskStatus.setTextBold(2);
        // A tab change reloads page 1 with isTabTask true, so the response does not rebuild the
        // tab strip the user just used.
        mViewBinding.tabTaskStatus.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    selectStatus = "";
                } else if (position == 1) {
                    selectStatus = "0";
                } else if (position == 2) {
                    selectStatus = "2";
                } else if (position == 3) {
                    selectStatus = "1";
                }
                getEventList(true, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // 刷新
        mViewBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once; the dialog shown here is what tracks the request
            // until onRequestSuccess or onRequestError dismisses it.
            showDialog();
            getEventList(false, false);
            if (mViewBinding.swipeRefreshLayout.isRefreshing()) {
                mViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        mRecordTaskAdapter = new BaseBindingAdapter(R.layout.item_record_enent, BR.eventEntity);
        mViewBinding.recyclerView.setAdapter(mRecordTaskAdapter);
        mViewBinding.recyclerView.setOnItemClickListener((view, i) -> {
            // Positions past the adapter data (for example extra rows the list view adds) are
            // ignored rather than read.
            if (mRecordTaskAdapter.getData() == null || mRecordTaskAdapter.getData().size() <= i) {
                return;
            }
            RecordEventDetailActivity.startActivity(RecordEventActivity.this, (EventListResponse.ListBean) mRecordTaskAdapter.getData().get(i));
        });
        // When the last page was short, the footer is closed without a request; otherwise the next
        // page is appended by passing isRefresh true.
        mViewBinding.recyclerView.setOnLoadMoreListener(() -> {
            if (!mCanLoadMore) {
                mViewBinding.recyclerView.loadMoreComplete();
                return;
            }
            mPage++;
            getEventList(true, true);
        });

        showDialog();
        getEventList(false, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCalender:
            case R.id.ivCalenderStatus:
                // Both calendar icons toggle the same popup, always anchored under ivCalender.
                if (mCalendarPopwindow.isShowing()) {
                    mCalendarPopwindow.dismiss();

                } else {
                    mCalendarPopwindow.showAsDropDown(mViewBinding.ivCalender);
                }
                break;
            // Reloads from page 1 so the name field is read again.
            case R.id.ivSearch:
                getEventList(false, false);
                AppUtils.getInstance().hideIMM(this);
                break;
            case R.id.tvTaskTime2:
                // Tapping the already selected button does not query again.
                if (mViewBinding.getIndex() != 2) {
                    selectDate = "1";
                    mViewBinding.setIndex(2);
                    getEventList(false, false);
                }
                break;
            case R.id.tvTaskTime3:
                if (mViewBinding.getIndex() != 3) {
                    selectDate = "2";
                    mViewBinding.setIndex(3);
                    getEventList(false, false);
                }
                break;
            case R.id.tvTaskTime4:
                if (mViewBinding.getIndex() != 4) {
                    selectDate = "3";
                    mViewBinding.setIndex(4);
                    getEventList(false, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 事件上报
     *
     * @param isTabTask 是否是切换tab
     */
    private void getEventList(final boolean isTabTask, final boolean isRefresh) {
        // isRefresh true means append the next page; false resets to page 1 and replaces the list.
        if (request == null) {
            request = new EventHistoryRequest();
        }
        if (!isRefresh)
            mPage = 1;
        // A non-empty name field makes this a search by reporter. Otherwise the reporter falls
        // back to the logged-in account and the cleared reportperson is reset below. Loading more
        // keeps the query of the page before it.
        if (!isRefresh) {
            if (!TextUtils.isEmpty(mViewBinding.includeSrarch.etName.getText().toString())) {
                personName = mViewBinding.includeSrarch.etName.getText().toString();
                isSearch = true;
            } else {
                personName = AccountManager.getInstance().getUserAccount();
                isSearch = false;
                request.setReportperson("");
            }
        }
        request.setPage(mPage);
        request.setReportDates(selectDate);
        if (isSearch) { // 搜索
            request.setReportperson(personName);
        } else { // 默认查询
            // Without a search, a system-role user who came from home queries by company code with
            // the reportperson cleared above; any other case queries the logged-in account's own
            // reports.
            if (AccountManager.getInstance().isSysRoles()) {
                if (isFromHome) {
                    request.setCulturaCompanyCode(AccountManager.getInstance().getUserTargetId());
                } else {// 自己
                    request.setReportperson(personName);
                }
            } else {// 自己
                request.setReportperson(personName);
            }
        }
        request.setStatus(selectStatus);
        NetWorkManager.getInstance().getEventList(request, new RxObserver<EventListResponse>() {

            @Override
            protected void onRequestSuccess(EventListResponse response) {
                // A null response or null list counts as empty: the empty view shows only for a
                // replacing load, and paging stops.
                if (response != null && response.getList() != null) {
                    mEventList = response.getList();
                    if (isRefresh) {
                        mRecordTaskAdapter.addData(mEventList);
                    } else {
                        mRecordTaskAdapter.setNewData(mEventList);
                        if (response.getList().size() == 0) {
                            mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
                        } else {
                            mViewBinding.recyclerView.setEmptyViewEnabled(false);
                        }
                    }
                    // Example: if getSize() is 10, a page of 10 rows allows another load-more and
                    // a page of 7 stops it.
                    mCanLoadMore = mEventList.size() == request.getSize();
                } else {
                    if (!isRefresh) {
                        mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
                    }
                    mCanLoadMore = false;
                }
                // Counts are refreshed only by loads that are not tab switches or load-more, since
                // both of those pass isTabTask true.
                if (!isTabTask && response != null && response.getMapstatus() != null && response.getMapstatus().size() > 0) {
                    mTabTask.clear();
                    EventListResponse.MapstatusBean mapstatusBean = response.getMapstatus().get(0);
                    mTabTask.add(new TabEntity("全部(" + mapstatusBean.getSumCount() + ")"));
                    mTabTask.add(new TabEntity("待处理(" + mapstatusBean.getNodealwith() + ")"));
                    mTabTask.add(new TabEntity("处理中(" + mapstatusBean.getIngdealwith() + ")"));
                    mTabTask.add(new TabEntity("已处理(" + mapstatusBean.getIsdealwith() + ")"));
                    mViewBinding.tabTaskStatus.setTabData(mTabTask);
                    mViewBinding.tabTaskStatus.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
                    if (isFirst) {
                        if (mStatus != -1) {
                            isFirst = false;
                            // mStatus 1 to 3 lines up with tab positions 1 to 3, the same statuses
                            // onCreate mapped it to.
                            mViewBinding.tabTaskStatus.setCurrentTab(mStatus);
                        }
                    }
                }
                // Runs on both branches so the dialog and load-more footer never stay open after a
                // response.
                dissmiss();
                mViewBinding.recyclerView.loadMoreComplete();
            }

            @Override
            protected void onRequestError(Throwable e) {
                dissmiss();
                // After a failure paging stops until a load that replaces the list succeeds.
                mCanLoadMore = false;
                mViewBinding.recyclerView.loadMoreComplete();
                if (!isRefresh)
                    mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEventBusMain(EventBusEntity eventBusEntity) {
        super.onEventBusMain(eventBusEntity);
        // This event code triggers a full reload from page 1 with the current filters.
        if (eventBusEntity.getCode() == 273) {
            getEventList(false, false);
        }
    }
}
