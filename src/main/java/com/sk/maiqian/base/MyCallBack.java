package com.sk.maiqian.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.github.androidtools.ToastUtils;
import com.library.base.ResponseObj;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of every request. When the call ends it hides the loading view and ends the
 * pull-to-refresh; a reply with ErrCode 0 goes to onSuccess, any other shows its ErrMsg, and a
 * failed call shows why it failed. A reply to a screen that is closing or closed is dropped.
 */
public abstract class MyCallBack<T> implements Callback<ResponseObj<T>> {
    private final Context context;
    private final View loadView;
    private final PtrClassicFrameLayout refreshLayout;

    public MyCallBack(Context context) {
        this(context, null, null);
    }

    public MyCallBack(Context context, View pl_load) {
        this(context, pl_load, null);
    }

    public MyCallBack(Context context, View pl_load, PtrClassicFrameLayout pcfl) {
        this.context = context;
        this.loadView = pl_load;
        this.refreshLayout = pcfl;
    }

    public abstract void onSuccess(T data, int errCode, String errMsg);

    public Context getContext() {
        return context;
    }

    private boolean gone() {
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    private void finished() {
        if (loadView != null) {
            loadView.setVisibility(View.GONE);
        }
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void onResponse(Call<ResponseObj<T>> call, Response<ResponseObj<T>> response) {
        if (gone()) {
            return;
        }
        finished();
        ResponseObj<T> body = response.body();
        if (!response.isSuccessful() || body == null) {
            ToastUtils.showToast(context, "服务器错误(" + response.code() + ")");
        } else if (body.getErrCode() == 0) {
            onSuccess(body.getResponse(), body.getErrCode(), body.getErrMsg());
        } else {
            ToastUtils.showToast(context, body.getErrMsg());
        }
    }

    @Override
    public void onFailure(Call<ResponseObj<T>> call, Throwable t) {
        if (gone()) {
            return;
        }
        finished();
        ToastUtils.showToast(context, t.getMessage() == null ? "请求失败,请稍后再试" : t.getMessage());
    }
}
