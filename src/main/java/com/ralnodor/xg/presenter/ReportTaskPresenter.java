/*
 * Backs a task check-in screen: the user picks up to nine images, which upload immediately into
 * the shared Constants.pictureUploadPaths map, and can upload a video through uploadFile.
 * clockCard then sends the location, content, flag and every upload address received so far. It
 * uses the response to show a range or lateness dialog or to finish the screen. initSelectPicture
 * must run first so the view receives the grid adapter.
 */
package com.ralnodor.xg.presenter;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.appbase.BasePresenter;
import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.bean.request.ClockCardRequest;
import com.ralnodor.xg.bean.response.ClockCardResponse;
import com.ralnodor.xg.bean.response.UploadFileResponse;
import com.ralnodor.xg.manager.GlideEngine;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.network.interceptor.HeaderInterceptor;
import com.ralnodor.xg.network_file.RetrofitManagers;
import com.ralnodor.xg.network_file.callback.SimpleCallBack;
import com.ralnodor.xg.network_file.exception.ApiException;
import com.ralnodor.xg.presenter.iview.IReportTaskView;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReportTaskPresenter extends BasePresenter<IReportTaskView> {

    private GridImageAdapter mImageAdapter;

    private BaseActivity mContext;
    /**
     * Type tags for uploadFile's first argument; only isVideo is acted on in this class.
     */
    public static int isVideo = 1;
    public static int isAudio = 2;
    /**
     * Server address of the last uploaded video. deleteVideoPath resets it, and clockCard always
     * sends it as the request's videos.
     */
    private String videoUploadPath = "";

    public ReportTaskPresenter(BaseActivity pContext){
        mContext = pContext;
    }

    public void deleteVideoPath(){
        videoUploadPath = "";
    }

    /**
     * Builds the image grid adapter. The add action opens the picker with the current grid
     * preselected, so each result replaces the whole selection.
     */
    public void initSelectPicture(){
        mImageAdapter = new GridImageAdapter(mContext, () -> {
            PictureSelector.create(mContext).openGallery(PictureMimeType.ofImage()).
                    imageEngine(GlideEngine.createGlideEngine()).
                    isWeChatStyle(true).
                    isUseCustomCamera(false).
                    isMaxSelectEnabledMask(true).
                    maxSelectNum(9)
                    .minSelectNum(0)// 最小选择数量
                    .imageSpanCount(4)
                    .isReturnEmpty(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .isOriginalImageControl(false)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isPreviewVideo(false)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .isCamera(true)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isGif(true)
                    .selectionData(mImageAdapter.getData())
                    .cutOutQuality(80)
                    .minimumCompressSize(50)
                    .forResult(new MyResultCallback(mImageAdapter));
        });

        // Tapping a tile opens a preview of the selected list at that position, except for video
        // items.
        mImageAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mImageAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                if (mediaType != PictureConfig.TYPE_VIDEO) {
                    PictureSelector.create(mContext).themeStyle(
                            R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).
                            isNotPreviewDownload(true).
                            imageEngine(GlideEngine.createGlideEngine()).
                            openExternalPreview(position, selectList);
                }
            }
        });
        if (isViewAttached()){
            getIView().initAdapterSuccess(mImageAdapter);
        }
    }

    /**
     * Holds the adapter weakly so the picker callback does not keep it reachable. If the adapter
     * is gone, only the grid refresh is skipped.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
            // A new map for every selection, so only the newest selection's uploads are sent:
            // uploads still running for an earlier selection fill that earlier map.
            HashMap<String, String> uploadPaths = new HashMap<>();
            Constants.pictureUploadPaths = uploadPaths;
            for (LocalMedia localMedia : result) {
                // Path fallback order: getPath, then getRealPath, then getAndroidQToPath when the
                // path is empty or is a content URI.
                String path = localMedia.getPath();
                if (TextUtils.isEmpty(path)){
                    path = localMedia.getRealPath();
                }
                if (TextUtils.isEmpty(path) || path.startsWith("content://")){
                    path = localMedia.getAndroidQToPath();
                }
                if (!Constants.pictureUploadPaths.containsKey(path)){
                    if (TextUtils.isEmpty(path)){
                        continue;
                    }
                    File file = new File(path);
                    String finalPath = path;
                    // On success, the local path maps to the returned server address. A failure
                    // shows a toast and leaves the image out, so the check-in is sent without it.
                    RetrofitManagers.post("common-api/common/uploadFiles").
                            params("file",file,file.getName(),null).
                            addInterceptor(new HeaderInterceptor()).execute(new SimpleCallBack<UploadFileResponse>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtils.showShortToast(e.getMessage()+"");
                        }

                        @Override
                        public void onSuccess(UploadFileResponse uploadFileResponse) {
                            if (uploadFileResponse != null){
                                uploadPaths.put(finalPath,uploadFileResponse.getUploadSrc());
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Only a video result is kept: it replaces any earlier address and posts event 1638. For any
     * other tag, and for the duration argument, a success only calls dissmiss.
     */
    public void uploadFile(int fileType,String path,String duration){
        File file = new File(path);
        RetrofitManagers.post("common-api/common/uploadFiles").params("file",file,file.getName(),null).execute(new SimpleCallBack<UploadFileResponse>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast("上传失败");
                if (mContext != null){
                    mContext.dissmiss();
                }
            }

            @Override
            public void onSuccess(UploadFileResponse uploadFileResponse) {
                if (mContext != null){
                    mContext.dissmiss();
                }
                if (uploadFileResponse != null){
                    if (fileType == isVideo){
                        videoUploadPath = uploadFileResponse.getUploadSrc();
                        EventBus.getDefault().post(new EventBusEntity<>(1638));
                    }
                }else {
                    ToastUtils.showShortToast("上传失败");
                }
            }
        });
    }

    /**
     * Builds a check-in request for one task point and posts it. latLng must be non-null because
     * its fields are read directly. When flag is "1", the result is checked for range and
     * lateness; when flag is "2", any non-null response counts as success; any other flag only
     * dismisses.
     */
    public void clockCard(String taskId, String routeId, String spotId, LatLng latLng, String content,String flag){
        ClockCardRequest lClockCardRequest = new ClockCardRequest();
        lClockCardRequest.setTaskId(taskId);
        lClockCardRequest.setRouteId(routeId);
        lClockCardRequest.setPointId(spotId);
        lClockCardRequest.setLatitude(latLng.latitude + "");
        lClockCardRequest.setLongitude(latLng.longitude + "");
        lClockCardRequest.setFlag(flag);
        lClockCardRequest.setContent(content);

        String videoPaths = videoUploadPath;
        String imagePaths = "";
        // Addresses are joined in HashMap order with a trailing comma, so two images give
        // "u1,u2,". Images are left unset when no upload has finished.
        if (Constants.pictureUploadPaths != null && Constants.pictureUploadPaths.size() > 0){
            Iterator<String> its = Constants.pictureUploadPaths.keySet().iterator();
            while (its.hasNext()){
                imagePaths = imagePaths + Constants.pictureUploadPaths.get(its.next()) + ",";
            }
            lClockCardRequest.setImages(imagePaths);
        }
        lClockCardRequest.setVideos(videoPaths);
        NetWorkManager.getInstance().clockCard(lClockCardRequest, new RxObserver<ClockCardResponse>() {
            @Override
            protected void onRequestSuccess(ClockCardResponse clockCardResponse) {
                if (mContext != null){
                    mContext.dissmiss();
                }
                // This branch also needs an attached view. For example, scope 1 with late 0 gives
                // the out-of-range message and opens the error dialog, which keeps the activity
                // and the picture map. Scope 0 with late 0 leaves msg empty and takes the success
                // path.
                if ("1".equals(flag) && clockCardResponse != null && clockCardResponse.getRecord() != null && isViewAttached()){
                    String msg = "";
                    if (clockCardResponse.getRecord().getScope() == 1 && clockCardResponse.getRecord().getLate() == 2){//超出打卡范围内 两者都有异常
                        msg = "当前在打卡范围外迟到打卡";
                    }else if (clockCardResponse.getRecord().getScope() == 1 && clockCardResponse.getRecord().getLate() != 2){//超出打卡范围
                        msg = "当前在打卡范围外打卡";
                    }else if (clockCardResponse.getRecord().getScope() != 1 && clockCardResponse.getRecord().getLate() == 2){//迟到打卡
                        msg = "当前为迟到打卡";
                    }
                    if (!TextUtils.isEmpty(msg)){
                        getIView().showErrorDialog(clockCardResponse.getRecord(),msg);
                    }else {
                        // On success, the shared picture map is cleared so that later reports
                        // start empty. Events 1911 and 546 are posted, and then the activity
                        // finishes.
                        Constants.pictureUploadPaths.clear();
                        ToastUtils.showShortToast("打卡成功");
                        EventBus.getDefault().post(new EventBusEntity<>(1911));
                        EventBus.getDefault().post(new EventBusEntity<>(546));
                        if (mContext != null){
                            mContext.finish();
                        }
                    }
                }else if ("2".equals(flag) && clockCardResponse != null){
                    // These are the same success steps as the flag "1" path, but without the range
                    // or lateness check.
                    Constants.pictureUploadPaths.clear();
                    ToastUtils.showShortToast("打卡成功");
                    EventBus.getDefault().post(new EventBusEntity<>(1911));
                    EventBus.getDefault().post(new EventBusEntity<>(546));
                    if (mContext != null){
                        mContext.finish();
                    }
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                // On error, the uploads are kept for a retry, and a generic check-in failure toast
                // is shown.
                if (mContext != null){
                    mContext.dissmiss();
                }
                ToastUtils.showShortToast("打卡异常");
            }
        });
    }
}
