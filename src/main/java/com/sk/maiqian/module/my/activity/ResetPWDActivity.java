/*
 * Sets a new password without asking for the old one. onViewClick requires a non-empty password
 * that equals the repeat field, then posts user_id, password and sign to
 * ApiRequest.getResetPassword and closes on success.
 */
package com.sk.maiqian.module.my.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.github.customview.MyEditText;
import com.library.base.BaseObj;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.my.network.ApiRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 重置密码: a new password and its repeat.
 */
public class ResetPWDActivity extends BaseActivity {
    @BindView(R.id.et_resetpwd_pwd)
    MyEditText et_resetpwd_pwd;
    @BindView(R.id.et_resetpwd_repwd)
    MyEditText et_resetpwd_repwd;

    @Override
    protected int getContentView() {
        setAppTitle("重置密码");
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
        // Neither field is trimmed, so " abc" and "abc" differ, and spaces are sent exactly as
        // typed.
        String pwd = et_resetpwd_pwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            showMsg("请输入新密码");
            return;
        }
        // An exact, case-sensitive comparison: "Abc" against "abc" shows 两次密码不一致.
        if (!pwd.equals(et_resetpwd_repwd.getText().toString())) {
            showMsg("两次密码不一致");
            return;
        }
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("password", pwd);
        map.put("sign", getSign(map));
        ApiRequest.getResetPassword(map, new MyCallBack<BaseObj>(mContext, pl_load) {
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
                showMsg(msg);
                finish();
            }
        });
    }
}
