/*
 * Presenter for a report form that collects picked images and an optional video, uploads them,
 * then submits the report. initSelectPicture builds the image grid adapter, whose add action opens
 * a multi-image picker whose results go to MyResultCallback; tapping a non-video item opens a
 * preview. MyResultCallback uploads each picked image right away and records local-to-remote paths
 * in the static Constants.pictureUploadPaths map, while uploadFile stores the remote video path in
 * videoUploadPath. commitEvent reads both, so only uploads that have already succeeded by then are
 * included; on success it clears the map.
 */
package com.ralnodor.xg.presenter;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.appbase.BasePresenter;
import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.bean.request.TemporaryUploadRequest;
import com.ralnodor.xg.bean.response.TemporaryUploadResponse;
import com.ralnodor.xg.bean.response.UploadFileResponse;
import com.ralnodor.xg.manager.GlideEngine;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.network.interceptor.HeaderInterceptor;
import com.ralnodor.xg.network_file.RetrofitManagers;
import com.ralnodor.xg.network_file.callback.SimpleCallBack;
import com.ralnodor.xg.network_file.exception.ApiException;
import com.ralnodor.xg.presenter.iview.IReportTemporaryView;
import com.ralnodor.xg.utils.LogUtils;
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

public class ReportTemporaryPresenter extends BasePresenter<IReportTemporaryView> {
    /**
     * Mutable static flag compared with uploadFile's flag argument; with its value 1, only a call
     * passing 1 stores the uploaded path as the video.
     */
    public static int isVideo = 1;
    private GridImageAdapter mImageAdapter;
    private BaseActivity mContext;
    /**
     * Remote path of the uploaded video, or empty when none; commitEvent sends it as it stands, so
     * an empty value is submitted as empty videos.
     */
    private String videoUploadPath = "";

    public ReportTemporaryPresenter(BaseActivity context) {
        this.mContext = context;
    }

    /**
     * Clears only the stored path; an upload already in flight that succeeds later sets it again.
     */
    public void deleteVideoPath() {
        videoUploadPath = "";
    }

    /**
     * Must run before the user can pick images, because the grid adapter and its picker callback
     * are created here; selectionData passes the current grid items so the picker reopens with
     * them preselected, up to 9 images.
     */
    public void initSelectPicture() {
        mImageAdapter = new GridImageAdapter(mContext, () ->
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .isUseCustomCamera(false)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(9)
                        .minSelectNum(0)
                        .imageSpanCount(4)
                        .isReturnEmpty(true)
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                        .isOriginalImageControl(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isPreviewVideo(false)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .isCamera(false)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isGif(true)
                        .selectionData(mImageAdapter.getData())
                        .cutOutQuality(80)
                        .minimumCompressSize(50)
                        .forResult(new MyResultCallback(mImageAdapter)));
        // Previews the tapped item using the adapter's current list, so position indexes the same
        // list passed to the preview.
        mImageAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mImageAdapter.getData();
            // An empty list means there is nothing to index, which avoids an out-of-range get.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(mimeType);
                // 视频类型(2)不预览
                if (mediaType != PictureConfig.TYPE_VIDEO) {
                    // 预览图片
                    PictureSelector.create(mContext)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            }
        });
        // If the view is already detached, the adapter is built but never handed to it.
        if (isViewAttached()) {
            getIView().initAdapterSuccess(mImageAdapter);
        }
    }

    /**
     * Uploads one file; only when flag equals isVideo is the returned path kept and event 1365
     * posted, other flags upload without keeping the result.
     */
    public void uploadFile(int flag, String path,String duration) {
        File file = new File(path);
        RetrofitManagers.post("common-api/common/uploadFiles")
                .params("file", file, file.getName(), null)
                .execute(new SimpleCallBack<UploadFileResponse>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast("上传失败");
            }

            @Override
            public void onSuccess(UploadFileResponse uploadFileResponse) {
                // A null body is shown as an upload failure, like a transport error.
                if (uploadFileResponse != null) {
                    if (flag==isVideo){
                        videoUploadPath=uploadFileResponse.getUploadSrc();
                        EventBus.getDefault().post(new EventBusEntity<>(1365));
                    }
                } else {
                    ToastUtils.showShortToast("上传失败");
                }
            }
        });
    }

    /**
     * Holds the adapter weakly so the picker callback does not keep the grid alive after the
     * screen is gone.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // If the adapter has been collected the grid is not refreshed, but the uploads below
            // still run.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

            // The map is static and shared with commitEvent. Every picker result gets a new one
            // and uploads every selected image again, so after a result it holds only that
            // result's images: uploads still running for an earlier result fill that earlier map.
            HashMap<String, String> uploadPaths = new HashMap<>();
            Constants.pictureUploadPaths = uploadPaths;

            // Each item's local path is taken from getPath, then getRealPath, then the Android Q
            // copy path, whichever first applies.
            for (LocalMedia localMedia : result) {
                String path = localMedia.getPath();
                if (TextUtils.isEmpty(path)) {
                    path = localMedia.getRealPath();
                }

                // Content URIs are not paths that File can open, so the Android Q copy path is
                // used instead.
                if (TextUtils.isEmpty(path) || path.startsWith("content://")) {
                    path = localMedia.getAndroidQToPath();
                }

                if (Constants.pictureUploadPaths.containsKey(path)) {
                    continue;
                }

                // Items with no usable path after all fallbacks are not uploaded and so never
                // appear in the submitted images.
                if (TextUtils.isEmpty(path)) {
                    continue;
                }

                LogUtils.e("==上传图片==" + path);

                File file = new File(path);
                // Copied into an effectively final local so the async callback can use it as the
                // map key for its remote path.
                String finalPath = path;
                RetrofitManagers.post("common-api/common/uploadFiles")
                        .params("file", file, file.getName(), null)
                        .addInterceptor(new HeaderInterceptor())
                        .execute(new SimpleCallBack<UploadFileResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShortToast(e.getMessage() + "");
                    }

                    @Override
                    public void onSuccess(UploadFileResponse uploadFileResponse) {
                        LogUtils.e("====apiResult====" + uploadFileResponse);
                        if (uploadFileResponse != null) {
                            // The key is the local path and the value the server's upload path,
                            // which is what commitEvent later joins.
                            uploadPaths.put(finalPath, uploadFileResponse.getUploadSrc());
                        }
                    }
                });
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Builds the images field by joining the remote paths with commas, each followed by one; for
     * entries mapping to r1 and r2 the result is "r1,r2,". The order follows HashMap iteration,
     * not picking order.
     */
    public void commitEvent(TemporaryUploadRequest request) {
        String images = "";
        String videos = videoUploadPath;
        // When no upload has succeeded, setImages is never called, so the request keeps whatever
        // images value it already had.
        if (Constants.pictureUploadPaths != null && Constants.pictureUploadPaths.size() > 0) {
            for (Iterator<String> iterator = Constants.pictureUploadPaths.keySet().iterator(); iterator.hasNext(); ) {
                images += Constants.pictureUploadPaths.get(iterator.next()) + ",";
            }
            request.setImages(images);
        }

        // Videos is always set, even to the empty string when no video was uploaded.
        request.setVideos(videos);
        NetWorkManager.getInstance().uploadTemporaryTask(request, new RxObserver<TemporaryUploadResponse>() {
            @Override
            protected void onRequestSuccess(TemporaryUploadResponse bean) {
                // Clearing after success stops a later commit from resending these images; a new
                // pick replaces the map anyway.
                Constants.pictureUploadPaths.clear();
                EventBus.getDefault().post(new EventBusEntity<>(546));
                // The activity's dissmiss runs on both success and error so the screen does not
                // stay waiting.
                if (mContext != null) {
                    mContext.dissmiss();
                }

                // The view is notified with the completion date only for a non-null body and while
                // it is attached.
                if (bean != null) {
                    if (isViewAttached()) {
                        getIView().commitSuccess(bean.getCompletionDate());
                    }
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                // Errors leave the map and video path intact, so a retry resends the same uploads.
                if (mContext != null) {
                    mContext.dissmiss();
                }

            }
        });
    }
}
