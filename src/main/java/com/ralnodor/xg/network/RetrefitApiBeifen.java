/*
 * Describes the app's HTTP API as a Retrofit service. Each method is one POST endpoint: its
 * request bean is serialized as the body, and the reply comes back as an RxJava Observable that
 * wraps the payload type in BaseResponse. The endpoints cover sign-in, SMS codes, the
 * phone-display setting, the address book, phone and password changes, event types and reports,
 * patrol rules, tasks, statistics, route uploads, clock-ins and track history. An implementation
 * is obtained from Retrofit.create, and no request is sent until the returned Observable is
 * subscribed. An RxObserver typed with the same BaseResponse can consume each result.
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
import com.ralnodor.xg.bean.response.BaseResponse;
import com.ralnodor.xg.bean.response.CheckShowPhoneResponse;
import com.ralnodor.xg.bean.response.ClockCardResponse;
import com.ralnodor.xg.bean.response.EventListResponse;
import com.ralnodor.xg.bean.response.EventTypeResponse;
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
 * Methods whose path is a full URL go to a separate host and ignore the Retrofit base URL, and
 * exactly those methods take a sign header in addition to SignToken. Every relative path resolves
 * against the base URL the Retrofit instance is built with, so changing that base URL moves all
 * the relative endpoints and none of the absolute ones. uploadPaths and uploadTemporaryTask post
 * to the same save path with different body and result types, and getTaskList and
 * getStatisticsInfo both take TaskRequest, so a change to that path or to TaskRequest affects both
 * methods. The Observable return types only work if an RxJava2 call adapter and a JSON converter
 * are registered on the Retrofit builder.
 */
public interface RetrefitApiBeifen {
    //用户登录
    @POST("http://sso.patrol.example/jk/permissions-api/permissions/api/per/login")
    Observable<BaseResponse<LoginResponse>> login(@Header("sign")String sign, @Header("SignToken") String SignToken, @Body LoginReques request);
    //发送验证码
    @POST("http://sso.patrol.example/jk/permissions-api/permissions/api/per/sendcode")
    Observable<BaseResponse<String>> sendSmsCode(@Header("sign")String sign, @Header("SignToken") String SignToken, @Body SmsCodeRequest request);
    //查询用户是否显示电话
    @POST("http://sso.patrol.example/jk/permissions-api/permissions/perConfig/findOneByKey")
    Observable<BaseResponse<CheckShowPhoneResponse>> checkShowPhone(@Header("sign")String sign, @Header("SignToken") String SignToken, @Body CheckShowPhoneRequest request);
    //请求事件类型列表
    @POST("common-api/common/findValueBygroupCode")
    Observable<BaseResponse<List<EventTypeResponse>>> getEventType(@Header("SignToken") String SignToken, @Body EventTypeRequest request);
    //获取我上报的事件列表
    @POST("cruisingcheck-api/cruisingcheck/sPatrolIncident/findPageApp")
    Observable<BaseResponse<EventListResponse>> getEventList(@Header("SignToken") String SignToken, @Body EventHistoryRequest request);

    //获取当前用户所在的单位
    @POST("manage-api/manage/mCulturaCompany/findPage")
    Observable<BaseResponse<List<TargetNameResponse>>> getUserTargetName(@Header("SignToken") String SignToken, @Body TargetNameRequest request);
    //获取巡查规则（phonecode信息）
    @POST("cruisingcheck-api/cruisingcheck/sPatrolInspectionRules/findPage")
    Observable<BaseResponse<List<PhoneCodeResponse>>> getPhoneCode(@Header("SignToken") String SignToken, @Body GetPhoneCodeRequest request);

    //获取通讯录电话
    @POST("http://sso.patrol.example/jk/permissions-api/permissions/api/per/addressBookList")
    Observable<BaseResponse<TelephoneResponse>> getTelephone(@Header("sign")String sign, @Header("SignToken") String SignToken, @Body TelephoneRequest request);
    //上报事件
    @POST("cruisingcheck-api/cruisingcheck/sPatrolIncident/save")
    Observable<BaseResponse<SaveEventResponse>> saveEvent(@Header("SignToken") String SignToken, @Body SaveEventRequest request);
    //根据事件id查询事件详情
    @POST("cruisingcheck-api/cruisingcheck/sPatrolIncident/findOne")
    Observable<BaseResponse<EventListResponse>> getEventDetail(@Header("SignToken") String SignToken, @Body OnleIdRequest request);


    //获取临时任务
    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/findPage")
    Observable<BaseResponse<List<TaskEntity>>> getTemporaryTask(@Header("SignToken") String SignToken, @Body TemporaryTaskRequest request);
    //获取任务列表
    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/findTaskIndexList")
    Observable<BaseResponse<TaskResponse>> getTaskList(@Header("SignToken") String SignToken, @Body TaskRequest request);
    //获取统计数据
    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/findTaskIndexStatistical")
    Observable<BaseResponse<StatisticsResponse>> getStatisticsInfo(@Header("SignToken") String SignToken, @Body TaskRequest request);
    //上报路线坐标
    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/save")
    Observable<BaseResponse<ClockCardResponse>> uploadPaths(@Header("SignToken") String SignToken, @Body UploadPathRequest request);

    //打卡
    @POST("cruisingcheck-api/cruisingcheck/sPatrolPointRecord/save")
    Observable<BaseResponse<ClockCardResponse>> clockCard(@Header("SignToken") String SignToken, @Body ClockCardRequest request);

    //任务详情
    @POST("cruisingcheck-api/cruisingcheck/sPatrolPointRecord/findPage")
    Observable<BaseResponse<TaskInfoResponse>> getTaskInfo(@Header("SignToken") String SignToken, @Body TaskInfoRequest request);
    //获取任务轨迹记录
    @POST("cruisingcheck-api/cruisingcheck/sPatrolPointRecord/findTaskTrackListPage")
    Observable<BaseResponse<TaskHistoryResponse>> getTaskHistoryList(@Header("SignToken") String SignToken, @Body TaskHistoryRequest request);
    //获取任务轨迹详情
    @POST("cruisingcheck-api/cruisingcheck/sPatrolPointRecord/getTaskTrackRecord")
    Observable<BaseResponse<TaskHistoryDetailResponse>> getTaskHistoryDetail(@Header("SignToken") String SignToken, @Body OnleIdRequest request);

    //修改手机号
    @POST("http://sso.patrol.example/jk/permissions-api/permissions/api/per/updatePhone")
    Observable<BaseResponse<String>> uploadPhone(@Header("sign")String sign, @Header("SignToken") String SignToken, @Body UploadPhoneRequest request);
    //修改密码
    @POST("http://sso.patrol.example/jk/permissions-api/permissions/api/per/updatePasswd")
    Observable<BaseResponse<String>> uploadPasswd(@Header("sign")String sign, @Header("SignToken") String SignToken, @Body UploadPasswdRequest request);


    //上传临时任务
    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/save")
    Observable<BaseResponse<TemporaryUploadResponse>> uploadTemporaryTask(@Header("SignToken") String SignToken, @Body TemporaryUploadRequest request);
}
