/*
 * Adapts RxJava's Observer into two callbacks. onNext passes each non-null item to
 * onRequestSuccess. onError logs the failure, shows a short toast chosen by exception type, and
 * then always calls onRequestError. onSubscribe and onComplete do nothing, so the Disposable is
 * not kept and completion is never reported to subclasses.
 */
package com.ralnodor.xg.network;

import com.google.gson.JsonSyntaxException;
import com.ralnodor.xg.network.exception.ApiException;
import com.ralnodor.xg.utils.LogUtils;
import com.ralnodor.xg.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class RxObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(T t) {
        if (t != null) {
            try {
                onRequestSuccess(t);
            } catch (ClassCastException cce) {
                // A ClassCastException thrown anywhere inside onRequestSuccess, not only by a cast
                // of t, leads to a second call with null, so implementations must handle a null
                // argument.
                onRequestSuccess(null);
            }
        }
    }
    @Override
    public void onError(Throwable e) {
        if (e == null) {
            return;
        }
        LogUtils.e("======onRequestError======" + e.getMessage());
        // ApiException's own message is shown as is, and exception types not listed here get no
        // toast but still reach onRequestError.
        if (e instanceof ApiException) {
            ToastUtils.showShortToast(e.getMessage());
        } else if (e instanceof UnknownHostException) {
            ToastUtils.showShortToast("网络异常");
        } else if (e instanceof JsonSyntaxException) {
            ToastUtils.showShortToast("数据异常");
        } else if (e instanceof SocketTimeoutException) {
            ToastUtils.showShortToast("连接超时");
        } else if (e instanceof ConnectException) {
            ToastUtils.showShortToast("网络异常");
        } else if (e instanceof HttpException) {
            ToastUtils.showShortToast("网络异常");
        }
        onRequestError(e);
    }
    @Override
    public void onComplete() {
    }
    protected abstract void onRequestError(Throwable e);

    protected abstract void onRequestSuccess(T t);
}
