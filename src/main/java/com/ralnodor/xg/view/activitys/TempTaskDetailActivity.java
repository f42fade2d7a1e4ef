/*
 * Shows a temporary task's details read-only: its description, its HTML content, a three-column
 * grid of images and, when the task has a video, a playable preview. The video is looked up in a
 * local cache under Constants.FILE_VIDEO_PATH by a name derived from its URL. If the file is
 * absent, it is first downloaded there behind a loading dialog, and mVideoPath is set only once a
 * file exists on disk. Tapping the play icon opens that file in PictureVideoPlayActivity. The
 * audio views are hidden, and shared audio playback is stopped on pause.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.BR;
import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.databinding.ActivityTempDetailBinding;
import com.ralnodor.xg.function.audiorecorde.AudioPlayManager;
import com.ralnodor.xg.manager.GlideEngine;
import com.ralnodor.xg.network_file.RetrofitManagers;
import com.ralnodor.xg.network_file.callback.DownloadProgressCallBack;
import com.ralnodor.xg.network_file.exception.ApiException;
import com.ralnodor.xg.utils.FileUtils;
import com.ralnodor.xg.view.adapter.UniversalAdapter;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.luck.picture.lib.PictureVideoPlayActivity;

import java.util.Arrays;

/**
 * 描述：临时部署任务
 */
public class TempTaskDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTempDetailBinding mViewBinding;
    private TaskEntity mTaskEntity;
    private UniversalAdapter mImageAdapter;
    /**
     * Local file of the task video; it stays null until a cached or downloaded file is found, and
     * only then does tapping play do anything.
     */
    private String mVideoPath;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public static void startActivity(Context context, TaskEntity taskEntity) {
        Intent intent = new Intent(context, TempTaskDetailActivity.class);
        // The key "key_intent_task_info" must match the one initialize reads.
        intent.putExtra("key_intent_task_info", taskEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_temp_detail);

        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();

        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack("临时任务")
                .setTvRightTwo("一键求助")
                .setTvRightOne("事件上报")
                .builder();
        // The listener is attached now, but the play icon only becomes visible once a video file
        // exists.
        mViewBinding.includeMedia.ivPlayVideo.setOnClickListener(this);

        mViewBinding.includeMedia.tvAudio.setVisibility(View.GONE);
        mViewBinding.includeMedia.rvAudio.setVisibility(View.GONE);
        mViewBinding.includeMedia.btnAudio.setVisibility(View.GONE);
        // Runs after the layout and bars are set up, because it fills the bound views.
        initialize();
    }

    protected void initialize() {

        // Without a task extra nothing is bound, and the media sections keep their layout
        // defaults.
        mTaskEntity = getIntent().getParcelableExtra("key_intent_task_info");
        if (mTaskEntity == null) {
            return;
        }
        mViewBinding.setTempoaryEntity(mTaskEntity);
        if (mTaskEntity != null) {
            mViewBinding.etDescribe.setText(mTaskEntity.getDescribes());

            String detail = mTaskEntity.getContent();
            if (!TextUtils.isEmpty(detail)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The flags overload of fromHtml needs API 24; older versions take the
                    // one-argument form below.
                    mViewBinding.tvTaskDescribe.setText(Html.fromHtml(detail, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mViewBinding.tvTaskDescribe.setText(Html.fromHtml(detail));
                }
            }
        }

        String images = mTaskEntity.getImages();
        if (!TextUtils.isEmpty(images)) {
            // Images is a comma-separated list, and split drops trailing empty parts, so
            // "a.jpg,b.jpg," gives two grid items.
            String mImageArr[] = images.split(",");
            mViewBinding.includeMedia.tvPicture.setVisibility(View.VISIBLE);
            // Each grid item is bound to the item layout through the BR.imagePath variable.
            mImageAdapter = new UniversalAdapter<String>(R.layout.item_picture_layout, BR.imagePath);
            mImageAdapter.putOrNotifyItemDatas(Arrays.asList(mImageArr));
            mViewBinding.includeMedia.rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
            mViewBinding.includeMedia.rvPicture.setAdapter(mImageAdapter);
        }

        String videoUrl = mTaskEntity.getVideos();
        if (!TextUtils.isEmpty(videoUrl)) {
            // The cache name runs from the last "file_id" up to, but not including, the URL's
            // final character, plus ".mp4". For example, ".../get?file_id=42/" gives
            // "file_id=42.mp4".
            String name = videoUrl.substring(videoUrl.lastIndexOf("file_id"), videoUrl.length() - 1) + ".mp4";
            String pathName = Constants.FILE_VIDEO_PATH + name;
            // A cached copy is shown at once, with no download.
            if (FileUtils.isFileExists(pathName)) {
                mVideoPath = pathName;
                mViewBinding.includeMedia.tvVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                GlideEngine.createGlideEngine().loadImage(pathName, mViewBinding.includeMedia.ivVideo, 20);
            } else {
                // The dialog stays up until the download completes or fails; both callbacks
                // dismiss it.
                showDialog();
                // The file is saved under the same directory and name the cache check used, so the
                // next opening of this task finds it locally.
                RetrofitManagers.downLoad(videoUrl).savePath(Constants.FILE_VIDEO_PATH).saveName(name).execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(String path) {
                        dissmiss();
                        // The video views are revealed only when the reported path exists on disk.
                        if (FileUtils.isFileExists(path)) {
                            mVideoPath = path;
                            mViewBinding.includeMedia.tvVideo.setVisibility(View.VISIBLE);
                            mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                            mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                            mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                            GlideEngine.createGlideEngine().loadImage(path, mViewBinding.includeMedia.ivVideo, 20);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure mVideoPath stays unset, so the play icon ignores taps.
                        dissmiss();
                    }

                    @Override
                    public void update(long progress, long total, boolean isDone) {
                    }
                });
            }
        } else {
            // With no video URL, the video label and container are hidden.
            mViewBinding.includeMedia.tvVideo.setVisibility(View.GONE);
            mViewBinding.includeMedia.rlVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPlayVideo:
                // An empty path means no video file is ready yet, so the tap is ignored.
                if (!TextUtils.isEmpty(mVideoPath)) {
                    Intent intent = new Intent(this, PictureVideoPlayActivity.class);
                    intent.putExtra("videoPath", mVideoPath);
                    // The player receives the local path together with the external-preview flag.
                    intent.putExtra("isExternalPreviewVideo", true);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the shared AudioPlayManager singleton whenever this screen leaves the foreground.
        AudioPlayManager.getInstance().stopPlay();
    }
}
