/*
 * Click on a view inside a row, given the row's item and position.
 */
package com.ralnodor.xg.interfaces;

import android.view.View;

public interface OnRvChildClickListener<T> {
    void onChildClick(View v, T t, int position);
}
