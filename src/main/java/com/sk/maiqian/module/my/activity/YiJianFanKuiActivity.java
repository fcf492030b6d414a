/*
 * Sends user feedback. Tapping the type view opens a dialog over R.array.fankui_type and stores
 * the chosen entry in type. The commit button runs commit, which checks the content, then the
 * type, then the phone, showing the first failing message. It then posts user_id, type, content,
 * phone and sign to getYiJianFanKui and closes on success.
 */
package com.sk.maiqian.module.my.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
 * 意见反馈: a type picked from the list, the content and a phone to answer to.
 */
public class YiJianFanKuiActivity extends BaseActivity {
    @BindView(R.id.et_fankui_content)
    MyEditText et_fankui_content;
    @BindView(R.id.rv_fankui_add_img)
    RecyclerView rv_fankui_add_img;
    @BindView(R.id.tv_fankui_type)
    TextView tv_fankui_type;
    @BindView(R.id.tv_fankui_shuoming)
    TextView tv_fankui_shuoming;
    @BindView(R.id.et_fankui_phone)
    EditText et_fankui_phone;

    /**
     * Stays empty until a dialog item is picked, and commit treats "" as no type chosen. The value
     * sent is the entry's text, not its index.
     */
    private String type = "";

    @Override
    protected int getContentView() {
        setAppTitle("意见反馈");
        return R.layout.activity_yijianfankui;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fankui_type:
                // types is final so the dialog listener can read it; which is the tapped index
                // into the same array.
                final String[] types = getResources().getStringArray(R.array.fankui_type);
                new AlertDialog.Builder(mContext).setItems(types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        type = types[which];
                        tv_fankui_type.setText(type);
                    }
                }).show();
                break;
            case R.id.tv_commit_fankui:
                commit();
                break;
        }
    }

    private void commit() {
        String content = et_fankui_content.getText().toString().trim();
        String phone = et_fankui_phone.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMsg("请输入反馈内容");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            showMsg("请选择反馈类型");
            return;
        }
        // The same minimum of 11 characters after trimming as EditPhoneActivity: 10 digits are
        // refused.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            showMsg("请输入手机号");
            return;
        }
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("type", type);
        map.put("content", content);
        map.put("phone", phone);
        map.put("sign", getSign(map));
        ApiRequest.getYiJianFanKui(map, new MyCallBack<BaseObj>(mContext, pl_load) {
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
                showMsg(msg);
                finish();
            }
        });
    }
}
