/*
 * Runs the app's network calls through a lazily created singleton. Each public method builds a
 * request Observable from an API proxy created on the inherited mRetrofit, then hands it to
 * subscribe. subscribe runs the request on the IO scheduler and delivers results on the Android
 * main thread. It turns a non-zero response code into an ApiException sent to onError, and passes
 * the unwrapped data to the caller's observer.
 */
package com.ralnodor.xg.network;

import com.google.gson.Gson;
import com.ralnodor.xg.bean.request.LoginReques;
import com.ralnodor.xg.bean.request.SaveEventRequest;
import com.ralnodor.xg.bean.request.SmsCodeRequest;
import com.ralnodor.xg.bean.response.BaseResponse;
import com.ralnodor.xg.bean.response.LoginResponse;
import com.ralnodor.xg.bean.response.SaveEventResponse;
import com.ralnodor.xg.network.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Desc 网络请求管理类
 */
public class RetrofitManager extends RetrofitConfig {

    /**
     * One Gson instance shared by all calls, used to serialize request objects to JSON for the
     * sendSmsCode and login API methods.
     */
    private Gson mGson;

    private static final class Factory {
        private static final RetrofitManager instance = new RetrofitManager();
    }

    public static RetrofitManager getInstance() {
        return RetrofitManager.Factory.instance;
    }

    private RetrofitManager() {
        mGson = new Gson();
    }

    /**
     * 线程调度
     */
    private <T> void syncsubscribe(final Observable<BaseResponse<T>> observable, final Observer observer) {
        observable
                //网络请求分发
                .subscribeOn(Schedulers.io())
                //Rxjava结果回调
                .observeOn(AndroidSchedulers.mainThread())
                //数据转化：code 非 0 时抛出 ApiException，data 为空时返回空字符串
                .map(tBaseResponse -> {
                    if (tBaseResponse != null && tBaseResponse.getCode() != 0) {
                        throw new ApiException(tBaseResponse.getCode(), tBaseResponse.getMsg());
                    }
                    if (tBaseResponse.getData() == null) {
                        return "";
                    }
                    return tBaseResponse.getData();
                })
                //订阅
                .subscribe(observer);
    }

    /**
     * 线程调度
     */
    private <T> void subscribe(Observable<BaseResponse<T>> observable, Observer observer) {
        // Because observeOn comes before map, the code check and unwrapping run on the main
        // thread. An ApiException thrown there ends the stream through the observer's onError, not
        // onNext.
        observable
                //网络请求分发
                .subscribeOn(Schedulers.io())
                //Rxjava结果回调
                .observeOn(AndroidSchedulers.mainThread())
                //数据转化：code 非 0 时抛出 ApiException，data 为空时返回空字符串
                .map(tBaseResponse -> {
                    if (tBaseResponse != null && tBaseResponse.getCode() != 0) {
                        throw new ApiException(tBaseResponse.getCode(), tBaseResponse.getMsg());
                    }
                    // Null data is replaced with an empty string, so the observer still receives
                    // one onNext.
                    if (tBaseResponse.getData() == null) {
                        return "";
                    }
                    return tBaseResponse.getData();
                })
                //订阅
                .subscribe(observer);
    }

    /**
     * Desc: 获取验证码
     */
    public void sendSmsCode(SmsCodeRequest request, RxObserver<String> observer) {
        // The request is passed both as a Gson JSON string and as the object itself; the observer
        // receives the unwrapped data.
        subscribe(mRetrofit.create(RetrefitApi.class).sendSmsCode(mGson.toJson(request), request), observer);
    }

    /**
     * Desc: 登录
     */
    public void login(LoginReques request, RxObserver<LoginResponse> observer) {

        Observable<BaseResponse<LoginResponse>> observable = mRetrofit.create(RetrefitApi.class)
                .login(mGson.toJson(request), request);
        subscribe(observable, observer);
    }

    public void saveEvent(SaveEventRequest request, RxObserver<SaveEventResponse> observer) {

        // Unlike sendSmsCode and login, only the request object is passed here, with no JSON copy.
        Observable<BaseResponse<SaveEventResponse>> observable = mRetrofit.create(RetrefitApi.class)
                .saveEvent(request);
        subscribe(observable, observer);
    }

}
