/*
 * Retrofit interface in which each method is a GET to a relative path on the client's base URL.
 * Every map entry is sent as a query parameter through @QueryMap, so sign and user fields travel
 * in the URL. Action calls return ResponseObj of BaseObj, and the others wrap a single object, a
 * list or a String. All paths sit under api/MQUserBase except the SMS code path, which is under
 * api/MQLib.
 */
package com.sk.maiqian.module.my.network;

import com.library.base.BaseObj;
import com.library.base.ResponseObj;
import com.sk.maiqian.module.my.network.response.BankObj;
import com.sk.maiqian.module.my.network.response.JiFenObj;
import com.sk.maiqian.module.my.network.response.MyCollectObj;
import com.sk.maiqian.module.my.network.response.UserInfoObj;
import com.sk.maiqian.module.my.network.response.YaoQingObj;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * ApiRequest creates this interface through getGeneralClient(IRequest.class), and each of its
 * methods calls the method of the same name here.
 */
public interface IRequest {

    /** 获取个人信息 */
    @GET("api/MQUserBase/GetUserInfo")
    Call<ResponseObj<UserInfoObj>> getUserInfo(@QueryMap Map<String, String> map);

    /** 修改昵称 */
    @GET("api/MQUserBase/GetUpdateNickName")
    Call<ResponseObj<BaseObj>> getUpdateNickName(@QueryMap Map<String, String> map);

    /** 获取验证码 */
    @GET("api/MQLib/GetSmsCode")
    Call<ResponseObj<BaseObj>> getSmsCode(@QueryMap Map<String, String> map);

    /** 修改手机号 */
    @GET("api/MQUserBase/GetUpdatePhone")
    Call<ResponseObj<BaseObj>> getUpdatePhone(@QueryMap Map<String, String> map);

    /** 修改密码 */
    @GET("api/MQUserBase/GetUpdatePassword")
    Call<ResponseObj<BaseObj>> getUpdatePassword(@QueryMap Map<String, String> map);

    /** 重置密码 */
    @GET("api/MQUserBase/GetResetPassword")
    Call<ResponseObj<BaseObj>> getResetPassword(@QueryMap Map<String, String> map);

    /** 意见反馈 */
    @GET("api/MQUserBase/GetYiJianFanKui")
    Call<ResponseObj<BaseObj>> getYiJianFanKui(@QueryMap Map<String, String> map);

    /** 我的银行卡 */
    @GET("api/MQUserBase/GetMyBank")
    Call<ResponseObj<List<BankObj>>> getMyBank(@QueryMap Map<String, String> map);

    /** 添加银行卡 */
    @GET("api/MQUserBase/GetAddBank")
    Call<ResponseObj<BaseObj>> getAddBank(@QueryMap Map<String, String> map);

    /** 积分明细 */
    @GET("api/MQUserBase/GetJiFenMingXi")
    Call<ResponseObj<List<JiFenObj>>> getJiFenMingXi(@QueryMap Map<String, String> map);

    /** 积分说明 */
    @GET("api/MQUserBase/GetJiFenShuoMing")
    Call<ResponseObj<String>> getJiFenShuoMing(@QueryMap Map<String, String> map);

    /** 邀请规则 */
    @GET("api/MQUserBase/GetYaoQing")
    Call<ResponseObj<YaoQingObj>> getYaoQing(@QueryMap Map<String, String> map);

    /** 我的下级 */
    @GET("api/MQUserBase/GetMyXiaJi")
    Call<ResponseObj<List<UserInfoObj>>> getMyXiaJi(@QueryMap Map<String, String> map);

    /** 我的收藏 */
    @GET("api/MQUserBase/GetMyCollectList")
    Call<ResponseObj<List<MyCollectObj>>> getMyCollectList(@QueryMap Map<String, String> map);
}
