/*
 * Lets the user pick an event location from nearby points of interest and returns it to the
 * caller. startActivity requests location permission and only then opens the screen for a result.
 * onCreate sets up the title bar, whose confirm button returns the selected PoiEntity, and the
 * bottom sheet. It then calls initLocationOption, which configures the map and registers a
 * listener on the application's LocationOnceService. Each location fix moves the my-location
 * marker and refills the POI list shown in the sheet. onDestroy unregisters the listener, stops
 * the service and releases the map.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.BR;
import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.entity.PoiEntity;
import com.ralnodor.xg.databinding.ActivityLocationSelectBinding;
import com.ralnodor.xg.services.HandlerService;
import com.ralnodor.xg.services.LocationOnceService;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.adapter.UniversalAdapter;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.luck.picture.lib.tools.AnimUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位选点
 */
public class LocationSelectActivity extends BaseActivity {
    private ActivityLocationSelectBinding mViewBinding;
    private LocationOnceService locService;
    private UniversalAdapter<PoiEntity> mLocationPoiAdapter;
    /**
     * Reused buffer for the POI rows, cleared and refilled on each valid location fix and handed
     * to the adapter.
     */
    private List<PoiEntity> mPoiEntities = new ArrayList<>();
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Entity returned on confirm. It is null until the first fix with POIs arrives, then the first
     * POI, then whatever row the user taps.
     */
    private PoiEntity mSelectPoiEntity;
    /**
     * Arrow icons swapped on the sheet handle: down when expanded, up when collapsed.
     */
    private Drawable drawableUp;
    private Drawable drawableDown;

    /**
     * If permission is denied, only a toast is shown and no activity starts, so the caller gets no
     * result.
     */
    public static void startActivity(FragmentActivity activity, int requestCode) {
        RxPermissions mRxPermissions = new RxPermissions(activity);
        mRxPermissions.request(Constants.LOCATIONPERMS).subscribe(granted -> {
            if (!granted) {
                ToastUtils.showShortToast("部分权限被拒绝，影响该功能使用，请在设置中开启定位权限");
            } else {
                Intent intent = new Intent(activity, LocationSelectActivity.class);
                activity.startActivityForResult(intent, requestCode);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_location_select);
        drawableUp = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_up);
        drawableDown = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_down);
        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();
        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack("事件地点")
                .setTvRightOne(" 确定 ")
                .setTvRightOneClickListener(v -> {
                    // Confirm is ignored while nothing is selected. Otherwise the selection is
                    // sent back under the extra key_intent_poi with RESULT_OK.
                    if (mSelectPoiEntity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("key_intent_poi", mSelectPoiEntity);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }).builder();

        mBottomSheetBehavior = BottomSheetBehavior.from(mViewBinding.rlBottomSheet);
        // Only the expanded and collapsed states change the arrow. Dragging, settling and hidden
        // states leave it as it is.
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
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

        // Tapping the handle collapses an expanded sheet and expands it from any other state.
        mViewBinding.llIv.setOnClickListener(l -> {
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // Runs last, after the bottom sheet behavior exists, because the location listener it
        // registers may expand the sheet.
        initLocationOption();
    }

    private void initLocationOption() {
        // 定位图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_mark);
        mViewBinding.bmapView.getMap()
                .setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.COMPASS, true, bitmap, 0x80FFD5B2, 0x80FFD5B2));
        //设置logo位置
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        //隐藏地图上的图标控件
        View childAt = mViewBinding.bmapView.getChildAt(1);
        if (childAt != null && childAt instanceof ImageView) {
            childAt.setVisibility(View.INVISIBLE);
        }
        mViewBinding.bmapView.getMap().setMyLocationEnabled(true);
        mViewBinding.bmapView.showZoomControls(false);
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);

        MapStatusUpdate update;
        // Both branches zoom to 18 with a -35 tilt. Only when Constants.sDefaultLatLng is set is a
        // target also given, centering the camera on it.
        if (Constants.sDefaultLatLng != null) {
            MapStatus mMapStatus = new MapStatus.Builder()
                    .zoom(18)
                    .target(Constants.sDefaultLatLng)
                    //俯仰角
                    .overlook(-35)
                    .build();
            update = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        } else {
            MapStatus mMapStatus = new MapStatus.Builder()
                    .zoom(18)
                    //俯仰角
                    .overlook(-35)
                    .build();
            update = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        }
        mViewBinding.bmapView.getMap().animateMapStatus(update);
        // The location service comes from the application object, so this screen registers its own
        // listener on it and removes it again in onDestroy.
        locService = ((XGApplication) XGApplication.getInstances()).locationService;
        locService.registerListener(listener);
        locService.start();
    }

    BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null fix, or a latitude or longitude whose text equals that of Double.MIN_VALUE,
            // is treated as no fix and only shows a toast.
            if (bdLocation == null || "4.9E-324".equals(String.valueOf(bdLocation.getLatitude())) || "4.9E-324".equals(String.valueOf(bdLocation.getLongitude()))) {
                Toast.makeText(LocationSelectActivity.this, "请确保您打开定位相关配置", Toast.LENGTH_SHORT).show();
            } else {
                //获取纬度和经度
                double latitue = bdLocation.getLatitude();
                double lontitue = bdLocation.getLongitude();
                MyLocationData locData = new MyLocationData.Builder().latitude(latitue)
                        .longitude(lontitue).build();
                mViewBinding.bmapView.getMap().setMyLocationData(locData);

                // The list is cleared before the POI list is checked, so a fix without POIs
                // empties the buffer but does not notify the adapter.
                mPoiEntities.clear();
                if (bdLocation.getPoiList() != null && bdLocation.getPoiList().size() > 0) {
                    List<Poi> datas = bdLocation.getPoiList();
                    for (Poi data : datas) {
                        PoiEntity poiEntity = new PoiEntity();
                        poiEntity.setName(data.getName());
                        poiEntity.setAddress(data.getAddr());
                        // Every entity gets the device's own coordinates rather than those of the
                        // POI, so all rows from one fix share one LatLng.
                        poiEntity.setLatLng(new LatLng(latitue, lontitue));
                        mPoiEntities.add(poiEntity);
                    }
                    // Adapter setup runs once, on the first fix with POIs. It preselects the first
                    // entry, wires row taps to update the selection, and expands the sheet after
                    // 500 ms. Later fixes only push new data and keep the existing selection, even
                    // if that entry is no longer in the list.
                    if (mLocationPoiAdapter == null) {
                        mSelectPoiEntity = mPoiEntities.get(0);
                        mLocationPoiAdapter = new UniversalAdapter<>(0, R.layout.item_location_poi, BR.poiEntity);
                        mViewBinding.rvLocationPoi.addItemDecoration(new DividerItemDecoration(LocationSelectActivity.this, DividerItemDecoration.VERTICAL));
                        mViewBinding.rvLocationPoi.setLayoutManager(new LinearLayoutManager(LocationSelectActivity.this));
                        mViewBinding.rvLocationPoi.setAdapter(mLocationPoiAdapter);
                        mLocationPoiAdapter.setOnItemClickListener((view, position, item) -> {
                            mSelectPoiEntity = (PoiEntity) item;
                        });
                        HandlerService.getHandler().postDelayed(() -> {
                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }, 500);
                    }
                    mLocationPoiAdapter.putOrNotifyItemDatas(mPoiEntities);
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The map view follows the activity lifecycle, so resume and pause are forwarded to it.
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
        // locService was set in onCreate through initLocationOption. This screen's listener is
        // removed and the service stopped before the map is released.
        locService.unregisterListener(listener);
        locService.stop();
        if (mViewBinding.bmapView != null) {
            // The map is cleared and its my-location display turned off before the view is
            // destroyed.
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.getMap().setMyLocationEnabled(false);
            mViewBinding.bmapView.onDestroy();
        }
    }
}
