/*
 * Retrofit description of the home, visa and user-base endpoints. Each method sends the caller's
 * map as query parameters. Each reply is wrapped in ResponseObj, with the payload type as its type
 * argument, and the caller's MyCallBack uses that same payload type, e.g. List<ZiXunObj> for
 * getZiXunList. Only commitQianZheng is a POST, and it also sends a CommitQianZhengBody as the
 * request body.
 */
package com.sk.maiqian.module.home.network;

import com.library.base.BaseObj;
import com.library.base.ResponseObj;
import com.sk.maiqian.module.home.network.request.CommitQianZhengBody;
import com.sk.maiqian.module.home.network.response.CaiLiaoObj;
import com.sk.maiqian.module.home.network.response.CollectObj;
import com.sk.maiqian.module.home.network.response.HomeObj;
import com.sk.maiqian.module.home.network.response.QianZhengDaiBanObj;
import com.sk.maiqian.module.home.network.response.QianZhengDetailObj;
import com.sk.maiqian.module.home.network.response.QianZhengGuoJiaObj;
import com.sk.maiqian.module.home.network.response.ZiXunObj;
import com.sk.maiqian.module.home.network.response.ZiXunTypeObj;
import com.sk.maiqian.module.order.network.response.OrderDetailObj;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface IRequest {

    /**
     * HomeFragment's map holds rnd and sign, so the request carries both as query parameters.
     */
    @GET("api/MQLib/GetHomePage")
    Call<ResponseObj<HomeObj>> getHomePage(@QueryMap Map<String, String> map);

    @GET("api/MQLib/GetZiXunType")
    Call<ResponseObj<List<ZiXunTypeObj>>> getZiXunType(@QueryMap Map<String, String> map);

    /**
     * Both the paged news list and the home tabs use this; they differ only in the page and
     * search_term values they put in the map.
     */
    @GET("api/MQLib/GetZiXunList")
    Call<ResponseObj<List<ZiXunObj>>> getZiXunList(@QueryMap Map<String, String> map);

    @GET("api/MQLib/GetZiXunDetail")
    Call<ResponseObj<ZiXunObj>> getZiXunDetail(@QueryMap Map<String, String> map);

    /**
     * The visa requests share the MQVisa path prefix; their parameters come only from the map.
     */
    @GET("api/MQVisa/GetNewQianZhengDaiBan")
    Call<ResponseObj<List<QianZhengDaiBanObj>>> getNewQianZhengDaiBan(@QueryMap Map<String, String> map);

    @GET("api/MQVisa/GetQianZhengGuoJia")
    Call<ResponseObj<QianZhengGuoJiaObj>> getQianZhengGuoJia(@QueryMap Map<String, String> map);

    @GET("api/MQVisa/GetQianZhengDetail")
    Call<ResponseObj<QianZhengDetailObj>> getQianZhengDetail(@QueryMap Map<String, String> map);

    @GET("api/MQVisa/GetQianZhengCaiLiao")
    Call<ResponseObj<List<CaiLiaoObj>>> getQianZhengCaiLiao(@QueryMap Map<String, String> map);

    @GET("api/MQUserBase/GetCollect")
    Call<ResponseObj<CollectObj>> getCollect(@QueryMap Map<String, String> map);

    /**
     * Adds a message through a GET: its fields travel in the query map, and the reply carries only
     * a BaseObj.
     */
    @GET("api/MQUserBase/GetAddLiuYan")
    Call<ResponseObj<BaseObj>> addLiuYan(@QueryMap Map<String, String> map);

    /** Answers the new order. */
    @POST("api/MQUserBase/PostCommitQianZheng")
    Call<ResponseObj<OrderDetailObj>> commitQianZheng(@QueryMap Map<String, String> map, @Body CommitQianZhengBody body);
}
