/*
 * Static entry points for the study-tour and study-abroad requests, built on the base class's
 * connectivity check and client factory. Each method reads the context from the callback, checks
 * the network, and otherwise gets the general client for this package's IRequest. It enqueues the
 * call with that same callback, so success and failure both arrive on it asynchronously. Only
 * getGuoJia takes an Object-valued map; the other methods take string maps.
 */
package com.sk.maiqian.module.youxue.network;

import com.github.retrofitutil.NoNetworkException;
import com.library.base.BaseApiRequest;
import com.sk.maiqian.base.MyCallBack;

import java.util.Map;

/**
 * Requests of study tours (游学) and study abroad (留学), in the pattern of the other ApiRequest
 * classes: offline, the callback gets onFailure and nothing is sent.
 */
public class ApiRequest extends BaseApiRequest {

    /**
     * 获取国家
     */
    public static void getGuoJia(Map<String, Object> map, MyCallBack myCallBack) {
        // The callback supplies the context, so it must be built with one. null stands where a
        // Call would go, since none exists yet.
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // enqueue returns at once, and the callback runs when the response or an error comes back.
        getGeneralClient(IRequest.class).getGuoJia(map).enqueue(myCallBack);
    }

    /**
     * 游学列表
     */
    public static void getYouXueList(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // The map carries the list's filters and page; this method passes it on unchanged.
        getGeneralClient(IRequest.class).getYouXueList(map).enqueue(myCallBack);
    }

    /**
     * 游学详情
     */
    public static void getYouXueDetail(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getYouXueDetail(map).enqueue(myCallBack);
    }

    /**
     * 游学申请
     */
    public static void getYouXueShenQing(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getYouXueShenQing(map).enqueue(myCallBack);
    }

    /**
     * 留学列表
     */
    public static void getLiuXueList(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getLiuXueList(map).enqueue(myCallBack);
    }

    /**
     * 留学详情
     */
    public static void getLiuXueDetail(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getLiuXueDetail(map).enqueue(myCallBack);
    }

    /**
     * 留学申请
     */
    public static void getLiuXueShenQing(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getLiuXueShenQing(map).enqueue(myCallBack);
    }

    /**
     * 收藏/取消收藏
     */
    public static void getCollect(Map<String, String> map, MyCallBack myCallBack) {
        // Used by the detail screen's collect action, whose callback expects a CollectObj from the
        // home module.
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getCollect(map).enqueue(myCallBack);
    }
}
