/*
 * Declares five GET calls to the order part of the server API: one returns a single order's
 * details, one a list of orders, and three (cancel, pay, complete) return only the shared response
 * wrapper around a BaseObj.
 */
package com.sk.maiqian.module.order.network;

import com.library.base.BaseObj;
import com.library.base.ResponseObj;
import com.sk.maiqian.module.order.network.response.OrderDetailObj;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints for orders; every map entry is sent as a URL query parameter.
 */
public interface IRequest{

    @GET("api/MQUserBase/GetOrderDetail")
    Call<ResponseObj<OrderDetailObj>> getOrderDetail(@QueryMap Map<String, String> map);

    @GET("api/MQUserBase/GetOrderList")
    Call<ResponseObj<List<OrderDetailObj>>> getOrderList(@QueryMap Map<String, String> map);

    /**
     * Changing an order's state also goes over GET, so the order and every other value has to
     * travel in the query map, since there is no request body.
     */
    @GET("api/MQUserBase/GetCancelOrder")
    Call<ResponseObj<BaseObj>> cancelOrder(@QueryMap Map<String, String> map);

    @GET("api/MQUserBase/GetPayOrder")
    Call<ResponseObj<BaseObj>> payOrder(@QueryMap Map<String, String> map);

    @GET("api/MQUserBase/GetCompleteOrder")
    Call<ResponseObj<BaseObj>> completeOrder(@QueryMap Map<String, String> map);

}
