/*
 * Keeps one process-wide MediaPlayer and reports its life to a callback as onStart, onComplete or
 * onStop, each with the URI that was playing. startPlay always stops the current clip first, so
 * the old callback gets onStop before the new clip is prepared asynchronously. Completion, errors
 * and explicit stops all end in release, which clears player, callback and URI together.
 */
package com.ralnodor.xg.function.audiorecorde;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.ralnodor.xg.function.audiorecorde.record.IAudioPlayCallBack;

/**
 * Plays one audio clip at a time; starting a new clip stops the previous one.
 */
public class AudioPlayManager {
    private static AudioPlayManager sInstance;
    private MediaPlayer mMediaPlayer;
    private IAudioPlayCallBack mPlayCallBack;
    private Uri mPlayUri;

    private AudioPlayManager() {
    }

    public static synchronized AudioPlayManager getInstance() {
        if (sInstance == null) {
            sInstance = new AudioPlayManager();
        }
        return sInstance;
    }

    public void startPlay(Context context, Uri uri, IAudioPlayCallBack callBack) {
        stopPlay();
        mPlayUri = uri;
        mPlayCallBack = callBack;
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Playback begins only here, once prepareAsync has finished, so onStart marks real
        // playback start.
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (mPlayCallBack != null) {
                mPlayCallBack.onStart(mPlayUri);
            }
        });
        player.setOnCompletionListener(mp -> {
            // Copied before release, which nulls both fields, so onComplete still receives them.
            IAudioPlayCallBack playCallBack = mPlayCallBack;
            Uri playUri = mPlayUri;
            release();
            if (playCallBack != null) {
                playCallBack.onComplete(playUri);
            }
        });
        // 播放出错按停止处理
        player.setOnErrorListener((mp, what, extra) -> {
            stopPlay();
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener; the clip is reported as onStop instead.
            return true;
        });
        try {
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (Exception e) {
            // A bad URI or data source ends here, reported as onStop for the new clip.
            stopPlay();
        }
    }

    public void stopPlay() {
        if (mMediaPlayer == null) {
            return;
        }
        IAudioPlayCallBack playCallBack = mPlayCallBack;
        Uri playUri = mPlayUri;
        release();
        if (playCallBack != null) {
            playCallBack.onStop(playUri);
        }
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPlayCallBack = null;
        mPlayUri = null;
    }
}
