/*
 * Declares the Retrofit service for English training: each method maps one GET path under
 * api/MQOnLineClass or api/MQUserBase to a Call whose body parses into a ResponseObj wrapping the
 * payload type. Nothing here adds parameters, so the caller's map alone makes the query string.
 * The caller builds and signs that map, then runs the returned Call. The three list calls yield
 * List<OnlineStudyObj>, the detail calls a single object, and the MQUserBase actions return a
 * CollectObj, a bare BaseObj or the created order.
 */
package com.sk.maiqian.module.yingyupeixun.network;

import com.library.base.BaseObj;
import com.library.base.ResponseObj;
import com.sk.maiqian.module.home.network.response.CollectObj;
import com.sk.maiqian.module.yingyupeixun.network.response.KeChengDetailObj;
import com.sk.maiqian.module.yingyupeixun.network.response.OnlineStudyObj;
import com.sk.maiqian.module.yingyupeixun.network.response.PeiXunOrderObj;
import com.sk.maiqian.module.yingyupeixun.network.response.PeiXunTeacherObj;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of English training. Every map entry, including the sign, is sent as a query
 * parameter.
 */
public interface IRequest {

    @GET("api/MQOnLineClass/GetOnlineStudyList")
    Call<ResponseObj<List<OnlineStudyObj>>> getOnlineStudyList(@QueryMap Map<String, String> map);

    @GET("api/MQOnLineClass/GetOnlineRecommendationList")
    Call<ResponseObj<List<OnlineStudyObj>>> GetOnlineRecommendationList(@QueryMap Map<String, String> map);

    @GET("api/MQOnLineClass/GetOnlineLearningRecommend_v1")
    Call<ResponseObj<List<OnlineStudyObj>>> GetOnlineLearningRecommend_v1(@QueryMap Map<String, String> map);

    @GET("api/MQOnLineClass/GetOnlineStudyDetail")
    Call<ResponseObj<OnlineStudyObj>> getOnlineStudyDetail(@QueryMap Map<String, String> map);

    @GET("api/MQOnLineClass/GetKeChengDetail")
    Call<ResponseObj<KeChengDetailObj>> getKeChengDetail(@QueryMap Map<String, String> map);

    @GET("api/MQOnLineClass/GetPeiXunTeacherDetail")
    Call<ResponseObj<PeiXunTeacherObj>> getPeiXunTeacherDetail(@QueryMap Map<String, String> map);

    /**
     * Reuses CollectObj from the home module, so this collect response parses into the same shape
     * as the home module's.
     */
    @GET("api/MQUserBase/GetAddCollection")
    Call<ResponseObj<CollectObj>> getAddCollection(@QueryMap Map<String, String> map);

    @GET("api/MQUserBase/GetYuYueShiTing")
    Call<ResponseObj<BaseObj>> getYuYueShiTing(@QueryMap Map<String, String> map);

    @GET("api/MQUserBase/GetAddPeiXunOrder")
    Call<ResponseObj<PeiXunOrderObj>> getAddPeiXunOrder(@QueryMap Map<String, String> map);
}
