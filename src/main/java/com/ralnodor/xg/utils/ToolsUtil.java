/*
 * Debounces clicks with a single process-wide timestamp that all callers share.
 */
package com.ralnodor.xg.utils;

public class ToolsUtil {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * Returns true when the click may go ahead, false for a repeat within 1 s.
     */
    public static boolean isClickAllowed() {
        boolean allowed = false;
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            allowed = true;
        }
        // The time is stored even for rejected clicks, so taps every 0.5 s keep being rejected
        // until a gap of 1 s.
        lastClickTime = curClickTime;
        return allowed;
    }
}
