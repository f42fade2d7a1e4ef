/*
 * Runs one inspection task on a map screen: a static launcher asks for location permission and
 * starts the activity with the task, whose data the presenter loads and then pushes back through
 * the view callbacks that fill the check-in list, draw the route and markers and move the blue
 * location dot. Orientation sensor readings and presenter location fixes share mCurrentLastPoint,
 * mRadius and mCurrentDirection, so either source can redraw the dot with the latest values of the
 * other. A bottom sheet holding the check-in list drives the arrow icon, the location button and a
 * map offset. Leaving goes through a confirmation dialog, and onDestroy releases the wake lock,
 * sensor, map and presenter task.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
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
import com.baidu.mapapi.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.BR;
import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.entity.ClockEneity;
import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.databinding.ActivityTaskExecuteBinding;
import com.ralnodor.xg.presenter.TaskExecutePresenter;
import com.ralnodor.xg.presenter.iview.ITaskExecuteView;
import com.ralnodor.xg.utils.AnimationUtil;
import com.ralnodor.xg.utils.AppUtils;
import com.ralnodor.xg.utils.DateUtils;
import com.ralnodor.xg.utils.ScreenUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.utils.ToolsUtil;
import com.ralnodor.xg.view.adapter.PunchCardAdapter;
import com.ralnodor.xg.view.dialog.DouBtnDialog;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.ralnodor.xg.view.widget.MyBottomSheetBehavior;
import com.luck.picture.lib.tools.AnimUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class TaskExecuteActivity extends BaseActivity<ITaskExecuteView, TaskExecutePresenter> implements SensorEventListener, ITaskExecuteView {

    private ActivityTaskExecuteBinding mViewBinding;
    /**
     * Last orientation reading, overwritten on every sensor event and compared against the next
     * one to decide whether the heading changed enough to redraw.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private SensorManager mSensorManager;
    /**
     * Null until the presenter delivers the first fix; check-ins and the recenter button refuse to
     * act while it is null.
     */
    private LatLng mCurrentLastPoint;
    private float mRadius = 40;
    /**
     * Whether the sheet is currently expanded, so the expand and collapse animations run only on a
     * real change rather than on every repeated state callback.
     */
    private boolean isExpend = false;
    /**
     * Set once the sheet has reached the hidden state; nothing here clears it, so from then on
     * sliding below collapsed also shifts the map.
     */
    private boolean isHidde = false;
    private Drawable drawableUp;
    private Drawable drawableDown;

    private TaskEntity mTaskInfo;
    /**
     * True when the task status is 2, 8 or 11; passed as the first argument of the presenter's
     * initial task load.
     */
    private boolean isHasHistrory = false;
    private DouBtnDialog mErrorDialog,mTaskExitDialog;

    private PunchCardAdapter mPunchCardAdapter;

    @Override
    protected boolean isRegisterEventBus() {

        // Returning true makes the base class deliver events to onEventBusMain below.
        return true;
    }

    /**
     * Starts the screen only after every permission in Constants.LOCATIONPERMS is granted; on
     * denial a toast explains it and nothing is launched. The task travels as a parcelable extra
     * under the key that onCreate reads back.
     */
    public static void startActivity(FragmentActivity activity, TaskEntity taskEntity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Constants.LOCATIONPERMS)
                .subscribe(granted -> {
                    if(!granted) {
                        ToastUtils.showShortToast("定位权限被拒绝，影响该功能使用，请在设置中开启定位权限");
                    }else {
                        Intent intent = new Intent(activity, TaskExecuteActivity.class);
                        intent.putExtra("key_intent_task_info", taskEntity);
                        activity.startActivity(intent);
                    }
                });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected TaskExecutePresenter onCreatePresenter() {
        return new TaskExecutePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before anything below, since the navigation bar, map setup and
        // adapter all reach views through it.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_execute);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack("任务巡检")
                .setTvRightTwo("一键求助")
                .setTvRightOne("事件上报")
                .setIvLeftClickListener(v -> {
                    // The exit dialog is created lazily and reused, and the confirm listener is
                    // reassigned on each show, so only the latest one is active.
                    if(null == mTaskExitDialog) {
                        mTaskExitDialog = new DouBtnDialog(TaskExecuteActivity.this);
                    }
                    mTaskExitDialog.show();
                    mTaskExitDialog.setMessage("任务退出提醒","退出当前任务","确认");
                    mTaskExitDialog.mSure.setOnClickListener(v1 -> {
                        // Confirming releases the presenter's work for this task id, then closes
                        // the dialog and the activity.
                        mPresenter.recycler(mTaskInfo.getId());
                        dissmiss();
                        finish();
                    });

                }).builder();
        mViewBinding.llHistory.setVisibility(View.GONE);

        // Keeps the screen awake for the whole task; onDestroy releases this lock.
        AppUtils.getInstance().acquireWakeLock();

        initLocationOption();
        drawableUp = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_up);
        drawableDown = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_down);

        mPunchCardAdapter = new PunchCardAdapter(R.layout.item_clock_card,BR.punchCardEntity,false);
        mViewBinding.rvPunchCard.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvPunchCard.setAdapter(mPunchCardAdapter);

        mTaskInfo = getIntent().getParcelableExtra("key_intent_task_info");
        if(null != mTaskInfo) {
            mViewBinding.setTaskEntity(mTaskInfo);
            // Parses the start date with its time part and prints only the day, so the label reads
            // "day timenum - endTasktime".
            String startDate = DateUtils.millis2String(DateUtils.string2Millis(mTaskInfo.getStartdate(),"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd");
            mViewBinding.tvTaskTime.setText(startDate + " " + mTaskInfo.getTimenum()+" - " + mTaskInfo.getEndTasktime());
            // The task id is handed to the presenter before the first load; isFirst is true here,
            // so the first point list will also position the camera.
            mPresenter.setTaskId(mTaskInfo.getId());
            isHasHistrory = mTaskInfo.getStatus() == 2 || mTaskInfo.getStatus() == 8 ||mTaskInfo.getStatus() == 11;
            mPresenter.getTaskInfo(isHasHistrory,true);

        }
        MyBottomSheetBehavior myBottomSheetBehavior = MyBottomSheetBehavior.from(mViewBinding.rlBottomSheet);
        myBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(final View bottomSheet, int newState) {

                // Expanded shows the down arrow and hides the location button; collapsed restores
                // both. The isExpend guard keeps repeated callbacks from rerunning the animations.
                if(newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (!isExpend) {
                        isExpend = true;
                        mViewBinding.bottomSheetIv.setImageDrawable(drawableDown);
                        AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                        AnimationUtil.getInstances().hideAnimetor(mViewBinding.llLocation);
                    }
                }else if(newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (isExpend) {
                        isExpend = false;
                        mViewBinding.bottomSheetIv.setImageDrawable(drawableUp);
                        AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                        AnimationUtil.getInstances().showAnimetor(mViewBinding.llLocation);
                    }
                }else if(newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Hiding always resets the arrow to up, and brings the location button back
                    // only if the sheet went straight from expanded to hidden.
                    isHidde = true;
                    if (isExpend) {
                        isExpend = false;
                        AnimationUtil.getInstances().showAnimetor(mViewBinding.llLocation);
                    }
                    mViewBinding.bottomSheetIv.setImageDrawable(drawableUp);
                    AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                }

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

                float transY_point = 0;
                // slideOffset is negative only between collapsed and hidden, so the map is shifted
                // only in that range and only after the sheet has once been hidden.
                if(slideOffset < 0) {
                    //开始滑动 计算偏移量
                    transY_point = bottomSheet.getHeight() * slideOffset;
                }

                if (transY_point < 0 && isHidde) {
                    // Example: a 900 px sheet at offset -0.5 gives transY -450; if dip2px(55)
                    // returns 110, the map moves by -((900 - 450 - 220) / 3), about -76.7 px.
                    mViewBinding.bmapView.setTranslationY(-((bottomSheet.getHeight() + transY_point - ScreenUtils.dip2px(55) * 2)/3));

                }
            }
        });

        // Tapping the handle toggles between expanded and collapsed; from hidden it returns to
        // collapsed, never straight to expanded.
        mViewBinding.llIv.setOnClickListener(v -> {
            if (myBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                myBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }else if(myBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
                myBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }else if (myBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                myBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        mPunchCardAdapter.setOnRvChildClickListener((view, item, position) -> {
            // Both a location fix and a task are required; without them the tap only shows the
            // weak-signal toast.
            if(null != mCurrentLastPoint && null != mTaskInfo) {
                // When the adapter reports position 2, the point is checked in by QR scan with the
                // current location; any other position checks in directly with mode "1".
                if(position == 2) {
                    ScanQRCordActivity.startActivity(TaskExecuteActivity.this, mTaskInfo.getId(),
                            mTaskInfo.getRouteids(),
                            ((ClockEneity) item).getId(), ((ClockEneity) item).getName(),
                            mCurrentLastPoint);
                }else {
                    // isClickAllowed guards against repeated taps sending duplicate clock-ins.
                    if (ToolsUtil.isClickAllowed()) {
                        mPresenter.clockCard(((ClockEneity) item).getId(), mTaskInfo.getRouteids(), mCurrentLastPoint, "1");
                    }
                }
            }else {
                ToastUtils.showShortToast("信号较弱，努力获取位置中");
            }
        });
    }

    /**
     * 定位的配置
     */
    private void initLocationOption() {


        //定位图层配置
        mViewBinding.bmapView.getMap().setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, BitmapDescriptorFactory.fromResource(R.mipmap.iv_map_current),
                0x80FFD5B2, 0x80FFD5B2));

        //Logo移至右上角
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        // 隐藏地图第二个子视图（ImageView）
        View child = mViewBinding.bmapView.getChildAt(1);
        if (child != null && child instanceof ImageView) {
            child.setVisibility(View.INVISIBLE);
        }
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The listener stays registered for the life of the activity and is removed in onDestroy;
        // SENSOR_DELAY_UI sets how often onSensorChanged fires.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        //要使定位点有效,必须手动启定位功能--系统定位图层功能开启
        mViewBinding.bmapView.getMap().setMyLocationEnabled(true);
        mViewBinding.bmapView.showZoomControls(false);

        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);
    }

    @Override
    public void onCurrentLocation(LatLng latLng,float radius) {
        // Null fixes are ignored, so the last good point and accuracy stay in use; the dot keeps
        // whatever heading the sensor last set.
        if(null != latLng) {
            mCurrentLastPoint = latLng;
            mRadius = radius;

            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(mRadius)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLastPoint.latitude)
                    .longitude(mCurrentLastPoint.longitude).build();
            mViewBinding.bmapView.getMap().setMyLocationData(locData);
        }

    }

    @Override
    public void onDrawPath(List<LatLng> list) {
        // Route drawing needs two or more points; shorter or null lists add nothing, and each call
        // adds a new overlay without removing earlier ones.
        if(null != list && list.size() >= 2) {
            OverlayOptions mPolyline = new PolylineOptions().width(8).color(0xFF0095FF).points(list);
            mViewBinding.bmapView.getMap().addOverlay(mPolyline);
        }
    }

    @Override
    public void onGetPonitList(List<ClockEneity> clockEneities,boolean isFirst) {
        // The list is refreshed on every call, but the camera moves only when isFirst is true,
        // that is for the load started in onCreate and not for the one after event 1911.
        mPunchCardAdapter.putOrNotifyItemDatas(clockEneities);
        if(isFirst) {
            MapStatus.Builder builder ;
            // With fewer than two points the camera centers on the first point; with more it keeps
            // its target, and the delayed task below fits all points instead.
            if(clockEneities.size() < 2) {
                LatLng latLng = new LatLng(clockEneities.get(0).getLatitude(), clockEneities.get(0).getLongitude());
                builder = new MapStatus.Builder().zoom(17).target(latLng).overlook(-35);
            }else {
                builder = new MapStatus.Builder().zoom(17).overlook(-35);

            }
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
            // The status is applied immediately and then animated, so the map is already at zoom
            // 17 and tilt -35 before the animation runs.
            mViewBinding.bmapView.getMap().setMapStatus(mMapStatusUpdate);
            mViewBinding.bmapView.getMap().animateMapStatus(mMapStatusUpdate);

            // The delay lets the first zoom settle before the route is fitted. The bounds include
            // every point and animate over 3 seconds.
            mViewBinding.bmapView.postDelayed(() -> {
                if (clockEneities.size() >= 2) {
                    LatLngBounds.Builder bounds = new LatLngBounds.Builder();
                    for (int i = 0; i < clockEneities.size(); i++) {
                        bounds.include(new LatLng(clockEneities.get(i).getLatitude(), clockEneities.get(i).getLongitude()));
                    }
                    MapStatusUpdate boundsUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds.build());
                    mViewBinding.bmapView.getMap().animateMapStatus(boundsUpdate, 3000);
                }
            }, 500);
        }
    }
    @Override
    public void addPunchCardMark(MarkerOptions markerOptions) {
        if(null != markerOptions) {
            mViewBinding.bmapView.getMap().addOverlay(markerOptions);
        }
    }
    @Override
    public void isExact(int isExact) {
        // Only the value 1 turns exact mode on; every other value turns it off.
        mPunchCardAdapter.setExact(isExact == 1);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        double x = sensorEvent.values[SensorManager.DATA_X];
        // The heading is redrawn only when the reading moves more than 1.0 from the previous
        // event; since lastX is updated on every event, 100.0 to 100.8 to 101.5 triggers nothing,
        // as each step is under 1.0.
        if (Math.abs(x - lastX) > 1.0) {
            // The reading is truncated and offset, so a reading of 200.6 gives a direction of 120.
            mCurrentDirection = (int) x - 80;
            // Without a fix the new direction is only stored, and the next onCurrentLocation draws
            // it.
            if(null != mCurrentLastPoint) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(mRadius)
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(mCurrentDirection).latitude(mCurrentLastPoint.latitude)
                        .longitude(mCurrentLastPoint.longitude).build();
                mViewBinding.bmapView.getMap().setMyLocationData(locData);
            }

        }
        lastX = x;
    }

    /**
     * Flies the camera to the current fix at zoom 19 and tilt -35 over 3000 ms, or shows the
     * weak-signal toast if no fix has arrived yet.
     */
    public void click(View v) {
        if(null != mCurrentLastPoint) {
            MapStatus.Builder builder = new MapStatus.Builder().zoom(19).target(mCurrentLastPoint).overlook(-35);
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
            mViewBinding.bmapView.getMap().animateMapStatus(mMapStatusUpdate, 3000);
        }else {
            ToastUtils.showShortToast("信号较弱，努力获取位置中");
        }
    }
    @Override
    public void showErrorDialog(ClockEneity clockEneity,String errorMsg) {
        if(mErrorDialog == null) {
            mErrorDialog = new DouBtnDialog(this);
        }
        mErrorDialog.show();
        mErrorDialog.setMessage("异常打卡提示",errorMsg,"确认打卡");
        // Confirming sends a mode "2" check-in using the point's own id and coordinates rather
        // than the device location. The throttle still applies, and the dialog closes whether or
        // not the request was sent.
        mErrorDialog.mSure.setOnClickListener(v -> {
            if (ToolsUtil.isClickAllowed()) {
                mPresenter.clockCard(clockEneity.getPointId(),mTaskInfo.getRouteids(),new LatLng(clockEneity.getLatitude(),clockEneity.getLongitude()), "2");
            }
            mErrorDialog.dismiss();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.bmapView.onResume();
        if(mPresenter != null && mPresenter.locService != null) {
            // While the screen is visible, foreground location mode is turned off; onPause turns
            // it back on.
            mPresenter.locService.disableLocInForeground();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.bmapView.onPause();
        // On pause, location switches to foreground mode with the presenter's notification, but
        // only if the service exists, has started and a notification is ready.
        if(mPresenter != null && mPresenter.locService != null && mPresenter.locService.isStart() && mPresenter.notification != null) {
            mPresenter.locService.enableLocInForeground(mPresenter.notification);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUtils.getInstance().releaseWakeLock();//取消屏幕锁
        // Undoes the registration made in initLocationOption so the sensor stops calling this
        // destroyed activity.
        mSensorManager.unregisterListener(this);
        if(null != mViewBinding.bmapView) {
            // Overlays are cleared and the location layer disabled before the map view is
            // destroyed.
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.getMap().setMyLocationEnabled(false);
            mViewBinding.bmapView.onDestroy();
        }
        if(null != mTaskInfo) {
            // The presenter's task work is released here too, so it also happens when the activity
            // ends without the exit dialog.
            mPresenter.recycler(mTaskInfo.getId());
        }

    }

    @Override
    public void onEventBusMain(EventBusEntity event) {
        super.onEventBusMain(event);
        // Event code 1911 reloads the task without touching the camera, turns on the start
        // prompter and calls uploadPaths with null.
        if(event.getCode() == 1911) {
            mPresenter.getTaskInfo(false,false);
            mPresenter.setStartPrompter(true);
            mPresenter.uploadPaths(null);
        }
    }

    /**
     * Back never leaves the screen directly; it opens the same confirmation as the navigation
     * bar's left icon, and only the confirm button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if(null == mTaskExitDialog) {
            mTaskExitDialog = new DouBtnDialog(TaskExecuteActivity.this);
        }
        mTaskExitDialog.show();
        mTaskExitDialog.setMessage("任务退出提醒","退出当前任务","确认");
        mTaskExitDialog.mSure.setOnClickListener(v1 -> {
            mPresenter.recycler(mTaskInfo.getId());
            dissmiss();
            finish();
        });
    }
}
