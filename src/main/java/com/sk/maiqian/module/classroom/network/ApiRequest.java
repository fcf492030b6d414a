/*
 * Static entry points for the classroom and user-base server calls. Each method takes the same two
 * steps: if notNetWork reports no connection for the callback's context, it calls onFailure at
 * once with a null call and a NoNetworkException and returns without sending anything; otherwise
 * it gets an IRequest implementation from getGeneralClient and enqueues the matching call on the
 * same callback. Callers build the full parameter map, including any sign, before calling.
 */
package com.sk.maiqian.module.classroom.network;

import com.github.retrofitutil.NoNetworkException;
import com.library.base.BaseApiRequest;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.network.request.TimeBody;

import java.util.Map;

/**
 * Callbacks are taken as raw MyCallBack, so nothing checks at compile time that a callback's type
 * argument matches the payload of the IRequest call it is enqueued on; OpenClassFragment, for
 * example, passes MyCallBack<List<OpenObj>> for a call that returns ResponseObj<List<OpenObj>>.
 */
public class ApiRequest extends BaseApiRequest {

    /**
     * 获取预约课程列表
     *
     * @param map
     * @param myCallBack
     */
    public static void getYueKeList(Map<String, String> map, MyCallBack myCallBack) {
        // The connectivity check uses the callback's own context, so the callback must have been
        // built with one.
        if (notNetWork(myCallBack.getContext())) {
            // The call argument is null because no request has been created yet, so onFailure must
            // handle a null call.
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // enqueue returns at once; Retrofit later reports the response or failure to myCallBack.
        getGeneralClient(IRequest.class).getYueKeList(map).enqueue(myCallBack);
    }

    /**
     * 获取预约课程详情
     *
     * @param map
     * @param myCallBack
     */
    public static void getYueKeDetail(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // The map goes as query parameters to GetYueKeDetail, and the payload is a CurriculumObj.
        getGeneralClient(IRequest.class).getYueKeDetail(map).enqueue(myCallBack);
    }

    /**
     * 获取套(课)餐列表
     *
     * @param map
     * @param myCallBack
     */
    public static void getTaoCanList(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // The payload from GetTaoCanList is a list of PurchaseObj.
        getGeneralClient(IRequest.class).getTaoCanList(map).enqueue(myCallBack);
    }

    /**
     * 获取套(课)餐详情
     *
     * @param map
     * @param myCallBack
     */
    public static void getTaoCanDetail(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // GetTaoCanDetail answers with an ApplyObj payload.
        getGeneralClient(IRequest.class).getTaoCanDetail(map).enqueue(myCallBack);
    }

    /**
     * 获取老师详情
     *
     * @param map
     * @param myCallBack
     */
    public static void getTeacherDetail(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // This call and getTeacherTime go to the V1 paths GetTeacherDetailV1 and GetTeacherTimeV1.
        getGeneralClient(IRequest.class).getTeacherDetail(map).enqueue(myCallBack);
    }

    /**
     * 获取老师时间
     *
     * @param map
     * @param myCallBack
     */
    public static void getTeacherTime(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getTeacherTime(map).enqueue(myCallBack);
    }


    /**
     * 获取预约时间
     *
     * @param map
     * @param myCallBack
     */
    public static void getYuYueTime(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // The payload is a list of TimeObj.
        getGeneralClient(IRequest.class).getYuYueTime(map).enqueue(myCallBack);
    }

    /**
     * 点评列表
     *
     * @param map
     * @param myCallBack
     */
    public static void getAppraiseList(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // The payload is a list of EvaluateObj.
        getGeneralClient(IRequest.class).getAppraiseList(map).enqueue(myCallBack);
    }


    /**
     * 报名
     *
     * @param map
     * @param myCallBack
     */
    public static void getApplyFor(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // Sign-up is sent as a GET with the map as query parameters, and the payload is a plain
        // BaseObj.
        getGeneralClient(IRequest.class).getApplyFor(map).enqueue(myCallBack);
    }

    /**
     * 预约提交
     *
     * @param map
     * @param timeBody
     * @param myCallBack
     */
    public static void makeAppointment(Map<String, String> map, TimeBody timeBody, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // This is the only POST here: map entries go in the query string and timeBody is
        // serialized as the request body.
        getGeneralClient(IRequest.class).makeAppointment(map, timeBody).enqueue(myCallBack);
    }

    /**
     * 公开课列表
     *
     * @param map
     * @param myCallBack
     */
    public static void getPublicClassList(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // Goes through IRequest.GetPublicClassListV1 rather than IRequest.getPublicClassList; its
        // ResponseObj<List<OpenObj>> matches the callback type OpenClassFragment passes.
        getGeneralClient(IRequest.class).GetPublicClassListV1(map).enqueue(myCallBack);
    }

    /**
     * 预约公开课
     *
     * @param map
     * @param myCallBack
     */
    public static void getMakeAppointmentPublicClass(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // Uses the V1 method, whose payload is SuccessObj rather than the BaseObj of
        // IRequest.getMakeAppointmentPublicClass, so callbacks must expect SuccessObj.
        getGeneralClient(IRequest.class).getMakeAppointmentPublicClassV1(map).enqueue(myCallBack);
    }

    /**
     * 我的收藏
     *
     * @param map
     * @param myCallBack
     */
    public static void getMyCollection(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // This call and the two that follow go under the MQUserBase path rather than
        // MQOnLineClass.
        getGeneralClient(IRequest.class).getMyCollection(map).enqueue(myCallBack);
    }

    /**
     * 我的预约
     *
     * @param map
     * @param myCallBack
     */
    public static void getMyMakeAppointment(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getMyMakeAppointment(map).enqueue(myCallBack);
    }

    /**
     * 取消预约
     *
     * @param map
     * @param myCallBack
     */
    public static void getCancelMakeAppointment(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getCancelMakeAppointment(map).enqueue(myCallBack);
    }

    /**
     * 添加点评
     *
     * @param map
     * @param myCallBack
     */
    public static void getAddAppraise(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        getGeneralClient(IRequest.class).getAddAppraise(map).enqueue(myCallBack);
    }

    /**
     * 获取当前时间
     *
     * @param map
     * @param myCallBack
     */
    public static void getDateTime(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // Asks MQLib/GetDateTime, and the payload is a DtObj.
        getGeneralClient(IRequest.class).getDateTime(map).enqueue(myCallBack);
    }

    /**
     * 添加腾讯云IM用户
     *
     * @param map
     * @param myCallBack
     */
    public static void addTencentUser(Map<String, String> map, MyCallBack myCallBack) {
        if (notNetWork(myCallBack.getContext())) {
            myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
            return;
        }
        // Goes to MQUserBase/GetAddTencentUser with a BaseObj payload.
        getGeneralClient(IRequest.class).addTencentUser(map).enqueue(myCallBack);
    }

}
