/*
 * Holds the seven color resource ids that TaskHistoryPresenter cycles through to tint numbered
 * punch-point markers.
 */
package com.ralnodor.xg.utils;

import com.ralnodor.xg.R;

public class ColorUtils {

    /**
     * 打卡点对应的颜色集合
     */
    public static final int[] COLOR_ARRAY_MARK = new int[]{R.color.mark_color_1, R.color.mark_color_2,
            R.color.mark_color_3, R.color.mark_color_4, R.color.mark_color_5,
            R.color.mark_color_6, R.color.mark_color_7};
}
