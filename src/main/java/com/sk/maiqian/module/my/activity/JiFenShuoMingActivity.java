/*
 * Loads the points rules once in initData through ApiRequest.getJiFenShuoMing. It sends only a rnd
 * value and its sign, with no user id, and renders the returned string as HTML in a RichEditor.
 */
package com.sk.maiqian.module.my.activity;

import android.view.View;

import butterknife.BindView;

import com.library.base.view.richedit.RichEditor;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.my.network.ApiRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分说明: the points rules as the server gives them (HTML).
 */
public class JiFenShuoMingActivity extends BaseActivity {
    @BindView(R.id.re_jifenshuoming)
    RichEditor re_jifenshuoming;

    @Override
    protected int getContentView() {
        setAppTitle("积分说明");
        return R.layout.activity_jifenshuoming;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        // The whole request is getRnd() plus the sign computed from the map holding it.
        map.put("rnd", getRnd());
        map.put("sign", getSign(map));
        ApiRequest.getJiFenShuoMing(map, new MyCallBack<String>(mContext, pl_load) {
            @Override
            public void onSuccess(String content, int code, String msg) {
                // The server's string goes straight into setHtml, so any markup it contains is
                // rendered.
                re_jifenshuoming.setHtml(content);
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
    }
}
