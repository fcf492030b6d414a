/*
 * Changes the account's phone number in two steps. Every click first checks the phone field, then
 * dispatches by view id either to getCode, which asks ApiRequest.getSmsCode to send a code, or to
 * save. After a code request succeeds, the get-code button is disabled and a 60 s CountDownTimer,
 * kept in timer, shows the seconds left on it and re-enables it at the end. save checks the
 * password and code and posts user_id, password, mobile and sms_code; onDestroy cancels any
 * running timer.
 */
package com.sk.maiqian.module.my.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.library.base.BaseObj;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.my.network.ApiRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号: asks the server for a code sent to the new phone (again after 60 s at the earliest),
 * then changes the phone with the password and that code.
 */
public class EditPhoneActivity extends BaseActivity {
    @BindView(R.id.et_editphone_pwd)
    MyEditText et_editphone_pwd;
    @BindView(R.id.et_editphone_phone)
    MyEditText et_editphone_phone;
    @BindView(R.id.tv_editphone_getmsg)
    TextView tv_editphone_getmsg;
    @BindView(R.id.et_editphone_code)
    MyEditText et_editphone_code;
    @BindView(R.id.tv_editphone_save)
    MyTextView tv_editphone_save;

    /**
     * The countdown started by the latest successful code request. It is null until then, and
     * onDestroy cancels it so no tick runs against the views after the screen is gone.
     */
    private CountDownTimer timer;

    @Override
    protected int getContentView() {
        setAppTitle("修改手机号");
        return R.layout.activity_edit_phone;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
        String phone = et_editphone_phone.getText().toString().trim();
        // This check runs for both buttons and only sets a minimum length after trimming: a
        // 10-digit entry is refused, while an 11- or 12-character one passes.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            showMsg("请输入手机号");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_editphone_getmsg:
                getCode(phone);
                break;
            case R.id.tv_editphone_save:
                save(phone);
                break;
        }
    }

    private void getCode(String phone) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // sign is put last, so getSign is given the map with mobile already in it.
        map.put("sign", getSign(map));
        ApiRequest.getSmsCode(map, new MyCallBack<BaseObj>(mContext, pl_load) {
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
                showMsg(msg);
                // The button stays disabled until onFinish, which blocks a second code request
                // during the countdown.
                tv_editphone_getmsg.setEnabled(false);
                // Counts 60000 ms with a tick every 1000 ms. The label shows whole seconds by
                // integer division: 59999 ms gives "59s", and 999 ms gives "0s".
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_editphone_getmsg.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        tv_editphone_getmsg.setEnabled(true);
                        tv_editphone_getmsg.setText("获取验证码");
                    }
                }.start();
            }
        });
    }

    private void save(String phone) {
        // Unlike the phone and the code, the password is not trimmed, so any leading or trailing
        // spaces are sent as part of it.
        String pwd = et_editphone_pwd.getText().toString();
        String smsCode = et_editphone_code.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showMsg("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            showMsg("请输入验证码");
            return;
        }
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("password", pwd);
        map.put("mobile", phone);
        map.put("sms_code", smsCode);
        // sign comes after all four parameters, so getSign is given the complete map.
        map.put("sign", getSign(map));
        ApiRequest.getUpdatePhone(map, new MyCallBack<BaseObj>(mContext, pl_load) {
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
                showMsg(msg);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // timer is still null if no code request ever succeeded, so the check avoids a
        // NullPointerException on leaving early.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
