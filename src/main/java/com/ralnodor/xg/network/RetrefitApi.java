/*
 * Declares the Retrofit service that NetWorkManager calls: each method maps one POST endpoint to
 * an RxJava Observable of BaseResponse wrapping that endpoint's data type. Retrofit serializes
 * each @Body argument with its configured converter and sends each @Header argument as a sign
 * header. Paths that start with https are used as full URLs, and the rest resolve against the base
 * URL of the Retrofit instance that creates the proxy. These Observables send nothing until
 * NetWorkManager subscribes to them.
 */
package com.ralnodor.xg.network;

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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Methods from getEventType on use relative paths and take no sign header; userPosition keeps an
 * absolute URL but also has no header. findAllGrid declares neither body nor header, so Retrofit
 * sends its POST with an empty body. Some request types serve two methods: OnleIdRequest keys both
 * getEventDetail and getTaskHistoryDetail, and TaskRequest feeds both getTaskList and
 * getStatisticsInfo.
 */
public interface RetrefitApi{


    /**
     * This method and the next five share one shape: an absolute URL that bypasses the base URL, a
     * sign header whose value the caller computes, and a converted body. NetWorkManager fills the
     * header with the Gson JSON of the same request object.
     */
    @POST("https://sso.patrol-service.example/jk/permissions-api/permissions/perConfig/findOneByKey")
    Observable<BaseResponse<CheckShowPhoneResponse>> checkShowPhone(@Header("sign") String sign, @Body CheckShowPhoneRequest request);

    /**
     * Declared with String data, so the data field must be a JSON string or null; a JSON object
     * there would fail to convert to String.
     */
    @POST("https://sso.patrol-service.example/jk/permissions-api/permissions/api/per/sendcode")
    Observable<BaseResponse<String>> sendSmsCode(@Header("sign") String sign, @Body SmsCodeRequest request);

    /**
     * The result arrives as LoginResponse inside BaseResponse; the code check and the ApiException
     * for non-zero codes happen in NetWorkManager, not in this interface.
     */
    @POST("https://sso.patrol-service.example/jk/permissions-api/permissions/api/per/login")
    Observable<BaseResponse<LoginResponse>> login(@Header("sign") String sign, @Body LoginReques request);

    /*
     * 通讯录
     * */
    @POST("https://sso.patrol-service.example/jk/permissions-api/permissions/api/per/addressBookList")
    Observable<BaseResponse<TelephoneResponse>> getTelephone(@Header("sign") String sign, @Body TelephoneRequest request);

    /*
     * 忘记密码
     * */
    @POST("https://sso.patrol-service.example/jk/permissions-api/permissions/api/per/updatePasswd")
    Observable<BaseResponse<String>> uploadPasswd(@Header("sign") String sign, @Body UploadPasswdRequest request);

    /*
     * 修改用户手机号
     * */
    @POST("https://sso.patrol-service.example/jk/permissions-api/permissions/api/per/updatePhone")
    Observable<BaseResponse<String>> uploadPhone(@Header("sign") String sign, @Body UploadPhoneRequest request);

    //获取事件类型
    @POST("common-api/common/findValueBygroupCode")
    Observable<BaseResponse<List<EventTypeResponse>>> getEventType(@Body EventTypeRequest request);

    //获取目标名称
    @POST("manage-api/manage/mCulturaCompany/findPage")
    Observable<BaseResponse<List<TargetNameResponse>>> getUserTargetName(@Body TargetNameRequest request);

    //提交事件
    @POST("cruisingcheck-api/cruisingcheck/sPatrolIncident/save")
    Observable<BaseResponse<SaveEventResponse>> saveEvent(@Body SaveEventRequest request);

    //获取事件列表
    @POST("cruisingcheck-api/cruisingcheck/sPatrolIncident/findPageApp")
    Observable<BaseResponse<EventListResponse>> getEventList(@Body EventHistoryRequest request);

    //获取事件详情
    @POST("cruisingcheck-api/cruisingcheck/sPatrolIncident/findOne")
    Observable<BaseResponse<EventListResponse>> getEventDetail(@Body OnleIdRequest request);

    //获取临时任务列表
    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/findPage")
    Observable<BaseResponse<List<TaskEntity>>> getTemporaryTask(@Body TemporaryTaskRequest request);

    //提交临时任务
    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/save")
    Observable<BaseResponse<TemporaryUploadResponse>> uploadTemporaryTask(@Body TemporaryUploadRequest request);

    //获取历史轨迹
    @POST("cruisingcheck-api/cruisingcheck/sPatrolPointRecord/findTaskTrackListPage")
    Observable<BaseResponse<TaskHistoryResponse>> getTaskHistoryList(@Body TaskHistoryRequest request);

    //获取历史轨迹详情
    @POST("cruisingcheck-api/cruisingcheck/sPatrolPointRecord/getTaskTrackRecord")
    Observable<BaseResponse<TaskHistoryDetailResponse>> getTaskHistoryDetail(@Body OnleIdRequest request);

    //获取任务列表
    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/findTaskIndexList")
    Observable<BaseResponse<TaskResponse>> getTaskList(@Body TaskRequest request);

    //获取任务统计信息
    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/findTaskIndexStatistical")
    Observable<BaseResponse<StatisticsResponse>> getStatisticsInfo(@Body TaskRequest request);

    //获取任务详情
    @POST("cruisingcheck-api/cruisingcheck/sPatrolPointRecord/findPage")
    Observable<BaseResponse<TaskInfoResponse>> getTaskInfo(@Body TaskInfoRequest request);

    //提交打卡记录
    @POST("cruisingcheck-api/cruisingcheck/sPatrolPointRecord/save")
    Observable<BaseResponse<ClockCardResponse>> clockCard(@Body ClockCardRequest request);

    //上传轨迹点
    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/save")
    Observable<BaseResponse<ClockCardResponse>> uploadPaths(@Body UploadPathRequest request);

    //获取报警电话
    @POST("cruisingcheck-api/cruisingcheck/sPatrolInspectionRules/findPage")
    Observable<BaseResponse<List<PhoneCodeResponse>>> getPhoneCode(@Body GetPhoneCodeRequest request);

    //用户轨迹上传接口
    @POST("https://sso.patrol-service.example/analysis/bizUserPosition/report")
    Observable<BaseResponse<String>> userPosition(@Body UserPositionRequest request);

    //实时位置上传
    @POST("cruisingcheck-api/cruisingcheck/realtimeLocation/save ")
    Observable<BaseResponse<String>> realtimeLocation(@Body RealtimePositionRequest request);

    //查询网格列表
    @POST("cruisingcheck-api/cruisingcheck/grid/findAllGrid  ")
    Observable<BaseResponse<List<GridResponse>>> findAllGrid();
}
