/*
 * Lets the user change their nickname. initView fills the field from the "nickname" intent extra.
 * Any click that reaches onViewClick trims the entry and stops on an empty one. Otherwise it posts
 * user_id, nickname and sign to ApiRequest.getUpdateNickName, then shows the server's message and
 * closes the screen on success.
 */
package com.sk.maiqian.module.my.activity;

import android.text.TextUtils;
import android.view.View;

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
 * 修改昵称: starts with the name 我的 shows (extra "nickname") and saves the one entered.
 */
public class EditNicknameActivity extends BaseActivity {
    @BindView(R.id.et_editnickname_name)
    MyEditText et_editnickname_name;
    @BindView(R.id.tv_editnickname_save)
    MyTextView tv_editnickname_save;

    @Override
    protected int getContentView() {
        setAppTitle("修改昵称");
        return R.layout.activity_edit_nickname;
    }

    @Override
    protected void initView() {
        // With no "nickname" extra, getStringExtra returns null and the field starts empty.
        et_editnickname_name.setText(getIntent().getStringExtra("nickname"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
        // Trimming makes a name of only spaces count as empty: "   " becomes "" and stops at the
        // 请输入昵称 message.
        String nickname = et_editnickname_name.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            showMsg("请输入昵称");
            return;
        }
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("nickname", nickname);
        // sign is put after user_id and nickname, so getSign is given the map with both parameters
        // already in it.
        map.put("sign", getSign(map));
        ApiRequest.getUpdateNickName(map, new MyCallBack<BaseObj>(mContext, pl_load) {
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
                showMsg(msg);
                finish();
            }
        });
    }
}
