/*
 * Shows the inspection record query screen: a status tab bar, four time-range options, a calendar
 * popup and a list of task entries. All tab titles and list entries are fixed values set in
 * onCreate. Clicks go through one onClick, which either toggles the calendar popup or sets the
 * binding's index to match the tapped time option. A loading dialog shows for 1000 ms after
 * creation.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.entity.InspectionEntity;
import com.ralnodor.xg.bean.entity.TabEntity;
import com.ralnodor.xg.databinding.ActivityRecordInspectionEventListBinding;
import com.ralnodor.xg.utils.ScreenUtils;
import com.ralnodor.xg.view.adapter.ComTaskAdapter;
import com.ralnodor.xg.view.adapter.UniversalAdapter;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.ralnodor.xg.view.widget.calendar.CalendarPopwindow;

import java.util.ArrayList;
import java.util.List;

public class RecordInspectionActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRecordInspectionEventListBinding mViewBinding;
    private UniversalAdapter mRecordTaskAdapter;
    /**
     * Built with a null second argument and linked to ivCalenderStatus through setArrowImageView.
     */
    protected CalendarPopwindow mCalendarPopwindow;
    /**
     * Holds the four status tab titles in display order. It is filled once in onCreate and handed
     * to the tab bar.
     */
    private ArrayList<CustomTabEntity> mTabTask = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RecordInspectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_record_inspection_event_list);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar.with(this).setNavigationView(mViewBinding.llRoot)
                .setTvBack("巡检记录查询")
                .setTvRightTwo("一键求助").setTvRightOne("事件上报").builder();
        showDialog();
        // The dialog is dismissed on a 1000 ms timer, not when any data is ready.
        mViewBinding.llRoot.postDelayed(() -> {
            dissmiss();
        }, 1000);
        mCalendarPopwindow = new CalendarPopwindow(this, null);
        mCalendarPopwindow.setArrowImageView(mViewBinding.ivCalenderStatus);
        // The calendar icon and its status arrow share one handler, so tapping either one toggles
        // the same popup.
        mViewBinding.ivCalender.setOnClickListener(this);
        mViewBinding.ivCalenderStatus.setOnClickListener(this);
        // All four time options go through onClick, which gives each its own index from 1 to 4.
        mViewBinding.tvTaskTime1.setOnClickListener(this);
        mViewBinding.tvTaskTime2.setOnClickListener(this);
        mViewBinding.tvTaskTime3.setOnClickListener(this);
        mViewBinding.tvTaskTime4.setOnClickListener(this);
        // Index 1 matches tvTaskTime1, so the first time option is selected at start.
        mViewBinding.setIndex(1);
        mTabTask.add(new TabEntity("全部"));
        mTabTask.add(new TabEntity("待处理"));
        mTabTask.add(new TabEntity("处理中"));
        mTabTask.add(new TabEntity("已完结"));
        mViewBinding.tabTaskStatus.setTabData(mTabTask);
        // Only the first tab's title view is set bold here.
        mViewBinding.tabTaskStatus.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        mViewBinding.tabTaskStatus.setTextSelectColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_333333));
        mViewBinding.tabTaskStatus.setTextUnselectColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
        mViewBinding.tabTaskStatus.setIndicatorColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.colorPrimary));
        // The indicator is 1 dp high and 1 dp wide with a 2 dp corner radius, each converted to
        // pixels through dip2px.
        mViewBinding.tabTaskStatus.setIndicatorHeight(ScreenUtils.dip2px(1));
        mViewBinding.tabTaskStatus.setIndicatorWidth(ScreenUtils.dip2px(1));
        mViewBinding.tabTaskStatus.setIndicatorCornerRadius(ScreenUtils.dip2px(2));
        mViewBinding.tabTaskStatus.setTextBold(2);

        // The list is filled with six fixed InspectionEntity entries before the adapter is
        // attached.
        List<InspectionEntity> lists = new ArrayList<>();
        lists.add(new InspectionEntity("10:00-10:00", "八一南昌几年馆   消防设施巡检", 0, 0));
        lists.add(new InspectionEntity("10:00-10:00", "八一南昌几年馆   消防设施巡检", 1, 1));
        lists.add(new InspectionEntity("10:00-10:00", "八一南昌几年馆   消防设施巡检,八一南昌几年馆   消防设施巡检", 1, 2));
        lists.add(new InspectionEntity("10:00-10:00", "八一南昌几年馆   消防设施巡检,八一南昌几年馆   消防设施巡检", 1, 2));
        lists.add(new InspectionEntity("10:00-10:00", "八一南昌几年馆   消防设施巡检,八一南昌几年馆   消防设施巡检", 1, 2));
        lists.add(new InspectionEntity("10:00-10:00", "八一南昌几年馆   消防设施巡检,八一南昌几年馆   消防设施巡检", 1, 2));
        mRecordTaskAdapter = new ComTaskAdapter(R.layout.item_task_layout, 2, true);
        mRecordTaskAdapter.putOrNotifyItemDatas(lists);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(mRecordTaskAdapter);
    }

    /**
     * Handles only the six ids listed in the switch. A click on any other view does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCalender:
            case R.id.ivCalenderStatus:
                // The popup always drops down below ivCalender, even when it is opened from
                // ivCalenderStatus. A second tap on either view dismisses it.
                if (mCalendarPopwindow.isShowing()) {
                    mCalendarPopwindow.dismiss();
                } else {
                    mCalendarPopwindow.showAsDropDown(mViewBinding.ivCalender);
                }
                break;
            // Each time option only updates the binding index. No data is reloaded here.
            case R.id.tvTaskTime1:
                mViewBinding.setIndex(1);
                break;
            case R.id.tvTaskTime2:
                mViewBinding.setIndex(2);
                break;
            case R.id.tvTaskTime3:
                mViewBinding.setIndex(3);
                break;
            case R.id.tvTaskTime4:
                mViewBinding.setIndex(4);
                break;
        }
    }
}
