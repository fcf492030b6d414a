/*
 * Static entry points for the home, news, visa, collect and message requests. Each method first
 * calls offline. With no network, the callback's onFailure gets a NoNetworkException at once.
 * Otherwise the method gets the IRequest client from getGeneralClient and queues the Retrofit call
 * with the same callback, so results arrive asynchronously in MyCallBack. Callers build and sign
 * the parameter map themselves.
 */
package com.sk.maiqian.module.home.network;

import com.github.retrofitutil.NoNetworkException;
import com.library.base.BaseApiRequest;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.network.request.CommitQianZhengBody;

import java.util.Map;

/**
 * The home and visa requests, in the pattern of the other ApiRequest classes: with no network the
 * callback gets a NoNetworkException and nothing is sent.
 */
public class ApiRequest extends BaseApiRequest {

    /**
     * Returns true when there is no network, after the failure has already been delivered, so
     * callers just skip the request.
     */
    private static boolean offline(MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            // onFailure runs on the calling thread before the request method returns, and receives
            // a null Call. HomeHotZiXunFragment's override only forwards it to super.
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return true;
        }
        return false;
    }

    public static void getHomePage(Map<String, String> map, MyCallBack myCallBack) {
        if (!offline(myCallBack)) {
            // enqueue returns at once and the callback receives the response or failure later. The
            // same pattern repeats for every request below.
            getGeneralClient(IRequest.class).getHomePage(map).enqueue(myCallBack);
        }
    }

    public static void getZiXunType(Map<String, String> map, MyCallBack myCallBack) {
        if (!offline(myCallBack)) {
            getGeneralClient(IRequest.class).getZiXunType(map).enqueue(myCallBack);
        }
    }

    public static void getZiXunList(Map<String, String> map, MyCallBack myCallBack) {
        if (!offline(myCallBack)) {
            getGeneralClient(IRequest.class).getZiXunList(map).enqueue(myCallBack);
        }
    }

    public static void getZiXunDetail(Map<String, String> map, MyCallBack myCallBack) {
        if (!offline(myCallBack)) {
            getGeneralClient(IRequest.class).getZiXunDetail(map).enqueue(myCallBack);
        }
    }

    public static void getNewQianZhengDaiBan(Map<String, String> map, MyCallBack myCallBack) {
        if (!offline(myCallBack)) {
            getGeneralClient(IRequest.class).getNewQianZhengDaiBan(map).enqueue(myCallBack);
        }
    }

    public static void getQianZhengGuoJia(Map<String, String> map, MyCallBack myCallBack) {
        if (!offline(myCallBack)) {
            getGeneralClient(IRequest.class).getQianZhengGuoJia(map).enqueue(myCallBack);
        }
    }

    public static void getQianZhengDetail(Map<String, String> map, MyCallBack myCallBack) {
        if (!offline(myCallBack)) {
            getGeneralClient(IRequest.class).getQianZhengDetail(map).enqueue(myCallBack);
        }
    }

    public static void getQianZhengCaiLiao(Map<String, String> map, MyCallBack myCallBack) {
        if (!offline(myCallBack)) {
            getGeneralClient(IRequest.class).getQianZhengCaiLiao(map).enqueue(myCallBack);
        }
    }

    public static void getCollect(Map<String, String> map, MyCallBack myCallBack) {
        if (!offline(myCallBack)) {
            getGeneralClient(IRequest.class).getCollect(map).enqueue(myCallBack);
        }
    }

    public static void addLiuYan(Map<String, String> map, MyCallBack myCallBack) {
        if (!offline(myCallBack)) {
            getGeneralClient(IRequest.class).addLiuYan(map).enqueue(myCallBack);
        }
    }

    /**
     * The only request with a body: the order data goes in CommitQianZhengBody, alongside the
     * signed query map.
     */
    public static void commitQianZheng(Map<String, String> map, CommitQianZhengBody body, MyCallBack myCallBack) {
        if (!offline(myCallBack)) {
            getGeneralClient(IRequest.class).commitQianZheng(map, body).enqueue(myCallBack);
        }
    }
}
