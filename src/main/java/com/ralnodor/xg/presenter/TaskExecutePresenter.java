/*
 * Drives a patrol task run: it records the walked track from location fixes, shows checkpoints and
 * sends clock-ins. The constructor starts the location service at once and builds a notification.
 * Fixes reach mListener, which always updates the current position but appends to mTrackPointList
 * only while isStartPrompter is true, and it uploads the track at every tenth point. getTaskInfo
 * draws checkpoint markers and, when the task has history, restores the track from MMKV or the
 * server and switches recording on; a successful clock-in also switches it on. taskId must be set
 * before these calls, and recycler stops listening and sends the final track.
 */
package com.ralnodor.xg.presenter;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ralnodor.xg.bean.entity.ClockEneity;
import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.bean.request.ClockCardRequest;
import com.ralnodor.xg.bean.request.TaskInfoRequest;
import com.ralnodor.xg.bean.request.UploadPathRequest;
import com.ralnodor.xg.bean.response.ClockCardResponse;
import com.ralnodor.xg.bean.response.TaskInfoResponse;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.presenter.iview.ITaskExecuteView;
import com.ralnodor.xg.services.LocationPathsService;
import com.ralnodor.xg.utils.ColorUtils;
import com.ralnodor.xg.utils.FileUtils;
import com.ralnodor.xg.utils.NotificationUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.activitys.TaskExecuteActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskExecutePresenter extends BasePresenter<ITaskExecuteView> {
    /**
     * Used only to show toasts from the location listener.
     */
    private Context mContext;

    /**
     * 轨迹点
     */
    private List<LatLng> mTrackPointList;
    /**
     * Holds the last recorded point, which the next fix is measured from. It briefly holds two
     * points while a new segment is drawn, then drops the older one; the full track lives in
     * mTrackPointList.
     */
    private List<LatLng> mDrawPaths;

    /**
     * Created only on Android O and later.
     */
    private NotificationUtils mNotificationUtils;
    public LocationPathsService locService;
    public Notification notification;
    /**
     * Minimum step in metres between recorded points. Every fix that passes the accuracy table in
     * mListener replaces it; it is 3 until the first such fix.
     */
    private double distance=3;
    /**
     * 轨迹点每满10个上传一次
     */
    private int uploadInterval=10;
    /**
     * Serialises mTrackPointList into the JSON that is stored under the task's MMKV key and sent
     * in uploads.
     */
    private Gson gson;
    /**
     * Also forms the MMKV key "key_mmkv_track_list_" plus this id, so each task keeps its own
     * saved track.
     */
    private String taskId;
    /**
     * 是否开启位置采集
     */
    private boolean isStartPrompter=false;

    /**
     * Location starts here, before setTaskId or setStartPrompter can run, so early fixes only move
     * the current-location display.
     */
    public TaskExecutePresenter(Context context) {
        mContext = context;
        locService = new LocationPathsService(XGApplication.getInstances(), 3000);
        locService.registerListener(mListener);
        locService.start();
        // Android O and later get a channel notification from NotificationUtils; older versions
        // build one directly, and tapping it opens TaskExecuteActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationUtils=new NotificationUtils(context);
            notification=mNotificationUtils.getAndroidChannelNotification("巡更巡检后台定位中","获取位置中").build();
        } else {
            Notification.Builder builder = new Notification.Builder(context);
            Intent nfIntent = new Intent(context, TaskExecuteActivity.class); //点击通知之后要发生的事情
            builder.setContentIntent(PendingIntent.getActivity(context, 0, nfIntent, 0))
                    .setContentTitle("巡更巡检后台定位")  // 设置下拉列表中的标题
                    .setSmallIcon(R.mipmap.ic_launcher) // 设置通知小ICON
                    .setContentText("获取位置中") // 设置上下文内容
                    .setWhen(System.currentTimeMillis()); // 设置该通知发生的时间
            notification = builder.build(); // 获取构建好的Notification
        }
        // Set after either branch, so both notifications use the default sound.
        notification.defaults = Notification.DEFAULT_SOUND; //设置为默认的声音
        gson=new Gson();
    }

    /**
     * 设置测量状态
     * @param startPrompter
     */
    public void setStartPrompter(boolean startPrompter) {
        // true makes mListener append fixes to the track; false leaves only the current-location
        // display.
        isStartPrompter = startPrompter;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * 获取任务详情
     */
    public void getTaskInfo(boolean isHasHistory,boolean isFirstRefresh){
        // isHasHistory triggers the track restore below; isFirstRefresh is only passed on to the
        // view together with the checkpoint list.
        NetWorkManager.getInstance().getTaskInfo(new TaskInfoRequest(taskId), new RxObserver<TaskInfoResponse>() {
            @Override
            protected void onRequestSuccess(TaskInfoResponse response) {
                // Markers and checkpoint data are sent only for a non-empty list, and isExact
                // takes the first checkpoint's value for the whole task.
                if (response!=null && isViewAttached()) {
                    if(response.getPointMapByRouteList()!=null && response.getPointMapByRouteList().size()>0){
                        //添加标注
                        addPunchCardMark(response.getPointMapByRouteList());
                        getIView().isExact(response.getPointMapByRouteList().get(0).getExact());
                        getIView().onGetPonitList(response.getPointMapByRouteList(),isFirstRefresh);
                    }
                }
                // Runs even when the view is detached or the response is null, so recording still
                // resumes.
                if(isHasHistory){
                    //从本地读取轨迹
                    isStartPrompter=true;
                    String localListJson =MMKV.defaultMMKV().decodeString("key_mmkv_track_list_"+taskId);
                    List<LatLng> localPoints=null;
                    List<LatLng> cloudPoints=null;
                    if(!TextUtils.isEmpty(localListJson)){
                        localPoints=FileUtils.getObjectList(localListJson,LatLng.class);
                    }
                    if(response!=null && response.getSPatrolTask()!=null && !TextUtils.isEmpty(response.getSPatrolTask().getClockintaskroutepoi())){
                        cloudPoints=FileUtils.getObjectList(response.getSPatrolTask().getClockintaskroutepoi(), LatLng.class);
                    }
                    if(localPoints!=null && cloudPoints!=null){
                        // The longer list wins and a tie goes to the cloud copy. With 12 local
                        // points and 10 cloud points, the local 12 are kept and uploaded; with 10
                        // and 10, the cloud copy is kept.
                        mTrackPointList=localPoints.size()>cloudPoints.size()?localPoints:cloudPoints;
                        if(localPoints.size()>cloudPoints.size()){
                            //云端数据比较少，上传本地最新数据到云端
                            uploadPaths(localListJson);
                        }
                    }else if(localPoints!=null && cloudPoints==null){
                        mTrackPointList=localPoints;
                    }else if(localPoints==null && cloudPoints!=null){
                        // With neither source, mTrackPointList keeps whatever it held, possibly
                        // null, and onDrawPath receives that.
                        mTrackPointList=cloudPoints;
                    }
                    if (isViewAttached()) {
                        getIView().onDrawPath(mTrackPointList);
                    }
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                // As a null response: a task with history still restores its local track and
                // switches recording on.
                onRequestSuccess(null);
            }
        });
    }

    /**
     * 添加打卡点标记物
     * @param beans
     */
    private void addPunchCardMark(List<ClockEneity> beans){
        // Each checkpoint gets a marker drawn from an inflated view, labelled with its 1-based
        // position and its name.
        for (int i=0;i<beans.size();i++) {
            View view = View.inflate(XGApplication.getInstances().getApplicationContext(), R.layout.item_mark_layout, null);
            TextView tvMKIndex = view.findViewById(R.id.tvMarkIndex);
            TextView tvMarkName=view.findViewById(R.id.tvMarkName);
            BaiDuMarkEntity entity = new BaiDuMarkEntity();
            entity.setPointName(beans.get(i).getName());
            tvMKIndex.setText(String.valueOf(i + 1));
            tvMarkName.setText(entity.getPointName());
            GradientDrawable background = (GradientDrawable) tvMKIndex.getBackground();
            //按序号设置描边和文字颜色
            if(i<7){
                background.setStroke(6, ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i]));
                tvMarkName.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i]));
            }else{
                background.setStroke(6, ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i%6]));
                tvMarkName.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i%6]));
            }
            LatLng latLng = new LatLng(beans.get(i).getLatitude(), beans.get(i).getLongitude());
            // The marker bitmap is anchored at its horizontal centre and 30% down from its top.
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .zIndex(8)
                    .anchor(0.5f, 0.3f)
                    .perspective(false);
            if(isViewAttached()){
                getIView().addPunchCardMark(markerOptions);
            }
        }
    }

    /**
     * 打卡
     */
    public void clockCard(String pointId,String routeId,LatLng latLng,String flag){
        ClockCardRequest request=new ClockCardRequest();
        request.setPointId(pointId);
        request.setTaskId(taskId);
        request.setRouteId(routeId);
        // Coordinates are sent as decimal strings built by concatenation.
        request.setLatitude(latLng.latitude+"");
        request.setLongitude(latLng.longitude+"");
        request.setFlag(flag);
        NetWorkManager.getInstance()
                .clockCard(request, new RxObserver<ClockCardResponse>() {
                    @Override
                    protected void onRequestSuccess(ClockCardResponse response) {
                        // For flag "1", record scope 1 and late 2 select the warning. Both
                        // together give the out-of-range late text, scope 1 alone gives the
                        // out-of-range text, and late 2 alone gives the late text. With a warning,
                        // the dialog is shown and the refresh, the list event and the recording
                        // switch are skipped; either way the track is uploaded. Nothing happens if
                        // the view is detached or the record is missing.
                        if("1".equals(flag)){
                            if (response!=null && response.getRecord()!=null && isViewAttached()) {
                                String warningTip="";
                                if(response.getRecord().getScope()==1 && response.getRecord().getLate()==2){
                                    warningTip="当前在打卡范围外迟到打卡";
                                }else if(response.getRecord().getScope()==1 && response.getRecord().getLate() !=2){
                                    warningTip="当前在打卡范围外打卡";
                                }else if(response.getRecord().getScope()!=1 && response.getRecord().getLate() ==2){
                                    warningTip="当前为迟到打卡";
                                }
                                if(!TextUtils.isEmpty(warningTip)){
                                    getIView().showErrorDialog(response.getRecord(),warningTip);
                                }else{
                                    ToastUtils.showShortToast("打卡成功");
                                    //刷新任务详情
                                    getTaskInfo(false,false);
                                    //更新任务列表
                                    EventBus.getDefault().post(new EventBusEntity<>(546));
                                    isStartPrompter=true;
                                }
                                //上传轨迹到云端
                                uploadPaths(null);
                            }
                        }else if("2".equals(flag)){
                            // Flag "2" needs only a non-null response and does not check the view;
                            // any other flag value does nothing.
                            if (response!=null ) {
                                ToastUtils.showShortToast("打卡成功");
                                //刷新任务详情
                                getTaskInfo(false,false);
                                //更新任务列表
                                EventBus.getDefault().post(new EventBusEntity<>(546));
                                isStartPrompter=true;
                            }
                        }
                    }

                    @Override
                    protected void onRequestError(Throwable e) {
                        // Errors only show a toast; the recording state is unchanged.
                        ToastUtils.showShortToast("打卡异常");
                    }
                });
    }

    /**
     * 上传轨迹到云端
     */
    public void uploadPaths(String localListJson){
        // With no recorded points nothing is sent, not even a supplied JSON. An empty argument
        // serialises the current list and uploads it without saving it. A non-empty argument is
        // saved under the task's MMKV key and uploaded as given, in place of the current list.
        if(mTrackPointList!=null && mTrackPointList.size()>0){
            String listJson=gson.toJson(mTrackPointList);
            if(TextUtils.isEmpty(localListJson)){
                localListJson=listJson;
            }else{
                MMKV.defaultMMKV().encode("key_mmkv_track_list_" +taskId,localListJson);
            }
            UploadPathRequest request=new UploadPathRequest();
            request.setId(taskId);
            request.setClockintaskroutepoi(localListJson);
            // Both outcomes are ignored. A failed upload is not retried here; the next interval
            // upload or the recycler call sends the full list again.
            NetWorkManager.getInstance().uploadPaths(request, new RxObserver<ClockCardResponse>() {
                @Override
                protected void onRequestSuccess(ClockCardResponse response) {

                }

                @Override
                protected void onRequestError(Throwable e) {

                }
            });
        }
    }

    /**
     * 释放定位服务
     */
    public void recycler(String trackListJson){
        // Listening stops first so the list is not extended during the final upload. The list is
        // serialised before clear runs, saved under the task's key and uploaded, so both the local
        // copy and the upload carry every point.
        locService.unregisterListener(mListener); // 注销掉监听
        locService.stop(); // 停止定位服务
        locService.disableLocInForeground();
        if(mTrackPointList !=null && mTrackPointList.size()>0){
            uploadPaths(gson.toJson(mTrackPointList));
            // After clearing, uploadPaths sends nothing until new points arrive.
            mTrackPointList.clear();
        }
    }


    /**
     * Each fix is first checked for validity, then its accuracy radius sets the minimum step, and
     * then it is recorded or only displayed depending on isStartPrompter.
     */
    private BDAbstractLocationListener mListener=new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix, or one whose latitude or longitude prints as that exact string, gets the
            // weak-signal toast and is dropped.
            if (location != null && !"4.9E-324".equals(String.valueOf(location.getLatitude())) && !"4.9E-324".equals(String.valueOf(location.getLongitude()))) {
                //按定位精度确定最小记录距离
                if (location.getRadius() <= 5) {
                    // For example, a radius of 30 falls in the third band and sets a 3 metre step,
                    // while a radius of 120 matches no band and the fix is dropped with a toast.
                    distance = 2;
                } else if (location.getRadius() <= 20) {
                    distance = 2.5;
                } else if (location.getRadius() <= 40) {
                    distance = 3;
                } else if (location.getRadius() <= 50) {
                    distance = 5.0;
                } else if (location.getRadius() <= 80) {
                    distance = 20;
                } else if (location.getRadius() <= 100) {
                    distance = 50;
                } else {
                    Toast.makeText(mContext, "当前GPS信号弱，请确保网络通畅", Toast.LENGTH_SHORT).show();
                    // Returns before the lists are created or the view is updated.
                    return;
                }
                if (mTrackPointList == null) {
                    mTrackPointList = new ArrayList<>();
                }
                if (mDrawPaths == null) {
                    mDrawPaths = new ArrayList<>();
                }
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                if (isStartPrompter) {
                    // The first recorded fix is stored without distance or sign checks.
                    if (mDrawPaths.size() == 0) {
                        mTrackPointList.add(latLng);
                        mDrawPaths.add(latLng);
                        if (isViewAttached()) {
                            getIView().onCurrentLocation(latLng, location.getRadius());
                        }
                    } else if (latitude > 0 && longitude > 0 && DistanceUtil.getDistance(mDrawPaths.get(0), latLng) > distance && DistanceUtil.getDistance(mDrawPaths.get(0), latLng) < 100) {
                        // A later fix joins only if its latitude and longitude are positive and
                        // its distance from the last stored point is above the step and below 100.
                        // With a 3 metre step, a fix 10 m away is added, one 2 m away is ignored,
                        // and one 150 m away goes to the branch below.
                        mTrackPointList.add(latLng);
                        mDrawPaths.add(latLng);
                        // The size includes restored points: a restored 15-point track reaches an
                        // upload at 20, after 5 new points.
                        if (mTrackPointList.size() % uploadInterval == 0) {
                            //上传位置到云端
                            uploadPaths(null);
                        }
                        // The view receives a two-point list of the previous point and the new
                        // one, which is the segment to draw.
                        if (isViewAttached()) {
                            getIView().onCurrentLocation(latLng, location.getRadius());
                            getIView().onDrawPath(mDrawPaths);
                        }
                        // Keeps only the new point as the anchor for the next fix.
                        if (mDrawPaths.size() > 1) {
                            //移除多余的线段
                            mDrawPaths.remove(0);
                        }
                    } else if (latitude > 0 && longitude > 0 && DistanceUtil.getDistance(mDrawPaths.get(0), latLng) >= 100) {
                        // Too far from the last stored point to join it (a jump, or a walk while
                        // the signal was weak): later fixes are measured from here instead.
                        mDrawPaths.set(0, latLng);
                    }
                } else {
                    // While not recording, nothing is stored and only the current location moves.
                    if (isViewAttached()) {
                        getIView().onCurrentLocation(latLng, location.getRadius());
                    }
                }
            } else {
                Toast.makeText(mContext, "信号较弱，努力获取位置中，请确保GPS和网络已开启", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
