/*
 * Runs the temporary-task report screen's media and submit flow. initSelectPicture builds the
 * image grid, whose add action opens the gallery picker. Each pick replaces the grid's list and
 * starts one upload per image, and the cloud paths of successful uploads are collected in the
 * shared map Constants.pictureUploadPaths. uploadFile uploads a single file and, for the video
 * flag, keeps its cloud path in videoUploadPath. commitEvent joins whatever paths have already
 * come back into the request and submits it, so it sees only uploads that finished before it runs;
 * on success it empties the shared map.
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

/**
 * 功    能：临时任务上报分析
 *
 */
public class ReportTempTaskPresenter extends BasePresenter<IReportTemporaryView> {
    /**
     * Host activity for the picker and the preview; commitEvent also calls its dissmiss after
     * either result.
     */
    private BaseActivity mContext;
    /**
     * Null until initSelectPicture runs; the picker callback holds it only weakly.
     */
    private GridImageAdapter mImageAdapter;
    /**
     * 当前上传的视频的云端路径
     */
    private String videoUploadPath="";
    /**
     * 标志是否为视频
     */
    public static int isVideo=1;

    /**
     * Only stores the activity; initSelectPicture must run before the adapter exists or is handed
     * to the view.
     */
    public ReportTempTaskPresenter(BaseActivity context) {
        mContext = context;
    }

    /**
     * 清除上传后的路径
     */
    public void deleteVideoPath(){
        // After this, commitEvent sends an empty videos value until another video upload succeeds.
        videoUploadPath="";
    }

    /**
     * 初始化图片Adapter
     */
    public void initSelectPicture(){
        // The lambda reads mImageAdapter when the add action fires, after this assignment, so
        // selectionData passes the grid's current list and earlier picks reopen as selected.
        // Because isReturnEmpty is true, confirming with nothing selected yields an empty result,
        // which empties the grid and replaces the shared map with an empty one.
        mImageAdapter=new GridImageAdapter(mContext, () -> PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle( true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isMaxSelectEnabledMask(true)// 选择数到了时，备选图片是否显示蒙层
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeVideoWH(!SdkVersionUtils
                        .checkedAndroid_Q())// 视频如果是H5是否修改宽高，用于预览尺寸显示是否正确
                .isOriginalImageControl( false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图
                .selectionMode( PictureConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo( false)
                .isEnableCrop( false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横竖屏显示
                .isGif(true)// 是否显示gif图片
                .selectionData(mImageAdapter.getData())// 是否传入已选图片
                .cutOutQuality( 80)// 裁剪输出质量
                .minimumCompressSize( 50)// 小于50kb的图片不压缩
                .forResult(new MyResultCallback(mImageAdapter)));
        // Tapping a still image previews the whole list, starting at that position; video items
        // get no action. The size check keeps get from failing on an empty list.
        mImageAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList=mImageAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                if (mediaType != PictureConfig.TYPE_VIDEO) {
                    // 预览图片
                    PictureSelector.create(mContext)
                            .themeStyle( R.style.picture_default_style) // xml设置主题
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//orientation
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            }
        });
        // If no view is attached at this moment, this presenter does not deliver the adapter
        // later.
        if (isViewAttached()) {
            getIView().initAdapterSuccess(mImageAdapter);
        }
    }
    /**
     * 上传文件
     * @param path
     */
    public void uploadFile(final int flag, final String path, String temporaryTaskId) {
        // The file is sent as multipart field "file" under its own name, without the
        // HeaderInterceptor that the per-image uploads add.
        final File file = new File(path);
        RetrofitManagers
                .post("common-api/common/uploadFiles")
                .params("file", file, file.getName(),null)
                .execute(new SimpleCallBack<UploadFileResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failure leaves videoUploadPath at its previous value.
                        ToastUtils.showShortToast("上传失败");
                    }

                    @Override
                    public void onSuccess(UploadFileResponse response) {
                        if (response != null) {
                            // Only a flag equal to isVideo stores the path and posts event 1365;
                            // for any other flag a successful response is dropped. The event is
                            // posted after the path is stored.
                            if (flag==isVideo) {
                                videoUploadPath=response.getUploadSrc();
                                EventBus.getDefault().post(new EventBusEntity<String>(1365));
                            }
                        }else {
                            ToastUtils.showShortToast("上传失败");
                        }
                    }
                });
    }

    /**
     * 提交数据
     * @param request
     */
    public void commitEvent(TemporaryUploadRequest request){
        // Status is always sent as "3".
        request.setStatus("3");
        // Read before the network call, so a video upload that finishes later is not part of this
        // request.
        String videoPath=videoUploadPath;
        // Images are concatenated in HashMap key order, not pick order, and each is followed by a
        // comma: cloud paths a and b give "a,b," or "b,a,". With no finished uploads, images is
        // left unset, while videos is set even when empty.
        if(Constants.pictureUploadPaths!=null && Constants.pictureUploadPaths.size()>0){
            Iterator iterator=Constants.pictureUploadPaths.keySet().iterator();
            String imagePaths="";
            while (iterator.hasNext()){
                imagePaths+=Constants.pictureUploadPaths.get(iterator.next())+",";
            }
            request.setImages(imagePaths);
        }
        request.setVideos(videoPath);
        NetWorkManager.getInstance().uploadTemporaryTask( request, new RxObserver<TemporaryUploadResponse>() {
            @Override
            protected void onRequestSuccess(TemporaryUploadResponse response) {
                // Because the shared map is emptied here, a second commit sends no images unless a
                // new pick uploads them again.
                Constants.pictureUploadPaths.clear();
                EventBus.getDefault().post(new EventBusEntity<>(546));
                if (mContext != null){
                    mContext.dissmiss();
                }
                if (response!=null && isViewAttached()) {
                    getIView().commitSuccess(response.getCompletionDate());
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                // On failure the shared map and the video path are kept, so a retry resends the
                // same paths.
                if (mContext != null){
                    mContext.dissmiss();
                }
            }
        });
    }

    /**
     * 处理上传图片路径
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Weak reference: the callback does not keep the adapter reachable, and if the adapter is
         * collected, the grid update below is skipped but the uploads still run.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get()!=null){
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
            //上传图片
            HashMap<String, String> uploadPaths = new HashMap<>();
            Constants.pictureUploadPaths = uploadPaths;
            // Every pick starts a new shared map and uploads each chosen image again; uploads
            // still running for an earlier pick fill that earlier map. An entry appears only when
            // its upload succeeds, keyed by local path with the cloud path as value.
            for (LocalMedia media : result) {
                String imagePath = media.getPath();
                if (TextUtils.isEmpty(imagePath)) {
                    imagePath=media.getRealPath();
                }
                // A content URI cannot be opened as a File, so the Android Q copy path is used
                // instead. An empty path falls back the same way.
                if(TextUtils.isEmpty(imagePath) || imagePath.startsWith("content://")){
                    imagePath=media.getAndroidQToPath();
                }
                // The map starts empty and gains entries only as uploads succeed, so this skips a
                // path only when an upload of that same path in this pick has already finished.
                if (!Constants.pictureUploadPaths.containsKey(imagePath) && !TextUtils.isEmpty(imagePath)) {
                        LogUtils.e("==上传图片=="+imagePath);
                        final File file = new File(imagePath);
                        // Copied into an effectively final local so the callback can use it as the
                        // map key.
                        String finalImagePath = imagePath;
                        RetrofitManagers
                                .post("common-api/common/uploadFiles")
                                .params("file", file, file.getName(),null)
                                .addInterceptor(new HeaderInterceptor())
                                .execute(new SimpleCallBack<UploadFileResponse>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        // A failed image gets no entry, so commitEvent submits
                                        // without it and nothing here retries it.
                                        ToastUtils.showShortToast(""+e.getMessage());
                                    }
                                    @Override
                                    public void onSuccess(UploadFileResponse response) {
                                        LogUtils.e("====apiResult===="+response);
                                        if(response!=null){
                                            uploadPaths.put(finalImagePath,response.getUploadSrc());
                                        }
                                    }
                                });
                }
            }
        }

        /**
         * Cancelling changes nothing: the grid and the shared map keep the previous pick.
         */
        @Override
        public void onCancel() {

        }
    }
}
