package com.ralnodor.xg.utils;

/**
 * Seven color resource IDs for clock-in marks; indexes must stay below 7.
 */
public class ColorUtils {

    /**
     * 打卡点对应的颜色集合
     */
    public static final int[] COLOR_ARRAY_MARK = new int[]{2131099729, 2131099691,
            2131099752, 2131099847, 2131099796,
            2131099741, 2131099745};
}
