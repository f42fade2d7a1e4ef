/*
 * Gathers the photos, voice clips and optional video for an event report, uploads each to the
 * common upload endpoint, then saves the report, or stores it in the local cache when an upload or
 * the save fails. The view first gets the grid adapter from initSelectPicture and the recorder
 * from initRecordeAudio. A submit runs uploadPictureFile, which hands on to uploadAduioFile, then
 * uploadVideoFile, then reportEvent, each stage starting the next once all its uploads have
 * answered. The stages share string fields: the current lists gather local paths for caching, and
 * the service lists gather server addresses for the request.
 */
package com.ralnodor.xg.presenter;

import android.content.pm.ActivityInfo;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.view.View;

import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.appbase.BasePresenter;
import com.ralnodor.xg.bean.entity.AudioEntity;
import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.bean.request.SaveEventRequest;
import com.ralnodor.xg.bean.response.SaveEventResponse;
import com.ralnodor.xg.bean.response.UploadFileResponse;
import com.ralnodor.xg.function.audiorecorde.IdealRecorder;
import com.ralnodor.xg.function.audiorecorde.StatusListener;
import com.ralnodor.xg.manager.GlideEngine;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.network_file.RetrofitManagers;
import com.ralnodor.xg.network_file.callback.SimpleCallBack;
import com.ralnodor.xg.network_file.exception.ApiException;
import com.ralnodor.xg.presenter.iview.IReportEnentView;
import com.ralnodor.xg.sql.CacheEntityDao;
import com.ralnodor.xg.sql.SQLDatabase;
import com.ralnodor.xg.utils.FileUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.activitys.ReportSuccessActivity;
import com.ralnodor.xg.view.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;

import io.reactivex.Flowable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jaygoo.widget.wlv.WaveLineView;

import org.greenrobot.eventbus.EventBus;

/**
 * Reports results to the attached IReportEnentView only while one is attached, and uses the
 * activity for pickers, the loading dialog and closing the screen.
 */
public class ReportEventPresenter extends BasePresenter<IReportEnentView> {

    /**
     * Serves as the context for pickers and the database, and as the screen whose dialog is
     * dismissed and which is finished after a save or a cache write.
     */
    private BaseActivity mContext;
    private GridImageAdapter mImageAdapter;

    /**
     * Opens the cache DAO up front, because cacheData and the success path for a cached report
     * both depend on it.
     */
    public ReportEventPresenter(BaseActivity context) {
        mContext = context;
        cacheEntityDao = SQLDatabase.getInstance(mContext).getCacheEntityDao();
    }

    // 录音
    private IdealRecorder idealRecorder;
    /**
     * Set once in initRecordeAudio to 48000 Hz mono 16-bit PCM from the microphone.
     */
    private IdealRecorder.RecordConfig recordConfig;

    /**
     * Records into a new .wav file under the audio folder, named after the current time in
     * milliseconds. Nothing happens if that file cannot be created, or if initRecordeAudio has not
     * yet set up the recorder.
     */
    public void startRecordAudio() {
        String currentAudioPath = Constants.FILE_AUDIO_PATH + System.currentTimeMillis() + ".wav";

        boolean fileCreated = FileUtils.createOrExistsFile(currentAudioPath);
        if (!fileCreated) {
            return;
        }
        if (idealRecorder != null) {
            idealRecorder.setRecordFilePath(currentAudioPath);
            idealRecorder.start();
        }
    }

    /**
     * Stopping makes the recorder report through the listener set in initRecordeAudio, where a
     * saved file is passed on to the view.
     */
    public void stopRecordAudio() {
        if (idealRecorder != null) {
            idealRecorder.stop();
        }
    }

    /**
     * Must run before startRecordAudio. Takes the shared recorder instance, applies the format, a
     * maximum record time of 20000 and a volume interval of 200, and routes each recorder event to
     * the wave view and the view interface.
     */
    public void initRecordeAudio(WaveLineView waveLineView) {
        idealRecorder = IdealRecorder.getInstance();
        recordConfig = new IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC, 48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        idealRecorder.setRecordConfig(recordConfig).setMaxRecordTime(20000).setVolumeInterval(200);
        idealRecorder .setStatusListener(new StatusListener() {
            @Override
            public void onStartRecording() {
                waveLineView.startAnim();
            }

            @Override
            public void onVoiceVolume(int volume) {
                // Shifts and scales the level for the wave: a volume of 40 gives 0, and a volume
                // of 60 gives (60 - 40) * 4 = 80.
                waveLineView.setVolume((volume - 40) * 4);
            }

            @Override
            public void onRecordError(int code, String errorMsg) {
                // On an error the wave is hidden and a toast is shown; no file reaches the view.
                ToastUtils.showShortToast(errorMsg);
                waveLineView.setVisibility(View.GONE);
            }

            @Override
            public void onFileSaveFailed(String error) {
                ToastUtils.showShortToast(error);
                waveLineView.setVisibility(View.GONE);
            }

            @Override
            public void onFileSaveSuccess(String fileUri, long recordTime) {
                waveLineView.setVisibility(View.GONE);
                // The view is told only while one is attached and a path came back. recordTime /
                // 1000 is integer division on a long and runs before rounding, so 2500 gives 2 and
                // 999 gives 0.
                if (isViewAttached() && !TextUtils.isEmpty(fileUri)) {
                    getIView().recordAudioSuccess(fileUri, Math.round(recordTime/1000));
                }
            }

            @Override
            public void onStopRecording() {
                waveLineView.setVisibility(View.GONE);
                waveLineView.stopAnim();
            }
        });
    }


    //初始化适配器
    List<LocalMedia> selectImageResult;
    /**
     * Each current field holds local paths and is written into the cache by cacheData. Each
     * service field holds server addresses and is written into the request by reportEvent. Every
     * entry ends in a comma, as in "a.jpg,b.jpg,".
     */
    private String currentImageList = "";
    String serviceImageList = "";
    private String currentAudioList = "";
    String serviceAudioList = "";
    private String currentAudioDList = "";
    String serviceAudioDList = "";

    private String serviceVideoPath = "";
    private String currentVideoPath = "";
    /**
     * Set when an audio or video upload fails. reportEvent reads it and clears it, then caches the
     * report instead of saving it.
     */
    private boolean isMediaUploadFailed;


    /**
     * Builds the grid adapter. Its add action opens a multi-select image picker for up to nine
     * images, with camera, compression and GIFs enabled. The picker receives the adapter's current
     * data so that earlier choices show as selected, and its result arrives in MyResultCallback.
     */
    public void initSelectPicture() {
        mImageAdapter = new GridImageAdapter(mContext, () -> PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isOriginalImageControl(false)// 启用原图功能 true or false
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isPreviewVideo(false)// 是否可预览视频 true or false
                .isEnableCrop(false)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .isCamera(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isGif(true)
                .selectionData(mImageAdapter.getData())
                .cutOutQuality(30)// 裁剪输出质量
                .minimumCompressSize(50)// 小于多少kb的图片不压缩
                .forResult(new MyResultCallback(mImageAdapter)));
        //预览
        mImageAdapter.setOnItemClickListener((v, position) -> {
            // Tapping an item previews the whole list from that position; an empty list opens
            // nothing.
            List<LocalMedia> selectList = mImageAdapter.getData();
            if (selectList.size() > 0) {
                // preview image
                PictureSelector.create(mContext)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 如果需要强制横屏 改成SCREEN_ORIENTATION_LANDSCAPE即可
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .openExternalPreview(position, selectList);

            }
        });
        // The view gets the adapter only while one is attached.
        if (isViewAttached()) {
            getIView().initAdapterSuccess(mImageAdapter);
        }
    }


    /**
     * The adapter is held weakly, so a pending picker callback does not by itself keep it alive.
     * selectImageResult is updated even when the adapter is gone, so the upload still sees the
     * choice.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
            selectImageResult = result;
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Restores images from a cached report. Java's split drops trailing empty strings, so a stored
     * "a.jpg,b.jpg," yields two items. An empty or null string leaves the selection unchanged, and
     * the adapter is filled only if initSelectPicture already ran.
     */
    public void setCacheImages(String images) {
        if (TextUtils.isEmpty(images)) {
            return;
        }
        String[] split = images.split(",");
        selectImageResult = new ArrayList<>();
        for (String path : split) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            selectImageResult.add(media);
        }
        if (mImageAdapter != null) {
            mImageAdapter.setList(selectImageResult);
        }
    }


    /**
     * Second stage: appends each clip's local path to the current lists and uploads the clip. The
     * video stage starts once the count of answers reaches the number of clips, or at once when
     * there are no clips.
     */
    final void uploadAduioFile(SaveEventRequest request, List<AudioEntity> audioEntities, String videoPath, boolean isCache) {
        if (audioEntities != null && audioEntities.size() > 0) {
            // A one-element array serves as the counter because the callbacks below can only
            // capture effectively final locals. Failures count as well, so the chain moves on
            // once every audio file has had an answer; after a failure it ends in the cache.
            final int[] uploadNums = {0};
            Flowable.fromIterable(audioEntities)
                    .map(audioEntity -> {
                        String currentPath = audioEntity.getCurrentPath();
                        currentAudioList += (currentPath + ",");
                        // Each entry is path, then "#&l&#", then length, then a comma. A path
                        // "a.wav" with length "12" adds "a.wav#&l&#12,". The server list below
                        // uses the same layout with the uploaded address in place of the path.
                        currentAudioDList += (currentPath + "#&l&#" + audioEntity.getLength() + ",");
                        return new String[]{currentPath, audioEntity.getLength()};
                    })
                    .subscribe(path -> {
                                File file = new File(path[0]);
                                // Each file is sent under the form field "file", and the upload
                                // address in the answer feeds the service lists.
                                RetrofitManagers.<UploadFileResponse>post("common-api/common/uploadFiles")
                                        .params("file", file, file.getName(), null)
                                        .execute(new SimpleCallBack<UploadFileResponse>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                isMediaUploadFailed = true;
                                                uploadNums[0]++;
                                                if (uploadNums[0] >= audioEntities.size()) {
                                                    uploadVideoFile(request, videoPath, isCache);
                                                }
                                            }

                                            @Override
                                            public void onSuccess(UploadFileResponse uploadFileResponse) {
                                                if (uploadFileResponse != null) {
                                                    serviceAudioList += uploadFileResponse.getUploadSrc() + ",";
                                                    // path[1] is the clip length carried through from
                                                    // map, so the server entry keeps the same length as
                                                    // the local one.
                                                    serviceAudioDList += (uploadFileResponse.getUploadSrc() + "#&l&#" + path[1] + ",");
                                                }
                                                uploadNums[0]++;
                                                if (uploadNums[0] >= audioEntities.size()) {
                                                    uploadVideoFile(request, videoPath, isCache);
                                                }
                                            }
                                        });
                            }
                    );
        } else {
            uploadVideoFile(request, videoPath, isCache);
        }
    }


    //上传图片
    public void uploadPictureFile(SaveEventRequest request, List<AudioEntity> audioEntities, String videoPath, boolean isCache) {
        if (selectImageResult != null && selectImageResult.size() > 0) {
            final int[] uploadNums = {0};
            Flowable.fromIterable(selectImageResult)
                    .map(localMedia -> {
                        String path = localMedia.getPath();
                        if (TextUtils.isEmpty(path)) {
                            path = localMedia.getRealPath();
                        }
                        if (TextUtils.isEmpty(path) || path.startsWith("content://")) {
                            path = localMedia.getAndroidQToPath();
                        }
                        currentImageList += path + ",";
                        return path;
                    })
                    .subscribe(path -> {
                        File file = new File(path);
                        RetrofitManagers.<UploadFileResponse>post("common-api/common/uploadFiles")
                                .params("file", file, file.getName(), null).execute(new SimpleCallBack<UploadFileResponse>() {
                            @Override
                            public void onError(ApiException e) {
                                // A failed image upload still counts toward the total, so the
                                // audio stage starts after every image has answered. A failed
                                // image adds nothing to serviceImageList.
                                uploadNums[0]++;
                                if (uploadNums[0] >= selectImageResult.size()) {
                                    uploadAduioFile(request, audioEntities, videoPath, isCache);
                                }
                            }

                            @Override
                            public void onSuccess(UploadFileResponse bean) {
                                if (bean != null) {
                                    // Image answers supply their address through getSrc, while
                                    // audio and video answers use getUploadSrc.
                                    serviceImageList += (bean.getSrc() + ",");
                                }
                                uploadNums[0]++;
                                if (uploadNums[0] >= selectImageResult.size()) {
                                    uploadAduioFile(request, audioEntities, videoPath, isCache);
                                }
                            }
                        });
                    });
        } else {
            if (mContext != null) {
                mContext.dissmiss();
            }
            ToastUtils.showShortToast("至少选择一张图片");
        }
    }


    /**
     * Third stage: uploads the single video when a path is given and keeps its local path for
     * caching. After the upload answers either way, or when there is no path, it moves on to
     * reportEvent.
     */
    public void uploadVideoFile(SaveEventRequest request, String videoPath, boolean isCache) {
        if (!TextUtils.isEmpty(videoPath)) {
            currentVideoPath = videoPath;
            File file = new File(videoPath);
            RetrofitManagers.<UploadFileResponse>post("common-api/common/uploadFiles")
                    .params("file", file, file.getName(), null).execute(new SimpleCallBack<UploadFileResponse>() {
                @Override
                public void onError(ApiException e) {
                    isMediaUploadFailed = true;
                    reportEvent(request, isCache);
                }

                @Override
                public void onSuccess(UploadFileResponse uploadFileResponse) {
                    if (uploadFileResponse != null) {
                        serviceVideoPath = uploadFileResponse.getUploadSrc();
                    }
                    reportEvent(request, isCache);
                }
            });

        } else {
            reportEvent(request, isCache);
        }
    }


    private void reportEvent(SaveEventRequest request, boolean isCache) {
        // A voice clip or video that did not reach the server is not dropped: the report goes to
        // the local cache with its local files, as after a failed save.
        if (isMediaUploadFailed) {
            isMediaUploadFailed = false;
            cacheFailedReport(request, isCache);
            return;
        }
        // Only non-empty server lists replace request fields, and the clip lengths travel in the
        // remarks field.
        if (!TextUtils.isEmpty(serviceImageList)) {
            request.setImages(serviceImageList);
        }

        if (!TextUtils.isEmpty(serviceAudioList)) {
            request.setAudios(serviceAudioList);
        }

        if (!TextUtils.isEmpty(serviceAudioDList)) {
            request.setRemarks(serviceAudioDList);
        }

        if (!TextUtils.isEmpty(serviceVideoPath)) {
            request.setVideos(serviceVideoPath);
        }

        // On success it posts an event bus message with code 273 and removes the cached copy when
        // the submit came from the cache. It then deletes the local video and voice files, but not
        // the images, and opens the success screen while closing this one.
        NetWorkManager.getInstance().saveEvent(request, new RxObserver<SaveEventResponse>() {
            @Override
            protected void onRequestSuccess(SaveEventResponse bean) {
                EventBus.getDefault().post(new EventBusEntity<>(273));
                if (isCache) {
                    cacheEntityDao.deleteEventEntity(request);
                }

                if (!TextUtils.isEmpty(currentVideoPath)){
                    FileUtils.delete(currentVideoPath);
                }

                if (!TextUtils.isEmpty(currentAudioList)){
                    // The split drops the trailing empty entry left by the final comma, so no
                    // empty path is passed to delete.
                    String[] split = currentAudioList.split(",");
                    for (String audio : split){
                        FileUtils.delete(audio);
                    }
                }


                if (mContext != null && !mContext.isFinishing()) {
                    ReportSuccessActivity.startActivity(mContext);
                    mContext.dissmiss();
                    mContext.finish();
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                cacheFailedReport(request, isCache);
            }
        });

    }

    /**
     * Only a fresh report is cached. With isCache true the report is already stored, so nothing is
     * written, no toast is shown and the screen stays open.
     */
    private void cacheFailedReport(SaveEventRequest request, boolean isCache) {
        if (!isCache) {
            ToastUtils.showShortToastSafe("上传失败,已缓存到本地");
            cacheData(request);
            if (mContext != null) {
                mContext.dissmiss();
                mContext.finish();
            }
        }
    }


    private CacheEntityDao cacheEntityDao;

    /**
     * Stores the report with its local paths rather than server addresses, so a later retry can
     * upload the files again. A null request is ignored.
     */
    public void cacheData(SaveEventRequest request) {
        if (request == null) {
            return;
        }
        request.setImages(currentImageList);
        request.setAudios(currentAudioList);
        request.setRemarks(currentAudioDList);
        request.setVideos(currentVideoPath);
        cacheEntityDao.insertEvnetEntity(request);
    }



    /**
     * Detaches the listener from the shared recorder, which would otherwise keep calling into the
     * wave view, and drops the DAO reference.
     */
    public void recycler() {
        if (idealRecorder != null) {
            idealRecorder.unStatusListener();
        }

        if (cacheEntityDao != null){
            cacheEntityDao = null;
        }
    }
}
