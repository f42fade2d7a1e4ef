/*
 * Drives the inspection map screen. It listens to a location service, filters each fix and keeps
 * the accepted points as a track. It tells the attached view to draw either a dot or a line
 * segment, and it builds numbered punch-card markers. The constructor registers the listener,
 * startLocation starts fixes and getTaskInfo places the markers. recycler must be called on exit
 * to store the track in MMKV under the given id and to unregister and stop location.
 */
package com.ralnodor.xg.presenter;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.appbase.BasePresenter;
import com.ralnodor.xg.bean.entity.BaiDuMarkEntity;
import com.ralnodor.xg.presenter.iview.IInspectionMapView;
import com.ralnodor.xg.services.LocationOnceService;
import com.ralnodor.xg.utils.ColorUtils;
import com.ralnodor.xg.utils.FileUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 开始任务基础Presenter
 */
public class InspectionMapPresenter extends BasePresenter<IInspectionMapView> {

    //记录上一个点
    private LatLng mLastPonit;
    //轨迹List
    private List<LatLng> mTrackPointList;
    //绘制轨迹List
    private List<LatLng> mDrawPaths;
    //true 绘制、false 描点
    private boolean isStartPrompter = true;

    //所有的点坐标
    public List<LatLng> mLatLngs = FileUtils.getObjectList(FileUtils.getJson("楼下.json", XGApplication.getInstances()), LatLng.class);
    //从下标为零开始
    int num = 0;

    //定位回调
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        // Each fix passes three stages. A null fix, or one whose latitude or longitude prints
        // exactly as 4.9E-324, only shows a toast. Otherwise the next point from mLatLngs is
        // substituted, followed by the first-point or later-point handling below.
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null
                    && !"4.9E-324".equals(String.valueOf(bdLocation.getLatitude()))
                    && !"4.9E-324".equals(String.valueOf(bdLocation.getLongitude()))) {
                // Both lists are created on the first fix that passes the check, so neither exists
                // before location data arrives.
                if (mTrackPointList == null) {
                    mTrackPointList = new ArrayList<>();
                }
                if (mDrawPaths == null) {
                    mDrawPaths = new ArrayList<>();
                }

                //TODO 测试代码一开始

                //使用文件中的点代替实际定位
                LatLng testPoint = num < mLatLngs.size() ? mLatLngs.get(num++) : new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                // Each callback takes the next point from mLatLngs in order; once they are used up,
                // the fix's own coordinates are used.
                double currLatitude = testPoint.latitude;
                double currLongtitude = testPoint.longitude;

                LatLng currentPoint = new LatLng(currLatitude, currLongtitude);

                //TODO 测试代码一结束

                //第一个点, 添加点、并且画点
                if (mLastPonit == null) {
                    // The first accepted point is stored without any distance or sign check and
                    // becomes the reference for the next fix.
                    mLastPonit = currentPoint;
                    mTrackPointList.add(currentPoint);
                    if (isViewAttached()) {
                        //画点
                        getIView().onDrawPath(null, currentPoint);
                    }
                } else { //第二个点后
                    //和上一个点对比,两点相等、坐标无效或距离不超过0.5米时不处理
                    if (currLatitude == mLastPonit.latitude && currLongtitude == mLastPonit.longitude
                            || currLatitude <= 0 || currLongtitude <= 0
                            || DistanceUtil.getDistance(mLastPonit, currentPoint) <= 0.5) {
                        // A fix dropped here is neither added to the track nor drawn, and
                        // mLastPonit stays unchanged. For example, a fix 0.3 m from mLastPonit
                        // stops here. Any point with zero or negative latitude or longitude also
                        // stops here, so only points with both coordinates positive get past this
                        // check.
                        return;
                    }
                    //将当前点与upLocation的点进行缓存到list中
                    mTrackPointList.add(currentPoint);
                    // In line mode the pair of previous and current point goes to the view as one
                    // segment, and mLastPonit moves forward. The same mDrawPaths list object is
                    // cleared and refilled on every such fix.
                    if (isStartPrompter) {
                        //判断定位有没有采点
                        mDrawPaths.clear();
                        //缓存upLocation点
                        mDrawPaths.add(mLastPonit);
                        //缓存当前点
                        mDrawPaths.add(currentPoint);
                        //讲当前点覆盖upLocation点
                        mLastPonit = currentPoint;
                        if (isViewAttached()) {
                            // 画线
                            getIView().onDrawPath(mDrawPaths, currentPoint);
                        }
                    } else {
                        // In dot mode mLastPonit does not move, so later fixes are still measured
                        // against the last point that started a line segment.
                        if (isViewAttached()) {
                            // 描点
                            getIView().onDrawPath(null, currentPoint);
                        }
                    }
                }

            } else {
                ToastUtils.showLongToast("当前定位失败，请您确保网络和GPS已开启");
            }
        }
    };

    //定位接口
    private LocationOnceService locService = ((XGApplication) XGApplication.getInstances()).locationService;

    /**
     * Field initializers run before this body, so locService is already taken from the application
     * and the listener is registered as soon as the presenter is built.
     */
    public InspectionMapPresenter() {
        locService.registerListener(mListener);
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        if (locService != null) {
            locService.start();
        }
    }

    /**
     * 获取任务信息
     */
    public void getTaskInfo() {
        //待添加打卡点
        LatLng[] testLatLngs = {
                new LatLng(40.071738, 116.353573), new LatLng(40.070662, 116.353344), new LatLng(40.070647, 116.353738),
                new LatLng(40.071359, 116.354857), new LatLng(40.071914, 116.354769), new LatLng(40.072941, 116.353613),
        };
        //添加Marker
        addPunchCardMark(testLatLngs);
        // The view is given the coordinates only after every marker has been offered to it.
        if (isViewAttached()) {
            getIView().onGetInfoSuccess(testLatLngs);
        }
    }

    /**
     * 添加打卡点
     */
    private void addPunchCardMark(LatLng[] testLatLngs) {
        // Each point gets a marker whose Bundle carries a BaiDuMarkEntity under key_intent_mark.
        // Its icon is rendered from an inflated layout showing the 1-based index and the point
        // name.
        for (int i = 0; i < testLatLngs.length; i++) {
            BaiDuMarkEntity markEntity = new BaiDuMarkEntity();
            markEntity.setPointName("我是 name " + i);

            Bundle bundle = new Bundle();
            bundle.putSerializable("key_intent_mark", markEntity);

            //生成marker图标
            View markView = View.inflate(XGApplication.getInstances().getApplicationContext(), R.layout.item_mark_layout, null);
            TextView tvMarkIndex = markView.findViewById(R.id.tvMarkIndex);
            TextView tvMarkName = markView.findViewById(R.id.tvMarkName);

            tvMarkIndex.setText(String.valueOf(i + 1));
            tvMarkName.setText(markEntity.getPointName());

            GradientDrawable drawable = (GradientDrawable) tvMarkIndex.getBackground();
            // Indexes 0 to 6 use color i directly; from 7 on the color is i % 6, so only the first
            // six colors repeat. For example, i = 7 uses index 1 and i = 12 uses index 0.
            if (i < 7) {
                drawable.setStroke(10, ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i]));
                tvMarkName.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i]));
            } else {
                drawable.setStroke(10, ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i % 6]));
                tvMarkName.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i % 6]));
            }

            // Markers sit at zIndex 8, with the anchor at the horizontal centre and 30% down the
            // icon. If no view is attached, the built option is simply discarded.
            MarkerOptions option = new MarkerOptions().position(testLatLngs[i])
                    .icon(BitmapDescriptorFactory.fromView(markView))
                    .zIndex(8)
                    .extraInfo(bundle)
                    .anchor(0.5f, 0.3f)
                    .perspective(false);
            if (isViewAttached()) {
                getIView().addPunchCardMark(option);
            }
        }
    }

    /**
     * 回收缓存
     */
    public void recycler(int id) {
        // The track is saved only if at least one fix passed the check in onReceiveLocation. It is
        // stored as a Gson JSON array under key_mmkv_track_list_ plus the id, so id 5 gives
        // key_mmkv_track_list_5. The list is then cleared and set to null.
        if (mTrackPointList != null) {
            ToastUtils.showLongToast("退出任务 停止当前任务 = =" + mTrackPointList.size());
            Gson gson = new Gson();
            String trackListStr = gson.toJson(mTrackPointList);
            //key
            String mmkKey = "key_mmkv_track_list_" + id;
            MMKV.defaultMMKV().encode(mmkKey, trackListStr);
            mTrackPointList.clear();
            mTrackPointList = null;
        }
        //注销定位
        locService.unregisterListener(mListener);
        // Location stops whether or not a track was saved, after this presenter's listener has
        // been removed.
        locService.stop();
    }

}
