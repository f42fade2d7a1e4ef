/*
 * Callbacks through which a recorder reports that it started, its voice volume, errors, the saved
 * file's location and duration, and that it stopped.
 */
package com.ralnodor.xg.function.audiorecorde;

/**
 * Recording status callbacks of IdealRecorder, all delivered on the main thread.
 */
public interface StatusListener {
    void onStartRecording();

    void onVoiceVolume(int volume);

    void onRecordError(int code, String errorMsg);

    void onFileSaveFailed(String error);

    void onFileSaveSuccess(String fileUri, long voiceDuration);

    void onStopRecording();
}
