/*
 * Changes the password given the current one. onViewClick checks, in order, that the old password
 * is filled, the new one is filled and the repeat equals the new one, and shows the first failing
 * message. It then posts user_id, old_password, new_password and sign to getUpdatePassword and
 * closes on success.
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
 * 修改密码: the old password, the new one and its repeat.
 */
public class UpdatePWDActivity extends BaseActivity {
    @BindView(R.id.et_update_pwd_old)
    MyEditText et_update_pwd_old;
    @BindView(R.id.et_update_pwd_new)
    MyEditText et_update_pwd_new;
    @BindView(R.id.et_update_pwd_re)
    MyEditText et_update_pwd_re;

    @Override
    protected int getContentView() {
        setAppTitle("修改密码");
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
        // None of the three fields is trimmed, so spaces count as characters and are sent as
        // typed.
        String old = et_update_pwd_old.getText().toString();
        String pwd = et_update_pwd_new.getText().toString();
        if (TextUtils.isEmpty(old)) {
            showMsg("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showMsg("请输入新密码");
            return;
        }
        // Only the repeat is compared, and only with the new password, exactly and
        // case-sensitively.
        if (!pwd.equals(et_update_pwd_re.getText().toString())) {
            showMsg("两次密码不一致");
            return;
        }
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("old_password", old);
        map.put("new_password", pwd);
        map.put("sign", getSign(map));
        ApiRequest.getUpdatePassword(map, new MyCallBack<BaseObj>(mContext, pl_load) {
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
                showMsg(msg);
                finish();
            }
        });
    }
}
