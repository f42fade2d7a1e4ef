/*
 * Shows one temporary task before it is carried out: the task arrives as a Parcelable extra, is
 * bound to the layout, its HTML content is rendered into the description view, and a Baidu map is
 * centred on the task's coordinates. When the task's status name is "已取消", the execute button is
 * hidden and a status row is shown instead. Pressing execute hands the same task on to
 * TempTaskReportActivity. The map view has to follow the activity lifecycle, so onResume, onPause
 * and onDestroy forward to it.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.databinding.ActivityTempTaskComfrimBinding;
import com.ralnodor.xg.view.widget.CommonNavigationBar;

/**
 * 描述：确认临时任务
 */
public class TempTaskConfirmActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTempTaskComfrimBinding mViewBinding;
    /**
     * Read from the intent in onCreate; initLocationOption and the execute click both use it after
     * that.
     */
    private TaskEntity mTempoaryTask;

    /**
     * Stores the task under "key_intent_tempoary", the key onCreate reads back, so TaskEntity has
     * to be Parcelable for putExtra and getParcelableExtra to pair up.
     */
    public static void startActivity(Context context, TaskEntity task) {
        Intent intent = new Intent(context, TempTaskConfirmActivity.class);
        intent.putExtra("key_intent_tempoary", task);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_temp_task_comfrim);

        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();

        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack("临时任务")
                .setTvRightTwo("一键求助")
                .setTvRightOne("事件上报")
                .builder();

        // A missing extra yields null; the binding then gets null and the status and description
        // steps below are skipped.
        mTempoaryTask = getIntent()
                .getParcelableExtra("key_intent_tempoary");
        mViewBinding.setTempoaryEntity(mTempoaryTask);

        if (mTempoaryTask != null) {

            if ("已取消".equals(mTempoaryTask.getStatusName())) {
                mViewBinding.btnExecute.setVisibility(View.GONE);
                mViewBinding.llTaskStatus.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.btnExecute.setVisibility(View.VISIBLE);
                mViewBinding.llTaskStatus.setVisibility(View.GONE);
            }
            String detail = mTempoaryTask.getContent();
            if (!TextUtils.isEmpty(detail)) {
                // Html.fromHtml with a flags argument exists only from API 24 (N); older devices
                // fall back to the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mViewBinding.tvTaskDescribe.setText(Html.fromHtml(detail, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mViewBinding.tvTaskDescribe.setText(Html.fromHtml(detail));
                }
            }
        }


        mViewBinding.btnExecute.setOnClickListener(this);
        // Runs after the task has been read, because it centres the map on the task's latitude and
        // longitude.
        initLocationOption();
    }

    /**
     * Sets the location layer to compass mode with a custom marker and hides the zoom controls and
     * compass. Then, when both coordinate strings are non-empty, it animates the camera to the
     * task and places the location marker there.
     */
    private void initLocationOption() {
        mViewBinding.bmapView.getMap().setMyLocationConfiguration(
                new MyLocationConfiguration(
                        MyLocationConfiguration.LocationMode.COMPASS,
                        true, BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_mark),
                        0x80FFD5B2, 0x80FFD5B2)
        );
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        // Hides the map view's second child only when it is an ImageView; any other child is left
        // alone.
        View child = mViewBinding.bmapView.getChildAt(1);
        if (child != null && (child instanceof ImageView)) {
            child.setVisibility(View.INVISIBLE);
        }
        mViewBinding.bmapView.getMap().setMyLocationEnabled(true);
        mViewBinding.bmapView.showZoomControls(false);
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);
        // Both strings must be present and are parsed with Double.parseDouble. For example, "30.5"
        // and "114.3" target (30.5, 114.3) at zoom 17 with a -35 overlook, animated over 3000 ms.
        if (!TextUtils.isEmpty(mTempoaryTask.getLatitude()) && !TextUtils.isEmpty(mTempoaryTask.getLongitude())) {
            MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .zoom(17f)
                    .target(new LatLng(Double.parseDouble(mTempoaryTask.getLatitude()), Double.parseDouble(mTempoaryTask.getLongitude())))
                    .overlook(-35)
                    .build());
            mViewBinding.bmapView.getMap().animateMapStatus(msu, 3000);

            // The location layer is fed the task's own coordinates rather than a device fix, so
            // the marker sits on the task point.
            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(Double.parseDouble(mTempoaryTask.getLatitude()))
                    .longitude(Double.parseDouble(mTempoaryTask.getLongitude()))
                    .build();
            mViewBinding.bmapView.getMap().setMyLocationData(locData);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // TempTaskReportActivity.startActivity asks for media permissions first and opens the
            // report screen only when they are granted.
            case R.id.btnExecute:
               TempTaskReportActivity.startActivity(this, mTempoaryTask);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overlays are cleared and the location layer switched off before the map view itself is
        // destroyed.
        if (mViewBinding.bmapView != null) {
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.getMap().setMyLocationEnabled(false);
            mViewBinding.bmapView.onDestroy();
        }
    }
}
