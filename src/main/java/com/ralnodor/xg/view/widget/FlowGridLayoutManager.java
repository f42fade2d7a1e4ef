/*
 * Grid layout manager for RecyclerView lists that passes span count, orientation and reverse flag
 * unchanged to GridLayoutManager and adds no behaviour of its own.
 */
package com.ralnodor.xg.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局，高度随内容（用于滚动页面内的图片选择列表）
 */
public class FlowGridLayoutManager extends GridLayoutManager {

    public FlowGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
