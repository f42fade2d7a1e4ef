/*
 * Records microphone audio into a WAV file on a background thread. Callers run init, set a
 * RecordConfig and a file path, then start; stop only clears a volatile flag and the thread
 * finishes the file itself. The loop writes each 16-bit read as little-endian bytes after a
 * 44-byte placeholder and reports a volume level every mVolumeInterval ms; once the flag drops or
 * mMaxRecordTime passes, the real header overwrites the placeholder. Every listener callback is
 * posted to the main thread and reads the listener when it runs.
 */
package com.ralnodor.xg.function.audiorecorde;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records 16-bit PCM from AudioRecord into a WAV file; the header is written when recording stops.
 */
public class IdealRecorder {
    private static final int WAV_HEADER_SIZE = 44;
    private static IdealRecorder sInstance;

    private Context mContext;
    private RecordConfig mRecordConfig;
    private String mRecordFilePath;
    /**
     * Milliseconds; the loop ends by itself after this long, 6 s by default.
     */
    private long mMaxRecordTime = 6000;
    private long mVolumeInterval = 200;
    private StatusListener mStatusListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because start and stop run on the caller's thread while the record thread polls it
     * in its loop condition.
     */
    private volatile boolean isRecording = false;
    /**
     * Lets a finishing thread tell whether it is still the current recording before it clears
     * isRecording.
     */
    private volatile Thread mRecordThread;

    private IdealRecorder() {
    }

    public static synchronized IdealRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new IdealRecorder();
        }
        return sInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public IdealRecorder setRecordConfig(RecordConfig config) {
        mRecordConfig = config;
        return this;
    }

    public IdealRecorder setMaxRecordTime(long maxRecordTime) {
        mMaxRecordTime = maxRecordTime;
        return this;
    }

    public IdealRecorder setVolumeInterval(long volumeInterval) {
        mVolumeInterval = volumeInterval;
        return this;
    }

    public void setRecordFilePath(String path) {
        mRecordFilePath = path;
    }

    public void setStatusListener(StatusListener listener) {
        mStatusListener = listener;
    }

    public void unStatusListener() {
        mStatusListener = null;
    }

    public boolean start() {
        if (isRecording) {
            return false;
        }
        // The permission check runs only once init has supplied a context.
        if (mContext != null && ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            notifyError(1, "没有录音权限");
            return false;
        }
        RecordConfig config = mRecordConfig;
        // getMinBufferSize returns a size in bytes or a negative error code, hence the test for <=
        // 0.
        int bufferSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
        if (bufferSize <= 0) {
            notifyError(2, "录音参数不支持");
            return false;
        }
        AudioRecord audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig,
                config.audioFormat, bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            notifyError(3, "录音初始化失败");
            return false;
        }
        // Set before the thread starts, so a second start returns false at once.
        isRecording = true;
        String path = mRecordFilePath;
        // Halved because the buffer is read as 16-bit shorts: 3840 bytes become 1920 shorts; the
        // path is captured now, so a later setRecordFilePath does not affect this recording.
        mRecordThread = new Thread(() -> record(audioRecord, config, bufferSize / 2, path), "IdealRecorder");
        mRecordThread.start();
        return true;
    }

    public void stop() {
        // Does not wait; the thread sees the flag on its next loop check, writes the header, then
        // reports.
        isRecording = false;
    }

    private void record(AudioRecord audioRecord, RecordConfig config, int bufferShorts, String path) {
        // Any channel setting other than CHANNEL_IN_STEREO is counted as mono for the header and
        // the duration.
        int channels = config.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        long dataSize = 0;
        RandomAccessFile file = null;
        try {
            audioRecord.startRecording();
            // If recording did not start, error code 4 is posted and finally still releases the
            // recorder; no stop or save callback follows.
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                notifyError(4, "录音启动失败，请检查录音权限");
                return;
            }
            file = new RandomAccessFile(path, "rw");
            // Truncates any earlier file, then reserves the 44 header bytes so audio data starts
            // at offset 44.
            file.setLength(0);
            file.write(new byte[WAV_HEADER_SIZE]);
            mMainHandler.post(() -> {
                if (mStatusListener != null) {
                    mStatusListener.onStartRecording();
                }
            });
            short[] buffer = new short[bufferShorts];
            byte[] bytes = new byte[bufferShorts * 2];
            long startTime = System.currentTimeMillis();
            long lastVolumeTime = startTime;
            double squareSum = 0;
            long sampleCount = 0;
            while (isRecording && System.currentTimeMillis() - startTime < mMaxRecordTime) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                // Reads of zero or an error code are skipped; the loop still ends through stop or
                // the time limit.
                if (read <= 0) {
                    continue;
                }
                for (int i = 0; i < read; i++) {
                    // Little-endian split: sample 0x1234 becomes bytes 0x34 then 0x12, and -2
                    // becomes 0xFE then 0xFF.
                    bytes[i * 2] = (byte) (buffer[i] & 0xff);
                    bytes[i * 2 + 1] = (byte) ((buffer[i] >> 8) & 0xff);
                    squareSum += (double) buffer[i] * buffer[i];
                }
                sampleCount += read;
                file.write(bytes, 0, read * 2);
                dataSize += read * 2;
                long now = System.currentTimeMillis();
                if (now - lastVolumeTime >= mVolumeInterval) {
                    // Volume is ten times log10 of the mean square since the last report: samples
                    // all at ±1000 give a mean of 1,000,000 and a volume of 60; silence is floored
                    // at 1, giving 0. The sums then reset so each report covers only new samples.
                    int volume = (int) (10 * Math.log10(Math.max(squareSum / sampleCount, 1)));
                    lastVolumeTime = now;
                    squareSum = 0;
                    sampleCount = 0;
                    mMainHandler.post(() -> {
                        if (mStatusListener != null) {
                            mStatusListener.onVoiceVolume(volume);
                        }
                    });
                }
            }
            file.seek(0);
            file.write(wavHeader(dataSize, config.sampleRate, channels));
            file.close();
            file = null;
            // Bytes per second is sampleRate × channels × 2: 64,000 bytes at 16,000 Hz mono give
            // 2,000 ms.
            long duration = dataSize * 1000 / ((long) config.sampleRate * channels * 2);
            // onStopRecording is posted before onFileSaveSuccess, and the main handler runs them
            // in that order.
            notifyStop();
            mMainHandler.post(() -> {
                if (mStatusListener != null) {
                    mStatusListener.onFileSaveSuccess(path, duration);
                }
            });
        } catch (IOException | RuntimeException e) {
            // Any IO or runtime failure still reports a stop, then a save failure, in that order.
            notifyStop();
            mMainHandler.post(() -> {
                if (mStatusListener != null) {
                    mStatusListener.onFileSaveFailed("录音文件保存失败");
                }
            });
        } finally {
            // A newer start may have replaced mRecordThread and set isRecording true again after
            // stop; only the thread that is still current clears the flag, so the newer recording
            // keeps running.
            if (mRecordThread == Thread.currentThread()) {
                isRecording = false;
            }
            if (file != null) {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
            }
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop();
            }
            audioRecord.release();
        }
    }

    private void notifyStop() {
        mMainHandler.post(() -> {
            if (mStatusListener != null) {
                mStatusListener.onStopRecording();
            }
        });
    }

    private void notifyError(int code, String errorMsg) {
        mMainHandler.post(() -> {
            if (mStatusListener != null) {
                mStatusListener.onRecordError(code, errorMsg);
            }
        });
    }

    private static byte[] wavHeader(long dataSize, int sampleRate, int channels) {
        // Example: 16,000 Hz mono gives byteRate 32,000 and a block align of 2.
        long byteRate = (long) sampleRate * channels * 2;
        byte[] header = new byte[WAV_HEADER_SIZE];
        writeString(header, 0, "RIFF");
        // The RIFF size counts everything after these first eight bytes, 36 header bytes plus the
        // data: 64,000 data bytes give 64,036.
        writeInt(header, 4, dataSize + 36);
        writeString(header, 8, "WAVE");
        writeString(header, 12, "fmt ");
        writeInt(header, 16, 16);
        // Format 1 is PCM; bits per sample is fixed at 16 below, matching the short samples
        // written.
        writeShort(header, 20, 1);
        writeShort(header, 22, channels);
        writeInt(header, 24, sampleRate);
        writeInt(header, 28, byteRate);
        writeShort(header, 32, channels * 2);
        writeShort(header, 34, 16);
        writeString(header, 36, "data");
        writeInt(header, 40, dataSize);
        return header;
    }

    private static void writeString(byte[] header, int offset, String value) {
        for (int i = 0; i < value.length(); i++) {
            header[offset + i] = (byte) value.charAt(i);
        }
    }

    private static void writeInt(byte[] header, int offset, long value) {
        for (int i = 0; i < 4; i++) {
            // Writes the low four bytes little-endian, dropping higher bits: 64,036 (0xFA24)
            // becomes 24 FA 00 00.
            header[offset + i] = (byte) ((value >> (8 * i)) & 0xff);
        }
    }

    private static void writeShort(byte[] header, int offset, int value) {
        header[offset] = (byte) (value & 0xff);
        header[offset + 1] = (byte) ((value >> 8) & 0xff);
    }

    /**
     * 录音参数：音源、采样率、声道、编码
     */
    public static class RecordConfig {
        private final int audioSource;
        private final int sampleRate;
        private final int channelConfig;
        private final int audioFormat;

        /**
         * The recorder treats every sample as 16-bit whatever audioFormat says, and the outer
         * class reads these private fields directly.
         */
        public RecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }
    }
}
