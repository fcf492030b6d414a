/*
 * Sends the English corner list request. With no network, the callback's onFailure gets a null
 * call and a NoNetworkException, and nothing is sent; otherwise the GET is queued with the
 * callback.
 */
package com.sk.maiqian.module.english.network;

import com.github.retrofitutil.NoNetworkException;
import com.library.base.BaseApiRequest;
import com.sk.maiqian.base.MyCallBack;

import java.util.Map;

public class ApiRequest extends BaseApiRequest {

    public static void getEnglishCorner(Map map, MyCallBack callBack) {
        if (notNetWork(callBack.getContext())) {
            callBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getEnglishCorner(map).enqueue(callBack);
    }

}
