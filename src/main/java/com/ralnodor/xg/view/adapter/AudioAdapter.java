/*
 * Binds audio clip rows in a list. Each row gets a width scaled by clip length, a tap that plays
 * the clip from a local file (downloading it first if needed), and an optional delete button.
 * onBindViewHolder sizes the row and wires both listeners. playAudio toggles playback through the
 * shared AudioPlayManager singleton. The entity's play flag is the state shared between taps and
 * the playback callbacks: the callbacks swap the row background, drive the icon animation, and
 * clear the flag when playback stops or completes.
 */
package com.ralnodor.xg.view.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.bean.entity.AudioEntity;
import com.ralnodor.xg.databinding.ItemAudioLayoutBinding;
import com.ralnodor.xg.function.audiorecorde.AudioPlayManager;
import com.ralnodor.xg.function.audiorecorde.record.IAudioPlayCallBack;
import com.ralnodor.xg.network_file.RetrofitManagers;
import com.ralnodor.xg.network_file.callback.DownloadProgressCallBack;
import com.ralnodor.xg.network_file.exception.ApiException;
import com.ralnodor.xg.utils.FileUtils;
import com.ralnodor.xg.utils.ScreenUtils;

import java.io.File;

public class AudioAdapter extends UniversalAdapter {

    /**
     * Fixed at construction; decides whether every row shows the delete icon or hides it.
     */
    private boolean isCanDelete = false;

    public AudioAdapter(int layoutId, int brId, boolean isCanDelete) {
        super(layoutId, brId);
        this.isCanDelete = isCanDelete;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AudioEntity entity = (AudioEntity) itemDatas.get(position);
        int screenWidth = ScreenUtils.getAppScreenWidth();
        double itemViewWidth;
        // Row width grows by 4% of screen width per unit of the parsed length, clamped to 5..20
        // units. For example, on a 1080 px screen a length of 12 gives 1080 * 0.8 / 20 * 12 =
        // 518.4, cast to 518 px; 3 clamps to 216 px; 30 clamps to 864 px. A length that is not an
        // integer makes parseInt throw NumberFormatException.
        if (Integer.parseInt(entity.getLength()) > 0) {
            if (Integer.parseInt(entity.getLength()) > 20) {
                itemViewWidth = screenWidth * 0.8 / 20 * 20;
            } else {
                if (Integer.parseInt(entity.getLength()) < 5) {
                    itemViewWidth = screenWidth * 0.8 / 20 * 5;
                } else {
                    itemViewWidth = screenWidth * 0.8 / 20 * Integer.parseInt(entity.getLength());
                }
            }
        } else {
            // Length 0 or below gets half the screen, using integer division, so a 1081 px screen
            // gives 540.
            itemViewWidth = screenWidth / 2;
        }

        // Height is fixed at 30dp, with 5dp above and below, whatever the clip length.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) itemViewWidth, ScreenUtils.dip2px(30));
        params.topMargin = ScreenUtils.dip2px(5);
        params.bottomMargin = ScreenUtils.dip2px(5);

        ItemAudioLayoutBinding binding = (ItemAudioLayoutBinding) holder.binding;
        binding.rlAudio.setLayoutParams(params);

        // With no server path, only a local recording that exists on disk is played; otherwise the
        // tap does nothing.
        binding.rlAudio.setOnClickListener(v -> {
            String netPath = entity.getServicePath();
            if (TextUtils.isEmpty(netPath)) {
                String absolutePath = entity.getCurrentPath();
                if (FileUtils.isFileExists(absolutePath)) {
                    playAudio(binding, entity, absolutePath);
                }
            } else {
                // The cache name runs from the last "file_id" up to but excluding the path's final
                // character, plus ".wav". For example, "…/file_id=abc/" gives "file_id=abc.wav".
                // Because the name is the same on every tap, a clip is downloaded once and later
                // taps take the cached branch.
                String fileName = netPath.substring(netPath.lastIndexOf("file_id"), netPath.length() - 1) + ".wav";
                String localPath = Constants.FILE_AUDIO_PATH + fileName;
                if (FileUtils.isFileExists(localPath)) {
                    playAudio(binding, entity, localPath);
                } else {
                    // The clip is not cached yet, so it is downloaded into the audio folder under
                    // the derived name; start, error and progress are ignored.
                    RetrofitManagers.downLoad(netPath)
                            .savePath(Constants.FILE_AUDIO_PATH)
                            .saveName(fileName)
                            .execute(new DownloadProgressCallBack<String>() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onComplete(String path) {
                                    // Existence is checked on the path the download reports, but
                                    // playback uses the precomputed localPath.
                                    if (FileUtils.isFileExists(path)) {
                                        playAudio(binding, entity, localPath);
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {

                                }

                                @Override
                                public void update(long bytesRead, long contentLength,boolean isComplete) {

                                }
                            });
                }
            }
        });
        if (isCanDelete) {
            binding.ivDeleteAudio.setVisibility(View.VISIBLE);
        } else {
            binding.ivDeleteAudio.setVisibility(View.GONE);
        }
        // Stops any running playback before the row goes away. The position is read from the
        // holder at click time because the bound position may be stale after earlier removals.
        binding.ivDeleteAudio.setOnClickListener(v -> {
            AudioPlayManager.getInstance().stopPlay();
            onItemRangeRemoved(holder.getAdapterPosition(), 1);
        });
    }


    /**
     * A tap on a playing entity flips the flag off and stops playback; otherwise it sets the flag
     * and starts playback of the file URI. The flag is set before playback starts, so a second tap
     * before onStart still counts as stop.
     */
    final void playAudio(final ItemAudioLayoutBinding binding, final AudioEntity entity, String absolutePath) {
        if (entity.isPlay()) {
            entity.setPlay(false);
            AudioPlayManager.getInstance().stopPlay();
        } else {
            entity.setPlay(true);
            Uri uri = Uri.fromFile(new File(absolutePath));
            AudioPlayManager.getInstance().startPlay(XGApplication.getInstances(), uri, new IAudioPlayCallBack() {
                @Override
                public void onStart(Uri playUri) {
                    // Highlights the row and starts the icon animation, but only when ivAudio's
                    // background is an AnimationDrawable.
                    Drawable playBackground = XGApplication.getInstances().getResources().getDrawable(R.drawable.shape_82d655_34);
                    binding.rlAudio.setBackground(playBackground);
                    if (binding.ivAudio != null && binding.ivAudio.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivAudio.getBackground();
                        animationDrawable.start();
                    }
                }

                @Override
                public void onStop(Uri playUri) {
                    // Restores the idle background, stops the animation and rewinds it to frame 0,
                    // then clears the flag so the next tap starts playback again.
                    Drawable background = XGApplication.getInstances().getResources().getDrawable(R.drawable.shape_primary_34);
                    binding.rlAudio.setBackground(background);
                    if (binding.ivAudio != null && binding.ivAudio.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivAudio.getBackground();
                        animationDrawable.stop();
                        animationDrawable.selectDrawable(0);
                    }
                    entity.setPlay(false);
                }

                @Override
                public void onComplete(Uri playUri) {
                    // Natural end of the clip: the same reset as onStop, so the row looks and
                    // behaves identically afterwards.
                    Drawable background = XGApplication.getInstances().getResources().getDrawable(R.drawable.shape_primary_34);
                    binding.rlAudio.setBackground(background);
                    if (binding.ivAudio != null && binding.ivAudio.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivAudio.getBackground();
                        animationDrawable.stop();
                        animationDrawable.selectDrawable(0);
                    }
                    entity.setPlay(false);
                }
            });
        }
    }
}
