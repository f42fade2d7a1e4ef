/*
 * Shows one inspection task on a Baidu map: the walked track as blue polylines, a position marker
 * that turns with the compass heading, punch-card markers, and a bottom-sheet list of punch-card
 * entries. The task id comes in as an intent extra and decides which stored track onGetInfoSuccess
 * restores. On each onResume the presenter is asked for task info and location, and the view
 * callbacks onGetInfoSuccess, onDrawPath and addPunchCardMark add overlays to the map. Position
 * and heading are shared through mCurrentLastPoint and mCurrentDirection: location updates set the
 * point, orientation events set the heading, and each rebuilds the marker's location data from
 * both. A wake lock is held from onCreate until onDestroy.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.entity.BaiDuMarkEntity;
import com.ralnodor.xg.bean.entity.PunchCardEntity;
import com.ralnodor.xg.databinding.ActivityInspectionMapLayoutBinding;
import com.ralnodor.xg.presenter.InspectionMapPresenter;
import com.ralnodor.xg.presenter.iview.IInspectionMapView;
import com.ralnodor.xg.utils.AppUtils;
import com.ralnodor.xg.utils.FileUtils;
import com.ralnodor.xg.utils.LogUtils;
import com.ralnodor.xg.view.adapter.PunchCardAdapter;
import com.ralnodor.xg.view.adapter.UniversalAdapter;
import com.ralnodor.xg.view.dialog.MultiMarkDialog;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.luck.picture.lib.tools.AnimUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class InspectionMapActivity extends BaseActivity<IInspectionMapView, InspectionMapPresenter> implements SensorEventListener, IInspectionMapView {
    ActivityInspectionMapLayoutBinding mViewBinding;
    private MyLocationData myLocationData;
    private SensorManager mSensorManager;
    /**
     * Previous orientation reading. A new heading is applied only when the reading differs from
     * this by more than one degree.
     */
    private Double lastX = 0.0;
    /**
     * Heading in whole degrees, truncated from the sensor value, and used as the marker direction
     * in every MyLocationData built here.
     */
    private int mCurrentDirection = 0;
    /**
     * Newest known position. It stays null until a restored track or a location update sets it,
     * and sensor updates skip the marker while it is null.
     */
    private LatLng mCurrentLastPoint;
    /**
     * Read from the intent in onCreate, and -1 when the extra is missing. Used to pick the stored
     * track and passed to the presenter on destroy.
     */
    private int mTaskId;
    /**
     * Created on the first marker click that has point info, then reused for later clicks.
     */
    private MultiMarkDialog mMultiMarkDialog;
    Drawable drawableUp;
    Drawable drawableDown;
    private UniversalAdapter mPunchCardAdapter;


    /**
     * The id is stored under "key_intent_id", the same key onCreate reads back into mTaskId.
     */
    public static void startActivity(Context context, int checkId) {
        Intent intent = new Intent(context, InspectionMapActivity.class);
        intent.putExtra("key_intent_id", checkId);
        context.startActivity(intent);
    }

    @Override
    protected InspectionMapPresenter onCreatePresenter() {
        return new InspectionMapPresenter();
    }

    @Override
    public void addPunchCardMark(MarkerOptions option) {
        // A null option adds nothing.
        if (option != null) {
            mViewBinding.bmapView.getMap().addOverlay(option);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_inspection_map_layout);
        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true).init();
        CommonNavigationBar.with(this).setNavigationView(mViewBinding.llRoot)
                .setTvBack("任务巡检")
                .setTvRightTwo("一键求助").setTvRightOne("事件上报")
                .builder();
        // Keeps the device awake while this screen is alive. The matching release is in onDestroy.
        AppUtils.acquireWakeLock(XGApplication.getInstances());
        drawableUp = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_up);
        drawableDown = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_down);
        mTaskId = getIntent().getIntExtra("key_intent_id", -1);
        // The loading dialog is shown now and hidden 1000 ms later, when the list is filled with
        // six fixed entries.
        showDialog();
        mViewBinding.rvPunchCard.postDelayed(() -> {
            dissmiss();
            List<PunchCardEntity> arrayList = new ArrayList<>();
            arrayList.add(new PunchCardEntity("1", 0, false));
            arrayList.add(new PunchCardEntity("1", 0, true));
            arrayList.add(new PunchCardEntity("1", 0, false));
            arrayList.add(new PunchCardEntity("1", 1, false));
            arrayList.add(new PunchCardEntity("1", 1, false));
            arrayList.add(new PunchCardEntity("1", 1, false));
            mPunchCardAdapter = new PunchCardAdapter(R.layout.item_punch_card, 3, false);
            mPunchCardAdapter.putOrNotifyItemDatas(arrayList);
            mViewBinding.rvPunchCard.setLayoutManager(new LinearLayoutManager(this));
            mViewBinding.rvPunchCard.setAdapter(mPunchCardAdapter);
            // The sheet opens expanded. The callback then shows the down arrow while expanded and
            // the up arrow while collapsed; dragging and settling states leave the icon unchanged.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(mViewBinding.rlBottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        mViewBinding.bottomSheetIv.setImageDrawable(drawableDown);
                        AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        mViewBinding.bottomSheetIv.setImageDrawable(drawableUp);
                        AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        }, 1000);

    }


    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so the map configuration and the sensor registration are
        // repeated each time; onStop unregisters the listener.
        initLocationOption();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The map view must be resumed and paused together with the activity.
        mViewBinding.bmapView.onResume();
        // Both calls run on every resume, not only the first.
        mPresenter.getTaskInfo();
        mPresenter.startLocation();
    }


    @Override
    public void onGetInfoSuccess(LatLng[] testLatLngs) {
        // Only task ids 1 and 3 restore a saved track. The MMKV key is the prefix plus the id, for
        // example "key_mmkv_track_list_3".
        if (mTaskId == 1 || mTaskId == 3) {
            String trackPathString = MMKV.defaultMMKV().decodeString("key_mmkv_track_list_" + mTaskId);
            if (!TextUtils.isEmpty(trackPathString)) {
                List<LatLng> trackPathLists = FileUtils.getObjectList(trackPathString, LatLng.class);
                LogUtils.e("====" + trackPathLists.toString());
                // A track is drawn only with three or more points, so a stored track of two points
                // shows nothing. Its last point becomes the current position, so sensor heading
                // updates can place the marker there before any live location arrives.
                if (trackPathLists != null && trackPathLists.size() > 2) {
                    mCurrentLastPoint = trackPathLists.get(trackPathLists.size() - 1);
                    // Width 8 and colour 0xFF0095FF match the live segments drawn in onDrawPath,
                    // so restored and new track look the same.
                    OverlayOptions ooPolyline = new PolylineOptions().width(8).color(0xFF0095FF).points(trackPathLists);
                    mViewBinding.bmapView.getMap().addOverlay(ooPolyline);
                }
            }
        }


    }

    @Override
    public void onDrawPath(List<LatLng> mDrawPaths, LatLng lastLatLng) {
        // Updates that arrive while this activity is not on top are dropped, not buffered, so
        // neither the marker nor the path changes for them.
        if (!AppUtils.isTopActivity(this)) {
            return;
        }
        if (lastLatLng != null) {
            mCurrentLastPoint = lastLatLng;
            // The position is stored and the marker moved before the path check, so a fix with
            // fewer than two path points still updates the marker.
            myLocationData = new MyLocationData.Builder().direction(mCurrentDirection)
                    .latitude(mCurrentLastPoint.latitude).longitude(mCurrentLastPoint.longitude)
                    .build();
            mViewBinding.bmapView.getMap().setMyLocationData(myLocationData);
            // A polyline needs at least two points.
            if (mDrawPaths == null || mDrawPaths.size() < 2) {
                return;
            }
            OverlayOptions ooPolyline = new PolylineOptions().width(8)
                    .color(0xFF0095FF).points(mDrawPaths);
            // Each call adds a new overlay and keeps the earlier ones, so the polylines build up
            // until the map is cleared in onDestroy.
            mViewBinding.bmapView.getMap().addOverlay(ooPolyline);
        }
    }

    private void initLocationOption() {
        // COMPASS mode with direction enabled lets the heading from onSensorChanged rotate the
        // custom icon. The accuracy fill and stroke use the same semi-transparent colour.
        mViewBinding.bmapView.getMap().setMyLocationConfiguration(new MyLocationConfiguration
                (MyLocationConfiguration.LocationMode.COMPASS, true, BitmapDescriptorFactory.fromResource(R.mipmap.iv_map_current), 0x80FFD5B2, 0x80FFD5B2));
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        // Hides the map view's second child, but only when it exists and is an ImageView.
        View child = mViewBinding.bmapView.getChildAt(1);
        if (child != null && (child instanceof ImageView)) {
            child.setVisibility(View.INVISIBLE);
        }
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);

        mViewBinding.bmapView.getMap().setMyLocationEnabled(true);
        mViewBinding.bmapView.showZoomControls(false);
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);

        // Zoom 18 with a -50 overlook gives a close, tilted view of the current position.
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18).overlook(-50).build());
        mViewBinding.bmapView.getMap().animateMapStatus(mMapStatusUpdate);

        // The marker's extra bundle must carry a BaiDuMarkEntity under "key_intent_mark". The
        // dialog opens only when it is not already showing, and gets its data after show().
        // Returning true consumes the click.
        mViewBinding.bmapView.getMap().setOnMarkerClickListener(marker -> {
            BaiDuMarkEntity entity = (BaiDuMarkEntity) marker.getExtraInfo().get("key_intent_mark");
            if (entity != null && entity.getPointInfo() != null) {
                if (mMultiMarkDialog == null) {
                    mMultiMarkDialog = new MultiMarkDialog(this);
                }
                if (!mMultiMarkDialog.isShowing()) {
                    mMultiMarkDialog.show();
                    mMultiMarkDialog.setDatas(entity.getPointInfo());
                }
            }
            return true;
        });
    }


    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // For the orientation sensor, DATA_X is the azimuth in degrees.
        double x = sensorEvent.values[SensorManager.DATA_X];
        // Example: lastX 90.0 and x 91.5 differ by 1.5, so the heading becomes 91. With x 90.8
        // instead, the 0.8 gap changes nothing, but lastX still moves to 90.8. A heading that
        // shifts by under one degree per event is therefore never applied.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            if (mCurrentLastPoint != null) {
                myLocationData = new MyLocationData.Builder().direction(mCurrentDirection)
                        .latitude(mCurrentLastPoint.latitude).longitude(mCurrentLastPoint.longitude)
                        .build();
                mViewBinding.bmapView.getMap().setMyLocationData(myLocationData);
            }
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.bmapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The listener is off while the activity is stopped. The next onStart registers it again.
        mSensorManager.unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released with the same task id used to pick the stored track.
        mPresenter.recycler(mTaskId);
        mSensorManager.unregisterListener(this);
        AppUtils.releaseWakeLock();
        // The overlays are cleared and the location layer turned off before the map view is
        // destroyed.
        if (mViewBinding.bmapView != null) {
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.getMap().setMyLocationEnabled(false);
            mViewBinding.bmapView.onDestroy();
        }
    }

}
