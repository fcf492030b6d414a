/*
 * Retrofit service interface for the classroom, user-base and library endpoints that ApiRequest
 * calls after getting an implementation from getGeneralClient. Each method maps a relative path to
 * a call whose @QueryMap entries become query parameters. All but makeAppointment are GET
 * requests; makeAppointment POSTs with both the query map and a TimeBody request body. Each
 * returns a single-use Call<ResponseObj<T>>, where T is the payload type the caller's MyCallBack
 * receives.
 */
package com.sk.maiqian.module.classroom.network;

import com.library.base.BaseObj;
import com.library.base.ResponseObj;
import com.sk.maiqian.module.classroom.network.request.TimeBody;
import com.sk.maiqian.module.classroom.network.response.AboutClassObj;
import com.sk.maiqian.module.classroom.network.response.ApplyObj;
import com.sk.maiqian.module.classroom.network.response.CardObj;
import com.sk.maiqian.module.classroom.network.response.CurriculumObj;
import com.sk.maiqian.module.classroom.network.response.DtObj;
import com.sk.maiqian.module.classroom.network.response.EvaluateObj;
import com.sk.maiqian.module.classroom.network.response.MakeAnAppointmentObj;
import com.sk.maiqian.module.classroom.network.response.OpenObj;
import com.sk.maiqian.module.classroom.network.response.PurchaseObj;
import com.sk.maiqian.module.classroom.network.response.SuccessObj;
import com.sk.maiqian.module.classroom.network.response.TeacherDetailsObj;
import com.sk.maiqian.module.classroom.network.response.TeacherTimeObj;
import com.sk.maiqian.module.classroom.network.response.TimeObj;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Changing a payload type here changes what callers' callbacks must expect, which the raw-typed
 * ApiRequest wrappers do not check. Two pairs share a purpose but differ in path and payload:
 * GetPublicClassListV1 and getPublicClassList both yield List<OpenObj>, while
 * getMakeAppointmentPublicClassV1 yields SuccessObj and getMakeAppointmentPublicClass yields
 * BaseObj. ApiRequest calls the V1 member of each pair.
 */
public interface IRequest {

    /**
     * 获取预约课程列表
     *
     * @param map
     * @return
     */
    @GET("api/MQOnLineClass/GetYueKeList")
    Call<ResponseObj<List<AboutClassObj>>> getYueKeList(@QueryMap Map<String, String> map);

    /**
     * 获取预约课程详情
     *
     * @param map
     * @return
     */
    @GET("api/MQOnLineClass/GetYueKeDetail")
    Call<ResponseObj<CurriculumObj>> getYueKeDetail(@QueryMap Map<String, String> map);

    /**
     * 获取套(课)餐列表
     *
     * @param map
     * @return
     */
    @GET("api/MQOnLineClass/GetTaoCanList")
    Call<ResponseObj<List<PurchaseObj>>> getTaoCanList(@QueryMap Map<String, String> map);

    /**
     * 获取套(课)餐详情
     *
     * @param map
     * @return
     */
    @GET("api/MQOnLineClass/GetTaoCanDetail")
    Call<ResponseObj<ApplyObj>> getTaoCanDetail(@QueryMap Map<String, String> map);

    /**
     * 获取老师详情
     *
     * @param map
     * @return
     */
    @GET("api/MQOnLineClass/GetTeacherDetailV1")
    Call<ResponseObj<TeacherDetailsObj>> getTeacherDetail(@QueryMap Map<String, String> map);

    /**
     * 获取老师时间
     *
     * @param map
     * @return
     */
    @GET("api/MQOnLineClass/GetTeacherTimeV1")
    Call<ResponseObj<List<TeacherTimeObj>>> getTeacherTime(@QueryMap Map<String, String> map);


    /**
     * 获取预约时间
     *
     * @param map
     * @return
     */
    @GET("api/MQOnLineClass/GetYuYueTime")
    Call<ResponseObj<List<TimeObj>>> getYuYueTime(@QueryMap Map<String, String> map);

    /**
     * 点评列表
     *
     * @param map
     * @return
     */
    @GET("api/MQOnLineClass/GetAppraiseList")
    Call<ResponseObj<List<EvaluateObj>>> getAppraiseList(@QueryMap Map<String, String> map);

    /**
     * 报名
     *
     * @param map
     * @return
     */
    @GET("api/MQOnLineClass/GetApplyFor")
    Call<ResponseObj<BaseObj>> getApplyFor(@QueryMap Map<String, String> map);

    /**
     * 预约提交
     *
     * @param map
     * @param body
     * @return
     */
    @POST("api/MQOnLineClass/PostMakeAppointment")
    Call<ResponseObj<BaseObj>> makeAppointment(@QueryMap Map<String, String> map, @Body TimeBody body);

    /**
     * 公开课列表
     *
     * @param map
     * @return
     */
    @GET("api/MQOnLineClass/GetPublicClassListV1")
    Call<ResponseObj<List<OpenObj>>> GetPublicClassListV1(@QueryMap Map<String, String> map);


    /**
     * 预约公开课
     *
     * @param map
     * @return
     */
    @GET("api/MQOnLineClass/GetMakeAppointmentPublicClassV1")
    Call<ResponseObj<SuccessObj>> getMakeAppointmentPublicClassV1(@QueryMap Map<String, String> map);

    /**
     * 我的收藏
     *
     * @param map
     * @return
     */
    @GET("api/MQUserBase/GetMyCollection")
    Call<ResponseObj<CardObj>> getMyCollection(@QueryMap Map<String, String> map);

    /**
     * 我的预约
     *
     * @param map
     * @return
     */
    @GET("api/MQUserBase/GetMyMakeAppointment")
    Call<ResponseObj<MakeAnAppointmentObj>> getMyMakeAppointment(@QueryMap Map<String, String> map);

    /**
     * 公开课列表
     *
     * @param map
     * @return
     */
    @GET("api/MQOnLineClass/GetPublicClassList")
    Call<ResponseObj<List<OpenObj>>> getPublicClassList(@QueryMap Map<String, String> map);

    /**
     * 报名取消
     *
     * @param map
     * @return
     */
    @GET("api/MQUserBase/GetCancelMakeAppointment")
    Call<ResponseObj<BaseObj>> getCancelMakeAppointment(@QueryMap Map<String, String> map);


    /**
     * 添加点评
     *
     * @param map
     * @return
     */
    @GET("api/MQUserBase/GetAddAppraise")
    Call<ResponseObj<BaseObj>> getAddAppraise(@QueryMap Map<String, String> map);

    /**
     * 获取当前时间
     *
     * @param map
     * @return
     */
    @GET("api/MQLib/GetDateTime")
    Call<ResponseObj<DtObj>> getDateTime(@QueryMap Map<String, String> map);

    /**
     * 预约公开课
     *
     * @param map
     * @return
     */
    @GET("api/MQOnLineClass/GetMakeAppointmentPublicClass")
    Call<ResponseObj<BaseObj>> getMakeAppointmentPublicClass(@QueryMap Map<String, String> map);

    /**
     * 添加腾讯云IM用户
     *
     * @param map
     * @return
     */
    @GET("api/MQUserBase/GetAddTencentUser")
    Call<ResponseObj<BaseObj>> addTencentUser(@QueryMap Map<String, String> map);

}
