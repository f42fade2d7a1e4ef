/*
 * Requests a fragment switch, naming the target by its Class object.
 */
package com.ralnodor.xg.interfaces;

public interface OnManagerFragmentListener<T> {
    void onSwitchFragment(Class<T> tClass);
}
