/*
 * Wraps each call of this package's IRequest in a static method. Each method checks notNetWork on
 * the callback's context. With no network, it calls onFailure with a null call and a
 * NoNetworkException and returns. Otherwise it takes a client from getGeneralClient and enqueues
 * the call with the same callback, which then receives the response. The map goes out unchanged as
 * query parameters, so callers must put sign into it beforehand.
 */
package com.sk.maiqian.module.my.network;

import com.github.retrofitutil.NoNetworkException;
import com.library.base.BaseApiRequest;
import com.sk.maiqian.base.MyCallBack;

import java.util.Map;

/**
 * The requests of 我的, in the pattern of the other ApiRequest classes: with no network the
 * callback gets onFailure and nothing is sent.
 */
public class ApiRequest extends BaseApiRequest {

    /**
     * 获取个人信息
     */
    public static void getUserInfo(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            // The Call argument is null because no request was built, so an onFailure that reads
            // the call must allow for null here.
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            // Without this return the request would still be enqueued, and the callback would get
            // a second result after the failure.
            return;
        }
        // enqueue returns at once, and myCallBack receives the outcome later; the callback is raw
        // here, so nothing checks that its type matches UserInfoObj.
        getGeneralClient(IRequest.class).getUserInfo(map).enqueue(myCallBack);
    }

    /**
     * 修改昵称
     */
    public static void getUpdateNickName(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getUpdateNickName(map).enqueue(myCallBack);
    }

    /**
     * 获取验证码
     */
    public static void getSmsCode(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // This call goes to the api/MQLib path and not api/MQUserBase; its result is a plain
        // BaseObj.
        getGeneralClient(IRequest.class).getSmsCode(map).enqueue(myCallBack);
    }

    /**
     * 修改手机号
     */
    public static void getUpdatePhone(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getUpdatePhone(map).enqueue(myCallBack);
    }

    /**
     * 修改密码
     */
    public static void getUpdatePassword(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getUpdatePassword(map).enqueue(myCallBack);
    }

    /**
     * 重置密码
     */
    public static void getResetPassword(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getResetPassword(map).enqueue(myCallBack);
    }

    /**
     * 意见反馈
     */
    public static void getYiJianFanKui(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getYiJianFanKui(map).enqueue(myCallBack);
    }

    /**
     * 我的银行卡
     */
    public static void getMyBank(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // The result is a List of BankObj, so the callback passed in should be typed for a list
        // and not for a single object.
        getGeneralClient(IRequest.class).getMyBank(map).enqueue(myCallBack);
    }

    /**
     * 添加银行卡
     */
    public static void getAddBank(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getAddBank(map).enqueue(myCallBack);
    }

    /**
     * 积分明细
     */
    public static void getJiFenMingXi(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getJiFenMingXi(map).enqueue(myCallBack);
    }

    /**
     * 积分说明
     */
    public static void getJiFenShuoMing(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // The payload here is a String, unlike the object and list results of the other methods.
        getGeneralClient(IRequest.class).getJiFenShuoMing(map).enqueue(myCallBack);
    }

    /**
     * 邀请规则
     */
    public static void getYaoQing(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getYaoQing(map).enqueue(myCallBack);
    }

    /**
     * 我的下级
     */
    public static void getMyXiaJi(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // Subordinates arrive as a List of UserInfoObj, the same type that holds the signed-in
        // user's own profile.
        getGeneralClient(IRequest.class).getMyXiaJi(map).enqueue(myCallBack);
    }

    /**
     * 我的收藏
     */
    public static void getMyCollectList(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getMyCollectList(map).enqueue(myCallBack);
    }
}
