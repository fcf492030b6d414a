/*
 * Gives the training module one static entry point per server call. Each method takes the caller's
 * signed parameter map and a MyCallBack and checks connectivity through the callback's context. It
 * then either reports a failure at once on the calling thread or enqueues the call on the general
 * client. An enqueued call delivers its result later through that same callback.
 */
package com.sk.maiqian.module.yingyupeixun.network;

import com.github.retrofitutil.NoNetworkException;
import com.library.base.BaseApiRequest;
import com.sk.maiqian.base.MyCallBack;

import java.util.Map;

/**
 * Every method follows one pattern: with no network the callback gets onFailure with a
 * NoNetworkException and nothing is sent; otherwise the call is enqueued.
 */
public class ApiRequest extends BaseApiRequest {

    /**
     * Used by the course list with type, search_term, pagesize and page.
     */
    public static void getOnlineStudyList(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            // null stands where the Retrofit Call would be, since no call was created.
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            // This return matters: without it the call would still be enqueued, and the callback
            // could receive both this failure and a later result.
            return;
        }
        // enqueue runs the request asynchronously and reports the outcome to myCallBack.
        getGeneralClient(IRequest.class).getOnlineStudyList(map).enqueue(myCallBack);
    }

    public static void GetOnlineRecommendationList(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).GetOnlineRecommendationList(map).enqueue(myCallBack);
    }

    public static void GetOnlineLearningRecommend_v1(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).GetOnlineLearningRecommend_v1(map).enqueue(myCallBack);
    }

    /**
     * Used by the video detail screen with courseware_id.
     */
    public static void getOnlineStudyDetail(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getOnlineStudyDetail(map).enqueue(myCallBack);
    }

    /**
     * Used by the order form with courseware_id and user_id.
     */
    public static void getKeChengDetail(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getKeChengDetail(map).enqueue(myCallBack);
    }

    /**
     * Used by the teacher page with teacher_id.
     */
    public static void getPeiXunTeacherDetail(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getPeiXunTeacherDetail(map).enqueue(myCallBack);
    }

    public static void getAddCollection(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getAddCollection(map).enqueue(myCallBack);
    }

    public static void getYuYueShiTing(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getYuYueShiTing(map).enqueue(myCallBack);
    }

    /**
     * Creates an order from user_id, courseware_id, number and phone; the order form starts
     * payment only after this succeeds.
     */
    public static void getAddPeiXunOrder(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getAddPeiXunOrder(map).enqueue(myCallBack);
    }
}
