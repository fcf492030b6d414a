/*
 * Same pattern as the 我的 ApiRequest, applied to this package's order IRequest. Each method either
 * reports NoNetworkException through onFailure and returns, or enqueues its call with the
 * callback. The map is sent as it stands, so the caller signs it first.
 */
package com.sk.maiqian.module.order.network;

import com.github.retrofitutil.NoNetworkException;
import com.library.base.BaseApiRequest;
import com.sk.maiqian.base.MyCallBack;

import java.util.Map;

/**
 * The order requests. With no network the callback gets onFailure and nothing is sent.
 */
public class ApiRequest extends BaseApiRequest {

    /**
     * 订单列表
     */
    public static void getOrderList(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            // The Call passed to onFailure is null, because nothing was sent.
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getOrderList(map).enqueue(myCallBack);
    }

    /**
     * 订单详情
     */
    public static void getOrderDetail(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // OrderDetailActivity passes a callback typed for OrderDetailObj, since this call returns
        // one order.
        getGeneralClient(IRequest.class).getOrderDetail(map).enqueue(myCallBack);
    }

    /**
     * 取消订单
     */
    public static void cancelOrder(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // OrderDetailActivity passes the same BaseObj callback here and to completeOrder; its
        // onSuccess reloads the detail.
        getGeneralClient(IRequest.class).cancelOrder(map).enqueue(myCallBack);
    }

    /**
     * 支付订单
     */
    public static void payOrder(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).payOrder(map).enqueue(myCallBack);
    }

    /**
     * 完成订单
     */
    public static void completeOrder(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).completeOrder(map).enqueue(myCallBack);
    }
}
