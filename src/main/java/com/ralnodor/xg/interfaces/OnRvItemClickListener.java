/*
 * Whole-row click; note the order here is view, position, then item.
 */
package com.ralnodor.xg.interfaces;

import android.view.View;

public interface OnRvItemClickListener<T> {
    void onItemClick(View v, int position, T item);
}
