/*
 * Backs an event-report screen: it records WAV audio while animating a wave view, lets the user
 * pick up to nine images, uploads images, audio and video to the common upload endpoint, and
 * submits a SaveEventRequest built from the returned server addresses. Picked images are uploaded
 * straight from the picker callback into the shared Constants.pictureUploadPaths map. Audio and
 * video go through uploadFile, which stores the results in this presenter's fields. commitEvent
 * reads all three stores, so it only includes uploads whose responses have already arrived.
 * initRecordeAudio must run before startRecordAudio does anything, and initSelectPicture creates
 * the adapter that the view receives.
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
import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.bean.request.SaveEventRequest;
import com.ralnodor.xg.bean.response.SaveEventResponse;
import com.ralnodor.xg.bean.response.UploadFileResponse;
import com.ralnodor.xg.function.audiorecorde.IdealRecorder;
import com.ralnodor.xg.function.audiorecorde.StatusListener;
import com.ralnodor.xg.manager.GlideEngine;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.network.interceptor.HeaderInterceptor;
import com.ralnodor.xg.network_file.RetrofitManagers;
import com.ralnodor.xg.network_file.callback.SimpleCallBack;
import com.ralnodor.xg.network_file.exception.ApiException;
import com.ralnodor.xg.presenter.iview.IReportEnentView;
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

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jaygoo.widget.wlv.WaveLineView;

import org.greenrobot.eventbus.EventBus;

public class ReportEnentPresenter extends BasePresenter<IReportEnentView> {

    private GridImageAdapter mImageAdapter;

    private BaseActivity mContext;
    private IdealRecorder idealRecorder;
    private IdealRecorder.RecordConfig recordConfig;
    /**
     * Type tags passed to uploadFile as its first argument.
     */
    public static int isVideo = 1;
    public static int isAudio = 2;
    /**
     * Server address of the last uploaded video. It starts empty, deleteVideoPath resets it, and
     * commitEvent always sends it as the request's videos.
     */
    private String videoUploadPath = "";
    /**
     * Server addresses of uploaded recordings. The list is created on the first audio upload,
     * grows with each later one, and is never cleared by this class.
     */
    private ArrayList<String> audioUploadPaths;
    /**
     * The same uploads as audioUploadPaths, but each entry also carries its duration; commitEvent
     * sends these as the request's remarks.
     */
    private ArrayList<String> audioUploadByDurationPaths;

    public ReportEnentPresenter(BaseActivity pContext){
        mContext = pContext;
    }

    public void deleteVideoPath(){
        videoUploadPath = "";
    }

    public void startRecordAudio(){
        // Each recording gets its own timestamp-named WAV file under the audio folder. Nothing
        // starts if the file cannot be created or if initRecordeAudio has not run yet.
        String audioTempPath = Constants.FILE_AUDIO_PATH + System.currentTimeMillis() + ".wav";
        if (FileUtils.createOrExistsFile(audioTempPath) && idealRecorder != null){
            idealRecorder.setRecordFilePath(audioTempPath);
            idealRecorder.start();
        }
    }

    public void stopRecordAudio(){
        if (idealRecorder != null){
            idealRecorder.stop();
        }
    }

    /**
     * Configures the shared recorder singleton and routes its callbacks to the given wave view.
     * Call this once before recording, and pair it with recycler to drop the listener.
     */
    public void initRecordeAudio(WaveLineView waveLineView){
        idealRecorder = IdealRecorder.getInstance();
        // Records from the microphone at 48000 Hz, mono, as 16-bit PCM.
        recordConfig = new IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC, 48000,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        idealRecorder.setRecordConfig(recordConfig).setMaxRecordTime(20000).setVolumeInterval(200);
        idealRecorder.setStatusListener(new StatusListener() {
            @Override
            public void onStartRecording() {
                waveLineView.startAnim();
            }

            @Override
            public void onVoiceVolume(int volume) {
                // Shifts and scales the reported volume for the wave view: 40 maps to 0 and 65
                // maps to 100, while values below 40 give negative numbers.
                waveLineView.setVolume((int) ((volume-40)*4d));
            }

            @Override
            public void onRecordError(int code, String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
                waveLineView.setVisibility(View.GONE);
            }

            @Override
            public void onFileSaveFailed(String error) {
                ToastUtils.showShortToast(error);
                waveLineView.setVisibility(View.GONE);
            }

            @Override
            public void onFileSaveSuccess(String fileUri,long voiceDuration) {
                waveLineView.setVisibility(View.GONE);
                // The duration is passed in whole seconds, so 5900 gives 5. The attach check keeps
                // a late callback from reaching a detached view.
                if (isViewAttached() && !TextUtils.isEmpty(fileUri)) {
                    getIView().recordAudioSuccess(fileUri,Math.round(voiceDuration / 1000));
                }
            }

            @Override
            public void onStopRecording() {
                waveLineView.setVisibility(View.GONE);
                waveLineView.stopAnim();
            }
        });
    }

    /**
     * Builds the image grid adapter. Its add action opens the picker with the current grid
     * contents preselected, so each result replaces the whole selection rather than adding to it.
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

        // Tapping a tile opens a preview of the selected list starting at that position; video
        // items do not open a preview.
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
        // If no view is attached, the adapter is still built but never handed over.
        if (isViewAttached()){
            getIView().initAdapterSuccess(mImageAdapter);
        }
    }

    /**
     * Handles picker results and holds the adapter only weakly, so a pending picker does not keep
     * the grid reachable. If the adapter has been collected, the grid update is skipped but the
     * uploads still start.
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
            // The map is global and shared with ReportTaskPresenter. Each new selection gets a
            // new, empty one, so only the latest selection is uploaded and submitted: uploads
            // still running for an earlier selection fill that earlier map. An empty result
            // therefore leaves it empty.
            HashMap<String, String> uploadPaths = new HashMap<>();
            Constants.pictureUploadPaths = uploadPaths;
            for (LocalMedia localMedia : result) {
                // Path fallback order: getPath, then getRealPath if that is empty, then
                // getAndroidQToPath if the path is still empty or is a content URI that File
                // cannot open.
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
                    // Each upload runs asynchronously. On success, the local path maps to the
                    // server address in this selection's map. On failure, a toast is shown and the
                    // image is left out of the map.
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
     * Uploads one recorded audio or video file. fileType decides where the returned address is
     * stored, and duration is used only for audio. Both outcomes call the activity's dissmiss.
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
                    // A video upload replaces any earlier address and posts event 819. A fileType
                    // that matches neither tag is ignored after the dismiss.
                    if (fileType == isVideo){
                        videoUploadPath = uploadFileResponse.getUploadSrc();
                        EventBus.getDefault().post(new EventBusEntity<>(819));
                    }else if (fileType == isAudio){
                        if (audioUploadPaths == null){
                            audioUploadPaths = new ArrayList<>();
                        }
                        if (audioUploadByDurationPaths == null){
                            audioUploadByDurationPaths = new ArrayList<>();
                        }
                        audioUploadPaths.add(uploadFileResponse.getUploadSrc());
                        // The remarks entry joins the address and the duration with a fixed
                        // separator. For example, "a.wav" with "5" gives "a.wav#&l&#5".
                        audioUploadByDurationPaths.add(uploadFileResponse.getUploadSrc() + "#&l&#" + duration);
                    }
                }else {
                    ToastUtils.showShortToast("上传失败");
                }
            }
        });
    }

    /**
     * Fills the request from the three upload stores and saves it. Each store is joined with a
     * trailing comma, so two images give "u1,u2,". Images, audios and remarks are set only when
     * their store is non-empty, while videos is always set.
     */
    public void commitEvent(SaveEventRequest pSaveEventRequest){
        String videoPaths = videoUploadPath;
        String imagePaths = "";
        String audioPaths = "";
        String audioDurationPaths = "";
        if (Constants.pictureUploadPaths != null && Constants.pictureUploadPaths.size() > 0){
            // Images are joined in HashMap iteration order, not in the order they were picked.
            Iterator<String> its = Constants.pictureUploadPaths.keySet().iterator();
            while (its.hasNext()){
                imagePaths = imagePaths + Constants.pictureUploadPaths.get(its.next()) + ",";
            }
            pSaveEventRequest.setImages(imagePaths);
        }

        if (audioUploadPaths != null && audioUploadPaths.size() > 0){
            for (String audioUploadPath : audioUploadPaths) {
                audioPaths += audioUploadPath + ",";
            }
            pSaveEventRequest.setAudios(audioPaths);
        }
        if (audioUploadByDurationPaths != null && audioUploadByDurationPaths.size() > 0){
            for (String audioUploadPath : audioUploadByDurationPaths) {
                audioDurationPaths += audioUploadPath + ",";
            }
            pSaveEventRequest.setRemarks(audioDurationPaths);
        }
        pSaveEventRequest.setVideos(videoPaths);
        NetWorkManager.getInstance().saveEvent(pSaveEventRequest, new RxObserver<SaveEventResponse>() {
            @Override
            protected void onRequestSuccess(SaveEventResponse saveEventResponse) {
                // On success, the shared picture map is emptied and event 273 is posted. The
                // success screen then starts before this activity finishes, unless the activity is
                // already finishing.
                Constants.pictureUploadPaths.clear();
                EventBus.getDefault().post(new EventBusEntity<>(273));
                if (mContext != null && !mContext.isFinishing()){
                    ReportSuccessActivity.startActivity(mContext);
                    mContext.dissmiss();
                    mContext.finish();
                }

            }

            @Override
            protected void onRequestError(Throwable e) {
                // On failure, only dissmiss is called. The collected uploads stay in place, so a
                // retry sends them again.
                if (mContext != null){
                    mContext.dissmiss();
                }
            }
        });
    }

    /**
     * Detaches the recorder listener so that later recorder callbacks no longer touch the wave
     * view; the recorder singleton itself is kept.
     */
    public void recycler(){
        if (idealRecorder != null) {
            idealRecorder.unStatusListener();
        }
    }
}
