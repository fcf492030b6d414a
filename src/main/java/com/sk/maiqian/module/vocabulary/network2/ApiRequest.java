/*
 * Static entry points that each send one GET request to a vocabulary endpoint declared in
 * IRequest. Every method takes the same two steps. First it calls notNetWork, inherited from
 * BaseApiRequest, with the callback's context; if there is no network, it reports failure straight
 * to the callback and returns without building a request. Otherwise it gets an IRequest client
 * from getGeneralClient, calls the matching method with the caller's map as query parameters, and
 * enqueues the call so the result arrives later on the same callback.
 */
package com.sk.maiqian.module.vocabulary.network2;

import com.github.retrofitutil.NoNetworkException;
import com.library.base.BaseApiRequest;
import com.sk.maiqian.base.MyCallBack;

import java.util.Map;

public class ApiRequest extends BaseApiRequest {
    public static void getChooseWordList(Map map , MyCallBack myCallback){
        if (notNetWork(myCallback.getContext())) {
            // On the offline path the Call argument is null, so onFailure cannot rely on having a
            // call object. The return stops the method before any request is created or enqueued.
            myCallback.onFailure(null,new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // enqueue returns at once. Success, or any network or conversion failure, is delivered
        // later through myCallback rather than thrown here.
        getGeneralClient(IRequest.class)
                .getChooseWordList(map)
                .enqueue(myCallback);
    }
    public static void getChooseWordMore(Map map , MyCallBack myCallback){
        if (notNetWork(myCallback.getContext())) {
            myCallback.onFailure(null,new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class)
                .getChooseWordMore(map)
                .enqueue(myCallback);
    }
    public static void getWordDetail(Map map , MyCallBack myCallback){
        if (notNetWork(myCallback.getContext())) {
            myCallback.onFailure(null,new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class)
                .getWordDetail(map)
                .enqueue(myCallback);
    }
    public static void getSearchWord(Map map , MyCallBack myCallback){
        if (notNetWork(myCallback.getContext())) {
            myCallback.onFailure(null,new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class)
                .getSearchWord(map)
                .enqueue(myCallback);
    }
    public static void getSearchWordType(Map map , MyCallBack myCallback){
        if (notNetWork(myCallback.getContext())) {
            myCallback.onFailure(null,new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class)
                .getSearchWordType(map)
                .enqueue(myCallback);
    }
    public static void getTongJi(Map map , MyCallBack myCallback){
        if (notNetWork(myCallback.getContext())) {
            myCallback.onFailure(null,new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class)
                .getTongJi(map)
                .enqueue(myCallback);
    }
    public static void getWangJi(Map map , MyCallBack myCallback){
        if (notNetWork(myCallback.getContext())) {
            myCallback.onFailure(null,new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class)
                .getWangJi(map)
                .enqueue(myCallback);
    }
    /**
     * As with getTestOver, this endpoint's response payload is typed as a bare BaseObj, so the
     * callback receives no list or detail data.
     */
    public static void getBiaoJiShuZhi(Map map , MyCallBack myCallback){
        if (notNetWork(myCallback.getContext())) {
            myCallback.onFailure(null,new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class)
                .getBiaoJiShuZhi(map)
                .enqueue(myCallback);
    }
    public static void getTestList(Map map , MyCallBack myCallback){
        if (notNetWork(myCallback.getContext())) {
            myCallback.onFailure(null,new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class)
                .getTestList(map)
                .enqueue(myCallback);
    }
    public static void getStartTest(Map map , MyCallBack myCallback){
        if (notNetWork(myCallback.getContext())) {
            myCallback.onFailure(null,new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class)
                .getStartTest(map)
                .enqueue(myCallback);
    }
    public static void getTestOver(Map map , MyCallBack myCallback){
        if (notNetWork(myCallback.getContext())) {
            myCallback.onFailure(null,new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class)
                .getTestOver(map)
                .enqueue(myCallback);
    }

}
