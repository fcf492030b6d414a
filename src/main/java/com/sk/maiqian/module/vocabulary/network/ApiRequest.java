/*
 * Static entry points for the vocabulary endpoints, each wrapping one IRequest call. Every method
 * follows the same path: it asks the callback for its Context, checks connectivity, and when there
 * is no network calls onFailure with a null call and a NoNetworkException, then returns without
 * sending anything. Otherwise it gets the general Retrofit client for IRequest, builds the call
 * from the caller's parameter map and enqueues it, so the response or error reaches callBack
 * asynchronously. Callers pass a map that already holds every parameter the endpoint needs;
 * nothing is added here.
 */
package com.sk.maiqian.module.vocabulary.network;

import com.github.retrofitutil.NoNetworkException;
import com.library.base.BaseApiRequest;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.network.request.ParentBody;

import java.util.Map;

public class ApiRequest extends BaseApiRequest {

    /**
     * Fetches the word lists to choose from; the callback receives the parsed ResponseObj.
     */
    public static void getChooseWordList(Map map, MyCallBack callBack) {
        if (notNetWork(callBack.getContext())) {
            // The failure is reported through the same callback as network errors, so callers
            // handle both in one place; the call argument is null because no request was built.
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // enqueue sends the request off the calling thread and returns at once; callBack is
        // invoked later with the result.
        getGeneralClient(IRequest.class).getChooseWordList(map).enqueue(callBack);
    }

    /**
     * Sends to the same endpoint as getWordFrequency; the two differ only in the type the response
     * is parsed into.
     */
    public static void getChooseWordMore(Map map, MyCallBack callBack) {//所有单词列表
        if (notNetWork(callBack.getContext())) {
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getChooseWordMore(map).enqueue(callBack);
    }
    /**
     * Reuses the all-words endpoint, but IRequest parses the reply as frequency data instead of
     * the whole-list type.
     */
    public static void getWordFrequency(Map map, MyCallBack callBack) {//所有单词列表
        if (notNetWork(callBack.getContext())) {
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getWordFrequency(map).enqueue(callBack);
    }
    public static void getWordDetail(Map map, MyCallBack callBack) {//单词详情
        if (notNetWork(callBack.getContext())) {
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getWordDetail(map).enqueue(callBack);
    }

    public static void getSearchWord(Map map, MyCallBack callBack) {//单词查询
        if (notNetWork(callBack.getContext())) {
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getSearchWord(map).enqueue(callBack);
    }

    public static void getSearchWordType(Map map, MyCallBack callBack) {//单词类型
        if (notNetWork(callBack.getContext())) {
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getSearchWordType(map).enqueue(callBack);
    }

    /**
     * The map is sent as query parameters and body as the request body.
     */
    public static void addMyWord(Map map, ParentBody body, MyCallBack callBack) {//生词添加
        if (notNetWork(callBack.getContext())) {
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // Unlike the other methods, this sends a POST, with body serialized as the request
        // payload.
        getGeneralClient(IRequest.class).addMyWord(map,body).enqueue(callBack);
    }

    public static void getTongJi(Map map, MyCallBack callBack) {
        if (notNetWork(callBack.getContext())) {
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getTongJi(map).enqueue(callBack);
    }

    public static void getWangJi(Map map, MyCallBack callBack) {
        if (notNetWork(callBack.getContext())) {
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getWangJi(map).enqueue(callBack);
    }

    /**
     * Sends the marking request; the map's type value carries the user's choice for the word.
     */
    public static void getBiaoJiShuZhi(Map map, MyCallBack callBack) {
        if (notNetWork(callBack.getContext())) {
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getBiaoJiShuZhi(map).enqueue(callBack);
    }

    public static void getTestList(Map map, MyCallBack callBack) {
        if (notNetWork(callBack.getContext())) {
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getTestList(map).enqueue(callBack);
    }

    public static void getStartTest(Map map, MyCallBack callBack) {
        if (notNetWork(callBack.getContext())) {
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getStartTest(map).enqueue(callBack);
    }
    /**
     * Ends a test; the reply carries only the base response object, with no data of its own.
     */
    public static void getTestOver(Map map, MyCallBack callBack) {
        if (notNetWork(callBack.getContext())) {
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getTestOver(map).enqueue(callBack);
    }
}
