/*
 * Shows the history of one inspection task on a map, with a draggable bottom sheet. onCreate reads
 * the TaskEntity from the intent, fills the header, sets up the sheet and map, and asks the
 * presenter for the route by task id. The view callbacks then store and draw data.
 * addPunchCardMark keeps each marker, onDrawPath keeps the route points, and onGetPointList fills
 * the punch-card list and frames the map. click replays the stored route, so it does nothing until
 * onDrawPath has received at least two points.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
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
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.databinding.ActivityTaskExecuteBinding;
import com.ralnodor.xg.manager.AccountManager;
import com.ralnodor.xg.presenter.TaskHistoryPresenter;
import com.ralnodor.xg.presenter.iview.ITaskHistoryView;
import com.ralnodor.xg.utils.AnimationUtil;
import com.ralnodor.xg.utils.DateUtils;
import com.ralnodor.xg.utils.ScreenUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.adapter.PunchCardAdapter;
import com.ralnodor.xg.view.adapter.UniversalAdapter;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.ralnodor.xg.view.widget.MyBottomSheetBehavior;
import com.luck.picture.lib.tools.AnimUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Describe 巡检任务历史信息
 */
public class TaskHistoryActivity extends BaseActivity<ITaskHistoryView, TaskHistoryPresenter> implements ITaskHistoryView {

    private ActivityTaskExecuteBinding mViewBinding;
    private Drawable drawableUp;
    private Drawable drawableDown;
    /**
     * True while the sheet is expanded; the sheet callback checks it so the arrow swap and the
     * history animation run once per transition, not on every repeated state report.
     */
    private boolean isExpend = false;
    /**
     * Set the first time the sheet is hidden and never cleared, so onSlide moves the map only
     * after that has happened once.
     */
    private boolean isHidde = false;

    private TaskEntity mTaskInfo;

    private UniversalAdapter mPunchCardAdapter;
    /**
     * Markers are kept here as well as on the map because click clears the whole map and must put
     * them back.
     */
    private List<MarkerOptions> mMarkerOptions;
    private List<LatLng> mLatLngs;   // 存储巡检路线数据点
    /**
     * The running route replay; it is disposed before a new replay starts and in onDestroy, so no
     * timer keeps drawing on a cleared or destroyed map.
     */
    private Disposable mReplayDisposable;

    /**
     * Opens the page only after location permission is granted; on denial a toast is shown and
     * nothing opens. The extra key must match the one onCreate reads.
     */
    public static void startActivity(FragmentActivity mContext, TaskEntity mTaskEntity) {
        new RxPermissions(mContext).request(Constants.LOCATIONPERMS).subscribe((granted) -> {
            if (!granted) {
                ToastUtils.showShortToast("定位权限被拒绝，影响该功能使用，请在设置中开启定位权限");
                return;
            }
            Intent intent = new Intent(mContext, TaskHistoryActivity.class);
            intent.putExtra("key_intent_task_info", mTaskEntity);
            mContext.startActivity(intent);
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected TaskHistoryPresenter onCreatePresenter() {
        return new TaskHistoryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_execute);
        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();
        CommonNavigationBar.with(this).setNavigationView(mViewBinding.llRoot).setTvBack("巡检轨迹").setTvRightTwo("一键求助").setTvRightOne("事件上报")
                .builder();

        mViewBinding.llLocation.setVisibility(View.GONE);
        drawableUp = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_up);
        drawableDown = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_down);
        mPunchCardAdapter = new PunchCardAdapter(R.layout.item_clock_card, BR.punchCardEntity, true);
        mViewBinding.rvPunchCard.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvPunchCard.setAdapter(mPunchCardAdapter);
        mViewBinding.tvName.setText(AccountManager.getInstance().getUserAccount());

        // If the extra is missing, the header stays empty and no route is requested.
        mTaskInfo = getIntent().getParcelableExtra("key_intent_task_info");
        if (mTaskInfo != null) {
            mViewBinding.setTaskEntity(mTaskInfo);
            // The start date is parsed with the full date-time pattern and re-formatted to the day
            // only, then the time range is added after it.
            String date = DateUtils.millis2String(DateUtils.string2Millis(mTaskInfo.getStartdate(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
            mViewBinding.tvTaskTime.setText(date + " " + mTaskInfo.getTimenum() + " - " + mTaskInfo.getEndTasktime());
            // Status 3 or 9 shows as completed, 0, 1 or 5 as not executed, and any other value as
            // unfinished.
            if (mTaskInfo.getStatus() == 3 || mTaskInfo.getStatus() == 9) {
                mViewBinding.tvTaskStatus.setText("已完成");
            } else if (mTaskInfo.getStatus() == 0 || mTaskInfo.getStatus() == 1 || mTaskInfo.getStatus() == 5) {
                mViewBinding.tvTaskStatus.setText("未执行");
            } else {
                mViewBinding.tvTaskStatus.setText("未完成");
            }
            mPresenter.getTaskInfo(mTaskInfo.getId());   // 获取路线信息
        }

        MyBottomSheetBehavior mBottomSheetBehavior = MyBottomSheetBehavior.from(mViewBinding.rlBottomSheet);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {    // 底栏完整展开后
                    if (!isExpend) {
                        isExpend = true;
                        mViewBinding.bottomSheetIv.setImageDrawable(drawableDown);
                        AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                        AnimationUtil.getInstances().hideAnimetor(mViewBinding.llHistory);
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {  // 底栏折叠后
                    if (isExpend) {
                        isExpend = false;
                        mViewBinding.bottomSheetIv.setImageDrawable(drawableUp);
                        AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                        AnimationUtil.getInstances().showAnimetor(mViewBinding.llHistory);
                    }
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // The arrow is reset here whatever the previous state was, because hiding can
                    // start from either expanded or collapsed.
                    isHidde = true;
                    if (isExpend) {
                        isExpend = false;
                        AnimationUtil.getInstances().showAnimetor(mViewBinding.llHistory);
                    }
                    mViewBinding.bottomSheetIv.setImageDrawable(drawableUp);
                    AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                }
            }

            // slideOffset is negative only between collapsed and hidden, so the map moves only
            // then. Example: sheet height 600 px, offset -0.5, 55 dp = 55 px: bitmapOffset is
            // -300, and the translation is -((-300 + 600 - 110) / 3) ≈ -63 px.
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                //  从上向下滑 偏移值为0至负，从下向上滑偏移值为负至0
                float bitmapOffset = slideOffset < 0 ? slideOffset * bottomSheet.getHeight() : 0;
                if (bitmapOffset < 0 && isHidde) {
                    mViewBinding.bmapView.setTranslationY(-((bitmapOffset + bottomSheet.getHeight() - ScreenUtils.dip2px(55) * 2) / 3));
                }

            }
        });

        // The arrow toggles expanded and collapsed, and brings a hidden sheet back to collapsed;
        // while dragging or settling, a tap is ignored.
        mViewBinding.llIv.setOnClickListener(v -> {
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        initLocationOption();
    }

    /**
     * 初始化地图
     */
    private void initLocationOption(){
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        // Only the map view's second child is hidden, and only when it is an ImageView.
        View child = mViewBinding.bmapView.getChildAt(1);
        //隐藏地图内的图片子视图
        if (child != null && (child instanceof ImageView )) {
            child.setVisibility(View.INVISIBLE);
        }

        mViewBinding.bmapView.showZoomControls(false);//地图上不显示缩放按钮
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);//不显示指南针

    }

    @Override
    public void addPunchCardMark(MarkerOptions markerOptions) {
        // Created on the first marker, so the list stays null if no marker ever arrives.
        if (mMarkerOptions == null) {
            mMarkerOptions = new ArrayList<>();
        }
        mViewBinding.bmapView.getMap().addOverlay(markerOptions);
        mMarkerOptions.add(markerOptions);
    }

    @Override
    public void onDrawPath(List<LatLng> latLngs) {
        // A polyline needs at least two points; for a shorter or null list the stored route is
        // left as it was, so click will not replay it.
        if (latLngs != null && latLngs.size() >= 2) {
            this.mLatLngs = latLngs;
            OverlayOptions mOverlayOptions = new PolylineOptions().width(8)
                    .color(0xFF0095FF).points(this.mLatLngs);
            mViewBinding.bmapView.getMap().addOverlay(mOverlayOptions);
        }
    }

    @Override
    public void onGetPointList(List<ClockEneity> mPunchCardDatas) {
        mPunchCardAdapter.putOrNotifyItemDatas(mPunchCardDatas);
        // The fixed zoom and tilt are applied at once; 500 ms later the view animates over 3
        // seconds to a bounds built from the punch points.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().zoom(17).overlook(-35).build());
        mViewBinding.bmapView.getMap().setMapStatus(mapStatusUpdate);
        mViewBinding.bmapView.postDelayed(() -> {
            LatLngBounds.Builder mBuilder = new LatLngBounds.Builder();
            // Each punch point is added to the bounds, so the final view contains all of them.
            for (int i = 0; i < mPunchCardDatas.size(); i++) {
                mBuilder.include(new LatLng(mPunchCardDatas.get(i).getLatitude(), mPunchCardDatas.get(i).getLongitude()));
            }
            MapStatusUpdate clockBound = MapStatusUpdateFactory.newLatLngBounds(mBuilder.build());
            mViewBinding.bmapView.getMap().animateMapStatus(clockBound, 3000);
        }, 500);
    }

    /**
     * Replays the route as an animation: it clears the map, puts back the markers, then draws the
     * path one short segment every 50 ms.
     */
    public void click(View view){
        if (mLatLngs != null && mLatLngs.size() >=2) {
            // clear removes every overlay, including the full route drawn by onDrawPath, which is
            // why the markers are re-added and the line is redrawn piece by piece.
            mViewBinding.bmapView.getMap().clear();
            for (MarkerOptions mMarkerOption : mMarkerOptions) {
                mViewBinding.bmapView.getMap().addOverlay(mMarkerOption);
            }
            if (mReplayDisposable != null) {
                mReplayDisposable.dispose();
                mReplayDisposable = null;
            }
            // This local list holds only the sliding window of points.
            List<LatLng> segment = new ArrayList<>();
            // Emits indexes 0 to size-1, one every 50 ms, and maps each index to its route point
            // on the main thread. Example: 4 points arrive at 50, 100, 150 and 200 ms, and a
            // segment is drawn on each of the last three.
            mReplayDisposable = Observable.interval(50, TimeUnit.MILLISECONDS)
                    .take(this.mLatLngs.size())
                    .map(index -> this.mLatLngs.get(Math.toIntExact(index)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((latLng) -> {
                        segment.add(latLng);
                        // From the second point on, each tick draws a two-point line from the
                        // previous point to the current one, then drops the older point. The
                        // window therefore never holds more than two points.
                        if (segment.size() >= 2) {
                            OverlayOptions mOverlayOptions = new PolylineOptions().width(6)
                                    .color(0xFF0095FF).points(segment);
                            mViewBinding.bmapView.getMap().addOverlay(mOverlayOptions);
                            segment.remove(0);
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must receive the activity lifecycle calls itself.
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
        // The map overlays are cleared and the view destroyed before the replay is disposed.
        if (mViewBinding.bmapView != null) {
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.onDestroy();
        }
        if (mReplayDisposable != null) {
            mReplayDisposable.dispose();
            mReplayDisposable = null;
        }
    }
}
