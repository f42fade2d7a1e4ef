/*
 * Base callback with empty onStart and onCompleted, leaving only onSuccess and onError to
 * implement.
 */
package com.ralnodor.xg.network_file.callback;

/**
 * Callback that only needs onSuccess and onError.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
