/*
 * Declares the Retrofit GET endpoints of the 游学 and 留学 module: each method turns its map into the
 * query string of a fixed relative path, and the returned Call sends nothing until it is executed
 * or enqueued. Every answer is a ResponseObj whose payload is a country list, a tour or school
 * list, one detail object, a BaseObj for an application, or a CollectObj for the collect toggle.
 */
package com.sk.maiqian.module.youxue.network;

import com.library.base.BaseObj;
import com.library.base.ResponseObj;
import com.sk.maiqian.module.home.network.response.CollectObj;
import com.sk.maiqian.module.youxue.network.response.GuoJiaObj;
import com.sk.maiqian.module.youxue.network.response.LiuXueObj;
import com.sk.maiqian.module.youxue.network.response.YouXueObj;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * getGuoJia alone takes Map<String, Object>, so callers may pass non-string values there; the
 * other methods need every value as a String already. getCollect serves both modules through one
 * MQLiuXue path.
 */
public interface IRequest {

    /**
     * 获取国家
     */
    @GET("api/MQLib/GetGuoJia")
    Call<ResponseObj<List<GuoJiaObj>>> getGuoJia(@QueryMap Map<String, Object> map);

    /**
     * 游学列表
     */
    @GET("api/MQYouXue/GetYouXueList")
    Call<ResponseObj<List<YouXueObj>>> getYouXueList(@QueryMap Map<String, String> map);

    /**
     * 游学详情
     */
    @GET("api/MQYouXue/GetYouXueDetail")
    Call<ResponseObj<YouXueObj>> getYouXueDetail(@QueryMap Map<String, String> map);

    /**
     * 游学申请
     */
    @GET("api/MQYouXue/GetYouXueShenQing")
    Call<ResponseObj<BaseObj>> getYouXueShenQing(@QueryMap Map<String, String> map);

    /**
     * 留学列表
     */
    @GET("api/MQLiuXue/GetLiuXueList")
    Call<ResponseObj<List<LiuXueObj>>> getLiuXueList(@QueryMap Map<String, String> map);

    /**
     * 留学详情
     */
    @GET("api/MQLiuXue/GetLiuXueDetail")
    Call<ResponseObj<LiuXueObj>> getLiuXueDetail(@QueryMap Map<String, String> map);

    /**
     * 留学申请
     */
    @GET("api/MQLiuXue/GetLiuXueShenQing")
    Call<ResponseObj<BaseObj>> getLiuXueShenQing(@QueryMap Map<String, String> map);

    /**
     * 收藏/取消收藏 (type 3 游学, 4 留学)
     */
    @GET("api/MQLiuXue/GetCollect")
    Call<ResponseObj<CollectObj>> getCollect(@QueryMap Map<String, String> map);
}
