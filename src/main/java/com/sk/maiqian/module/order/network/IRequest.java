package com.sk.maiqian.module.order.network;

import com.library.base.ResponseObj;
import com.sk.maiqian.module.order.network.response.OrderDetailObj;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoint for order detail; every map entry is sent as a URL query parameter.
 */
public interface IRequest{

    @GET("api/MQUserBase/GetOrderDetail")
    Call<ResponseObj<OrderDetailObj>> getOrderDetail(@QueryMap Map<String, String> map);

}
