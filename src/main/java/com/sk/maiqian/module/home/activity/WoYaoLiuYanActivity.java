/*
 * Collects name, phone, email and message text, checks the required fields, and posts them with
 * the kind passed in by the caller. The screen closes once the request succeeds.
 */
package com.sk.maiqian.module.home.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.github.customview.MyEditText;
import com.library.base.BaseObj;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.network.ApiRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 我要留言: sends a message of the kind it was opened with (extra qianZhengType).
 */
public class WoYaoLiuYanActivity extends BaseActivity {
    MyEditText et_liuyan_name, et_liuyan_phone, et_liuyan_email;
    EditText et_liuyan_content;

    @Override
    protected int getContentView() {
        setAppTitle("我要留言");
        return R.layout.activity_wo_yao_liu_yan;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
        // Inputs are trimmed, so text made only of spaces counts as empty.
        String name = et_liuyan_name.getText().toString().trim();
        String phone = et_liuyan_phone.getText().toString().trim();
        String content = et_liuyan_content.getText().toString().trim();
        // Checks run in the order name, phone, content, and only the first missing field is
        // reported. Email may be left empty.
        if (TextUtils.isEmpty(name)) {
            showMsg("请输入姓名");
        } else if (TextUtils.isEmpty(phone)) {
            showMsg("请输入电话");
        } else if (TextUtils.isEmpty(content)) {
            showMsg("请输入留言内容");
        } else {
            showProgress();
            Map<String, String> map = new HashMap<>();
            map.put("user_id", getUserId_2());
            // The type comes straight from the qianZhengType extra. QianZhengDaiBanActivity and
            // QianZhengDetailActivity both pass 1.
            map.put("type", getIntent().getStringExtra("qianZhengType"));
            map.put("name", name);
            map.put("phone", phone);
            map.put("email", et_liuyan_email.getText().toString().trim());
            map.put("content", content);
            map.put("sign", getSign(map));
            ApiRequest.addLiuYan(map, new MyCallBack<BaseObj>(mContext, pl_load) {
                @Override
                public void onSuccess(BaseObj obj, int code, String msg) {
                    // finish is called only from onSuccess, so the form stays open with its input
                    // when the request does not succeed.
                    showMsg(msg);
                    finish();
                }
            });
        }
    }
}
