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
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getGuoJia(map).enqueue(myCallBack);
    }
}
