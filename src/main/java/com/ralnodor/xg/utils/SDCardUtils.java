/*
 * Returns the external storage root path, but only while that storage is mounted.
 */
package com.ralnodor.xg.utils;

import android.os.Environment;

public class SDCardUtils {

    /**
     * 外部存储根目录，未挂载返回 ""
     */
    public static String getSDCardPathByEnvironment() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return "";
    }
}
