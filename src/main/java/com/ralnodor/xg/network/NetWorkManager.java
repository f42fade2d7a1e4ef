/*
 * Gives the app one shared entry point for its server calls: each endpoint method builds a
 * RetrefitApi proxy from the inherited mRetrofit, gets an Observable of the wrapped response from
 * it, and passes that to subscribe with the caller's RxObserver. subscribe runs the request on the
 * IO scheduler and unwraps BaseResponse. It turns a non-zero code into an ApiException and
 * delivers the result on the Android main thread. Callers reach the instance only through
 * getInstance, and the Gson field is the only state the calls share.
 */
package com.ralnodor.xg.network;

import com.google.gson.Gson;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.bean.request.CheckShowPhoneRequest;
import com.ralnodor.xg.bean.request.ClockCardRequest;
import com.ralnodor.xg.bean.request.EventHistoryRequest;
import com.ralnodor.xg.bean.request.EventTypeRequest;
import com.ralnodor.xg.bean.request.GetPhoneCodeRequest;
import com.ralnodor.xg.bean.request.LoginReques;
import com.ralnodor.xg.bean.request.OnleIdRequest;
import com.ralnodor.xg.bean.request.RealtimePositionRequest;
import com.ralnodor.xg.bean.request.SaveEventRequest;
import com.ralnodor.xg.bean.request.SmsCodeRequest;
import com.ralnodor.xg.bean.request.TargetNameRequest;
import com.ralnodor.xg.bean.request.TaskHistoryRequest;
import com.ralnodor.xg.bean.request.TaskInfoRequest;
import com.ralnodor.xg.bean.request.TaskRequest;
import com.ralnodor.xg.bean.request.TelephoneRequest;
import com.ralnodor.xg.bean.request.TemporaryTaskRequest;
import com.ralnodor.xg.bean.request.TemporaryUploadRequest;
import com.ralnodor.xg.bean.request.UploadPasswdRequest;
import com.ralnodor.xg.bean.request.UploadPathRequest;
import com.ralnodor.xg.bean.request.UploadPhoneRequest;
import com.ralnodor.xg.bean.request.UserPositionRequest;
import com.ralnodor.xg.bean.response.BaseResponse;
import com.ralnodor.xg.bean.response.CheckShowPhoneResponse;
import com.ralnodor.xg.bean.response.ClockCardResponse;
import com.ralnodor.xg.bean.response.EventListResponse;
import com.ralnodor.xg.bean.response.EventTypeResponse;
import com.ralnodor.xg.bean.response.GridResponse;
import com.ralnodor.xg.bean.response.LoginResponse;
import com.ralnodor.xg.bean.response.PhoneCodeResponse;
import com.ralnodor.xg.bean.response.SaveEventResponse;
import com.ralnodor.xg.bean.response.StatisticsResponse;
import com.ralnodor.xg.bean.response.TargetNameResponse;
import com.ralnodor.xg.bean.response.TaskHistoryDetailResponse;
import com.ralnodor.xg.bean.response.TaskHistoryResponse;
import com.ralnodor.xg.bean.response.TaskInfoResponse;
import com.ralnodor.xg.bean.response.TaskResponse;
import com.ralnodor.xg.bean.response.TelephoneResponse;
import com.ralnodor.xg.bean.response.TemporaryUploadResponse;
import com.ralnodor.xg.network.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Extends RetrofitConfig to get the mRetrofit instance every call uses, and overrides its
 * getToken.
 */
public class NetWorkManager extends RetrofitConfig {
    /**
     * Used by the first six endpoint methods to turn the request into the JSON text sent as the
     * sign header; the body itself is serialized separately by Retrofit's converter.
     */
    private Gson mGson;

    /**
     * Private, so the holder below is the only place an instance is made, and the Gson instance is
     * built once for all calls.
     */
    private NetWorkManager(){
        mGson  = new Gson();
    }
    /**
     * The JVM runs this holder's static initializer once, on the first getInstance call, so the
     * single instance is created lazily without explicit locking.
     */
    private static final class Factory{
        private static final NetWorkManager instance=new NetWorkManager();

    }

    public static NetWorkManager getInstance(){
        return Factory.instance;
    }

    private <T> void syncsubscribe(Observable<BaseResponse<T>> observable, Observer observer){
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse<T>, T>() {
                    @Override
                    public T apply(BaseResponse<T> response) throws Exception {
                        if (response != null && response.getCode() != 0) {
                            throw new ApiException(response.getCode(), response.getMsg());
                        }
                        if (response.getData() == null) {
                            return (T) "";
                        }
                        return response.getData();
                    }
                }).subscribe(observer);
    }


    /**
     * Shared pipeline behind every endpoint method; the observer is raw-typed, so each caller's
     * RxObserver must match the T of the Observable it is paired with.
     */
    private <T> void subscribe(Observable<BaseResponse<T>> observable, Observer observer){
        // subscribeOn puts the HTTP request on the IO scheduler, while observeOn comes before map,
        // so both the unwrapping below and the observer callbacks run on the Android main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse<T>, T>() {
                    @Override
                    public T apply(BaseResponse<T> response) throws Exception {
                        // Only a non-zero code counts as an error: code 0 with data goes to
                        // onNext, while code 5 with message m reaches the observer's onError as
                        // ApiException(5, m), and onNext is not called for that response.
                        if (response != null && response.getCode() != 0) {
                            throw new ApiException(response.getCode(), response.getMsg());
                        }
                        // The cast is unchecked because generics are erased, so on null data the
                        // observer receives the String "" whatever T it was declared with,
                        // including list and bean types.
                        if (response.getData() == null) {
                            return (T) "";
                        }
                        return response.getData();
                    }
                }).subscribe(observer);
    }

    public void checkShowPhone(CheckShowPhoneRequest request, RxObserver<CheckShowPhoneResponse> observer){
        // This call and the next five send the request twice: as Gson JSON text in the sign header
        // and as the body converted by Retrofit, so both describe the same object.
        Observable<BaseResponse<CheckShowPhoneResponse>> data = mRetrofit.create(RetrefitApi.class).checkShowPhone(mGson.toJson(request),request);
        subscribe(data,observer);
    }

    /**
     * The observer receives the unwrapped data String, or "" when the server sends none.
     */
    public void sendSmsCode(SmsCodeRequest request, RxObserver<String> observer){
        Observable<BaseResponse<String>> data = mRetrofit.create(RetrefitApi.class).sendSmsCode(mGson.toJson(request),request);
        subscribe(data,observer);
    }

    public void login(LoginReques request, RxObserver<LoginResponse> observer){
        Observable<BaseResponse<LoginResponse>> data = mRetrofit.create(RetrefitApi.class).login(mGson.toJson(request),request);
        subscribe(data,observer);
    }

    public void getTelephone(TelephoneRequest request, RxObserver<TelephoneResponse> observer){
        Observable<BaseResponse<TelephoneResponse>> data = mRetrofit.create(RetrefitApi.class).getTelephone(mGson.toJson(request),request);
        subscribe(data,observer);
    }

    public void uploadPasswd(UploadPasswdRequest request, RxObserver<String> observer){
        Observable<BaseResponse<String>> data = mRetrofit.create(RetrefitApi.class).uploadPasswd(mGson.toJson(request),request);
        subscribe(data,observer);
    }

    public void uploadPhone(UploadPhoneRequest request, RxObserver<String> observer) {
        Observable<BaseResponse<String>> data = mRetrofit.create(RetrefitApi.class).uploadPhone(mGson.toJson(request), request);
        subscribe(data, observer);
    }


    /**
     * Takes no request from the caller; the body always carries the fixed group code incidenttype.
     * From here on no method sends a sign header.
     */
    public void getEventType(RxObserver<List<EventTypeResponse>> observer) {
        Observable<BaseResponse<List<EventTypeResponse>>> data = mRetrofit.create(RetrefitApi.class).getEventType(new EventTypeRequest("incidenttype"));
        subscribe(data, observer);
    }

    public void getTargetName(TargetNameRequest request, RxObserver<List<TargetNameResponse>> observer) {
        Observable<BaseResponse<List<TargetNameResponse>>> data = mRetrofit.create(RetrefitApi.class).getUserTargetName(request);
        subscribe(data, observer);
    }

    public void saveEvent(SaveEventRequest entity, RxObserver<SaveEventResponse> observer) {
        Observable<BaseResponse<SaveEventResponse>> data = mRetrofit.create(RetrefitApi.class).saveEvent(entity);
        subscribe(data, observer);
    }

    public void getEventList(EventHistoryRequest request, RxObserver<EventListResponse> observer) {
        Observable<BaseResponse<EventListResponse>> data = mRetrofit.create(RetrefitApi.class).getEventList(request);
        subscribe(data, observer);
    }

    /**
     * Shares OnleIdRequest with getTaskHistoryDetail and EventListResponse with getEventList, so a
     * change to either bean affects both calls.
     */
    public void getEventDetail(OnleIdRequest request, RxObserver<EventListResponse> observer) {
        Observable<BaseResponse<EventListResponse>> data = mRetrofit.create(RetrefitApi.class).getEventDetail(request);
        subscribe(data, observer);
    }

    public void getTemporaryTask(TemporaryTaskRequest request, RxObserver<List<TaskEntity>> observer) {
        Observable<BaseResponse<List<TaskEntity>>> data = mRetrofit.create(RetrefitApi.class).getTemporaryTask(request);
        subscribe(data, observer);
    }

    public void uploadTemporaryTask(TemporaryUploadRequest entity, RxObserver<TemporaryUploadResponse> observer) {
        Observable<BaseResponse<TemporaryUploadResponse>> data = mRetrofit.create(RetrefitApi.class).uploadTemporaryTask(entity);
        subscribe(data, observer);
    }

    public void getTaskHistoryList(TaskHistoryRequest request, RxObserver<TaskHistoryResponse> observer) {
        Observable<BaseResponse<TaskHistoryResponse>> data = mRetrofit.create(RetrefitApi.class).getTaskHistoryList(request);
        subscribe(data, observer);
    }

    public void getTaskHistoryDetail(OnleIdRequest request, RxObserver<TaskHistoryDetailResponse> observer) {
        Observable<BaseResponse<TaskHistoryDetailResponse>> data = mRetrofit.create(RetrefitApi.class).getTaskHistoryDetail(request);
        subscribe(data, observer);
    }

    public void getTaskList(TaskRequest request, RxObserver<TaskResponse> observer) {
        Observable<BaseResponse<TaskResponse>> data = mRetrofit.create(RetrefitApi.class).getTaskList(request);
        subscribe(data, observer);
    }

    /**
     * Takes the same TaskRequest type as getTaskList, so one request object can feed both the task
     * list and its statistics.
     */
    public void getStatisticsInfo(TaskRequest request, RxObserver<StatisticsResponse> observer) {
        Observable<BaseResponse<StatisticsResponse>> data = mRetrofit.create(RetrefitApi.class).getStatisticsInfo(request);
        subscribe(data, observer);
    }

    public void getTaskInfo(TaskInfoRequest request, RxObserver<TaskInfoResponse> observer) {
        Observable<BaseResponse<TaskInfoResponse>> data = mRetrofit.create(RetrefitApi.class).getTaskInfo(request);
        subscribe(data, observer);
    }

    public void clockCard(ClockCardRequest request, RxObserver<ClockCardResponse> observer) {
        Observable<BaseResponse<ClockCardResponse>> data = mRetrofit.create(RetrefitApi.class).clockCard(request);
        subscribe(data, observer);
    }

    /**
     * This endpoint has the same path as uploadTemporaryTask. Its data is declared as
     * ClockCardResponse.
     */
    public void uploadPaths(UploadPathRequest request, RxObserver<ClockCardResponse> observer) {
        Observable<BaseResponse<ClockCardResponse>> data = mRetrofit.create(RetrefitApi.class).uploadPaths(request);
        subscribe(data, observer);
    }

    public void getPhoneCode(GetPhoneCodeRequest request, RxObserver<List<PhoneCodeResponse>> observer) {
        Observable<BaseResponse<List<PhoneCodeResponse>>> data = mRetrofit.create(RetrefitApi.class).getPhoneCode(request);
        subscribe(data, observer);
    }

    /**
     * Goes to an absolute URL like the first six calls, but without a sign header; the observer
     * gets "" when the server returns no data.
     */
    public void userPosition(UserPositionRequest request, RxObserver<String> observer) {
        Observable<BaseResponse<String>> data = mRetrofit.create(RetrefitApi.class).userPosition(request);
        subscribe(data, observer);
    }

    public void realtimeLocation(RealtimePositionRequest request, RxObserver<String> observer) {
        Observable<BaseResponse<String>> data = mRetrofit.create(RetrefitApi.class).realtimeLocation(request);
        subscribe(data, observer);
    }

    /**
     * The only call with no request at all, so its POST carries no caller data.
     */
    public void findAllGrid(RxObserver<List<GridResponse>> observer) {
        Observable<BaseResponse<List<GridResponse>>> data = mRetrofit.create(RetrefitApi.class).findAllGrid();
        subscribe(data, observer);
    }

    /**
     * Overrides RetrofitConfig's getToken, and returns an empty string for any caller.
     */
    @Override
    public String getToken() {
        return "";
    }

}
