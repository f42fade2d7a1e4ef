/*
 * Logs errors under the XG tag in debug builds only; String.valueOf turns a null message into the
 * text "null".
 */
package com.ralnodor.xg.utils;

import android.util.Log;

import com.ralnodor.xg.BuildConfig;

public class LogUtils {

    private static final String TAG = "XG";

    public static void e(String msg) {
        if (BuildConfig.isDebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
