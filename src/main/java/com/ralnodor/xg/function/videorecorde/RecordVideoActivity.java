/*
 * Records video from the back camera into a new MP4 file and hands the file path back to the
 * calling activity. The preview surface drives the lifecycle: surfaceCreated opens the camera and
 * starts the preview, and surfaceDestroyed releases the recorder and then the camera. One button
 * toggles recording, and mMediaRecorder being null or not is the only record of which state the
 * screen is in. startRecord unlocks the camera for MediaRecorder and releaseRecorder locks it
 * again. stopRecord either finishes with the path or deletes a recording that was too short.
 */
package com.ralnodor.xg.function.videorecorde;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;

import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.utils.ToastUtils;

import java.io.File;

/**
 * 录制视频，结果路径通过 "key_intent_video_path" 返回
 */
public class RecordVideoActivity extends BaseActivity implements SurfaceHolder.Callback {
    private SurfaceHolder mSurfaceHolder;
    private Button mBtnRecord;
    private Camera mCamera;
    /**
     * Stays 0 when no camera reports back-facing, so camera 0 is opened in that case.
     */
    private int mCameraId;
    private int mCameraOrientation;
    private MediaRecorder mMediaRecorder;
    private String mVideoPath;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RecordVideoActivity.class), requestCode);
    }

    @Override
    protected boolean isShowWaitDialog() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        SurfaceView surfaceView = findViewById(R.id.svPreview);
        mSurfaceHolder = surfaceView.getHolder();
        mSurfaceHolder.addCallback(this);
        mBtnRecord = findViewById(R.id.btnRecord);
        mBtnRecord.setOnClickListener(v -> {
            // A non-null recorder means a recording is running, so the same click stops it.
            if (mMediaRecorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The recorder goes first because releaseRecorder re-locks mCamera, which must still be
        // non-null at that point.
        releaseRecorder();
        releaseCamera();
    }

    private void openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mCameraId = i;
                break;
            }
        }
        try {
            mCamera = Camera.open(mCameraId);
            Camera.getCameraInfo(mCameraId, info);
            // The same sensor orientation rotates the preview and is later passed as the
            // recorder's orientation hint, so the saved video matches what was shown.
            mCameraOrientation = info.orientation;
            mCamera.setDisplayOrientation(mCameraOrientation);
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();
        } catch (Exception e) {
            // Any failure while opening or starting the preview frees whatever was acquired and
            // closes the screen, so startRecord never sees a half-opened camera.
            releaseCamera();
            ToastUtils.showShortToast("相机打开失败");
            finish();
        }
    }

    private void startRecord() {
        // Guards against clicks after the camera failed to open or was already released.
        if (mCamera == null) {
            return;
        }
        File dir = new File(Constants.FILE_VIDEO_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // FILE_VIDEO_PATH is concatenated directly, so it must end with a path separator; the
        // millisecond timestamp keeps successive recordings from overwriting each other.
        mVideoPath = Constants.FILE_VIDEO_PATH + System.currentTimeMillis() + ".mp4";
        try {
            // MediaRecorder can only use the camera after it is unlocked; the sources must be set
            // before setProfile, and the output file before prepare, or the recorder throws for an
            // illegal state.
            mCamera.unlock();
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setCamera(mCamera);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // Uses 480p when the camera offers that profile, and otherwise falls back to the
            // lowest profile.
            int quality = CamcorderProfile.hasProfile(mCameraId, CamcorderProfile.QUALITY_480P)
                    ? CamcorderProfile.QUALITY_480P : CamcorderProfile.QUALITY_LOW;
            mMediaRecorder.setProfile(CamcorderProfile.get(mCameraId, quality));
            mMediaRecorder.setOrientationHint(mCameraOrientation);
            mMediaRecorder.setOutputFile(mVideoPath);
            mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            mBtnRecord.setText("停止");
        } catch (Exception e) {
            // Frees the recorder (which re-locks the camera) and deletes the partial file; the
            // button keeps its record label, so the user can try again.
            releaseRecorder();
            new File(mVideoPath).delete();
            ToastUtils.showShortToast("录制失败");
        }
    }

    private void stopRecord() {
        boolean isSuccess = true;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // 录制时间过短时 stop 会失败
            isSuccess = false;
        }
        // Released on both paths, so mMediaRecorder is null again and the next click starts a new
        // recording.
        releaseRecorder();
        if (isSuccess) {
            Intent intent = new Intent();
            intent.putExtra("key_intent_video_path", mVideoPath);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // The activity stays open after a failed stop, with the button reset so the user can
            // record again.
            new File(mVideoPath).delete();
            mBtnRecord.setText("录制");
            ToastUtils.showShortToast("录制时间太短");
        }
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            if (mCamera != null) {
                mCamera.lock();
            }
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen during a recording stops it; a successful stop also finishes the
        // activity with the result.
        if (mMediaRecorder != null) {
            stopRecord();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 恢复调用方录制前关闭的系统提示音
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // isStreamMute exists only from API 23 (M), so older devices unmute unconditionally and
        // newer ones only when the system stream is actually muted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || audioManager.isStreamMute(AudioManager.STREAM_SYSTEM)) {
            audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, false);
        }
    }
}
