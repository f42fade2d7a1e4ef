/*
 * Long-press callback for a RecyclerView row, passing its holder, position and view.
 */
package com.ralnodor.xg.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：recyclerView长按监听事件
 */

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
