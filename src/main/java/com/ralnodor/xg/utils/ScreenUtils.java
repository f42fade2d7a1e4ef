/*
 * Converts dp to pixels and reads the screen width, using the application's display metrics.
 */
package com.ralnodor.xg.utils;

import com.ralnodor.xg.XGApplication;

public class ScreenUtils {

    public static int dip2px(float dpValue) {
        float scale = XGApplication.getInstances().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 1.5 is 22.5,
        // plus 0.5 is 23 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getAppScreenWidth() {
        return XGApplication.getInstances().getResources().getDisplayMetrics().widthPixels;
    }
}
