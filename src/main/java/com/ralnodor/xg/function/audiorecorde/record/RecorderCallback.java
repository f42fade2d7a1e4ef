/*
 * Recorder lifecycle callbacks; samples arrive as short arrays and failures as integer codes.
 */
package com.ralnodor.xg.function.audiorecorde.record;

public interface RecorderCallback {
    boolean onRecorderReady();

    void onRecordedFail(int errorCode);

    void onRecorded(short[] rawData);

    boolean onRecorderStart();

    void onRecorderStop();
}
