/*
 * Shows one reported event passed in as a Parcelable extra and splits its packed string fields
 * into views. The address is divided into site and detail, images fill a three-column grid with
 * full-screen preview, remarks become audio items, and the video URL is mapped to a local cached
 * file with a thumbnail. The video path is set either from an existing cache file or when a
 * download completes, and onClick opens the player only once it is set. Audio playback is stopped
 * whenever the screen pauses.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.BR;
import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.entity.AudioEntity;
import com.ralnodor.xg.bean.response.EventListResponse;
import com.ralnodor.xg.databinding.ActivityRecordEventDetailsBinding;
import com.ralnodor.xg.function.audiorecorde.AudioPlayManager;
import com.ralnodor.xg.manager.GlideEngine;
import com.ralnodor.xg.network_file.RetrofitManagers;
import com.ralnodor.xg.network_file.callback.DownloadProgressCallBack;
import com.ralnodor.xg.network_file.exception.ApiException;
import com.ralnodor.xg.utils.FileUtils;
import com.ralnodor.xg.view.adapter.AudioAdapter;
import com.ralnodor.xg.view.adapter.UniversalAdapter;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordEventDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRecordEventDetailsBinding mViewBinding;
    private EventListResponse.ListBean mEventDatail;
    private UniversalAdapter mImageAdapter;
    private AudioAdapter mAudioAdapter;
    private List<AudioEntity> mAudioEntities;
    /**
     * Stays empty until a local video file is known to exist; onClick relies on that to ignore
     * taps.
     */
    private String mVideoPath;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * The bean travels under "key_intent_event", the same key initialize reads with
     * getParcelableExtra.
     */
    public static void startActivity(Context context, EventListResponse.ListBean bean) {
        Intent intent = new Intent(context, RecordEventDetailActivity.class);
        intent.putExtra("key_intent_event", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_record_event_details);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack("上报事件查询")
                .setTvRightTwo("一键求助")
                .setTvRightOne("事件上报")
                .builder();
        mViewBinding.includeMedia.ivPlayVideo.setOnClickListener(this);
        initialize();
    }

    protected void initialize() {
        mEventDatail = getIntent().getParcelableExtra("key_intent_event");
        // Without the extra nothing is bound and the layout keeps its defaults.
        if (mEventDatail == null) {
            return;
        }
        mViewBinding.llGrid.setVisibility(View.VISIBLE);
        mViewBinding.etGrid.setVisibility(View.VISIBLE);
        mViewBinding.setEventEntity(mEventDatail);
        String incidentAddress = mEventDatail.getIncidentAddress();
        if (!TextUtils.isEmpty(incidentAddress)) {
            // Split on two spaces: "A  B  C" puts "A" in the site field and "BC" in the detail
            // field, joined with no separator; a single part fills both fields with the same text.
            String[] split = incidentAddress.split("  ");
            if (split.length == 1) {
                mViewBinding.etIncidentSite.setText(split[0]);
                mViewBinding.etDetailedAddress.setText(split[0]);
            } else {
                mViewBinding.etIncidentSite.setText(split[0]);
                StringBuilder detail = new StringBuilder();
                for (int i = 1; i < split.length; i++) {
                    detail.append(split[i]);
                }
                mViewBinding.etDetailedAddress.setText(detail.toString());
            }
        }

        // 图片
        String images = mEventDatail.getImages();
        if (!TextUtils.isEmpty(images)) {
            // Each comma-separated entry becomes one grid cell, used both as the image source and
            // as the preview path.
            String[] split = images.split(",");
            mViewBinding.includeMedia.tvPicture.setVisibility(View.VISIBLE);
            mImageAdapter = new UniversalAdapter<>(R.layout.item_picture_layout, BR.imagePath);
            mImageAdapter.putOrNotifyItemDatas(Arrays.asList(split));
            mViewBinding.includeMedia.rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
            // The preview list is rebuilt from all adapter paths so it opens at the tapped
            // position and can page through every image.
            mImageAdapter.setOnItemClickListener((v, position, jsonBean) -> {
                List<String> data = mImageAdapter.getData();
                List<LocalMedia> localMedias = new ArrayList<>();
                LocalMedia localMedia;
                for (int i = 0; i < data.size(); i++) {
                    localMedia = new LocalMedia();
                    localMedia.setPath(data.get(i));
                    localMedias.add(localMedia);
                }
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, localMedias);
            });
            mViewBinding.includeMedia.rvPicture.setAdapter(mImageAdapter);

        }

        // 音频
        String remarks = mEventDatail.getRemarks();
        if (!TextUtils.isEmpty(remarks)) {
            if (mAudioEntities == null) {
                mAudioEntities = new ArrayList<>();
            }
            // An entry like "a.mp3#&l&#15" gives AudioEntity("15", "a.mp3", false); an entry
            // without the marker gets a fixed "10" as the first argument instead.
            String[] split = remarks.split(",");
            for (String value : split) {
                if (value.contains("#&l&#")) {
                    String[] parts = value.split("#&l&#");
                    mAudioEntities.add(new AudioEntity(parts[1], parts[0], false));
                } else {
                    mAudioEntities.add(new AudioEntity("10", value, false));
                }
            }
            mViewBinding.includeMedia.tvAudio.setVisibility(View.VISIBLE);
            mAudioAdapter = new AudioAdapter(R.layout.item_audio_layout, BR.audioEntity, false);
            mViewBinding.includeMedia.rvAudio.setLayoutManager(new LinearLayoutManager(this));
            mViewBinding.includeMedia.rvAudio.setAdapter(mAudioAdapter);
            mAudioAdapter.putOrNotifyItemDatas(mAudioEntities);

        }

        // 视频
        String videos = mEventDatail.getVideos();
        if (!TextUtils.isEmpty(videos)) {
            // Takes the text from the last "file_id" up to, but not including, the final
            // character; for a URL ending in "file_id=abc/" the cache name becomes
            // "file_id=abc.mp4".
            String fileId = videos.substring(videos.lastIndexOf("file_id"), videos.length() - 1);
            String fileName = fileId + ".mp4";
            String videoPaths = Constants.FILE_VIDEO_PATH + fileName;
            // Lookup and download use the same folder and name, so once a download has finished,
            // later visits load the cached file without the network.
            if (FileUtils.isFileExists(videoPaths)) {
                mVideoPath = videoPaths;
                mViewBinding.includeMedia.tvVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                GlideEngine.createGlideEngine().loadImage(videoPaths, mViewBinding.includeMedia.ivVideo, 20);
            } else {
                // The dialog covers the download and is dismissed in both onComplete and onError.
                showDialog();
                RetrofitManagers.downLoad(videos)
                        .savePath(Constants.FILE_VIDEO_PATH)
                        .saveName(fileName)
                        .execute(new DownloadProgressCallBack<String>() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void update(long bytesRead, long contentLength, boolean done) {
                            }

                            @Override
                            public void onComplete(String file) {
                                dissmiss();
                                // The video views appear only if the downloaded file is really on
                                // disk; otherwise mVideoPath stays empty and play taps do nothing.
                                if (FileUtils.isFileExists(file)) {
                                    mVideoPath = file;
                                    mViewBinding.includeMedia.tvVideo.setVisibility(View.VISIBLE);
                                    mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                                    mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                                    mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                                    GlideEngine.createGlideEngine().loadImage(file, mViewBinding.includeMedia.ivVideo, 20);
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                dissmiss();
                            }
                        });

            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPlayVideo:
                if (TextUtils.isEmpty(mVideoPath)) {
                    return;
                }
                // PictureVideoPlayActivity reads the local path and external-preview flag from
                // these extras.
                Intent intent = new Intent(this, PictureVideoPlayActivity.class);
                intent.putExtra("videoPath", mVideoPath);
                intent.putExtra("isExternalPreviewVideo", true);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any audio item still playing so it does not continue after the screen is left.
        AudioPlayManager.getInstance().stopPlay();
    }
}
