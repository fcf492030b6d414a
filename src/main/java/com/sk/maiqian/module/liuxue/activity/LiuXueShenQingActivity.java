/*
 * Collects a study-abroad application and posts it. The country and school arrive as intent extras
 * and are only shown; the grade and major are picked from string arrays; the phone is typed. The
 * submit tap checks the phone, then the grade, then the major, and stops at the first failure with
 * a message. Otherwise it sends all values signed and closes the screen on success.
 */
package com.sk.maiqian.module.liuxue.activity;

import android.content.Intent;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.customview.MyEditText;
import com.github.customview.MyLinearLayout;
import com.github.customview.MyTextView;
import com.library.base.BaseObj;
import com.sk.maiqian.R;
import com.sk.maiqian.module.home.activity.WoYaoLiuYanActivity;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.youxue.network.ApiRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Applies to study abroad: the country and school come with the opener, the grade and major are
 * picked here, then the phone number.
 */
public class LiuXueShenQingActivity extends BaseActivity {

    @BindView(R.id.tv_liuxue_shenqing_guojia)
    TextView tv_liuxue_shenqing_guojia;
    @BindView(R.id.tv_liuxue_shenqing_xuexiao)
    TextView tv_liuxue_shenqing_xuexiao;
    @BindView(R.id.et_liuxue_shenqing_phone)
    MyEditText et_liuxue_shenqing_phone;
    @BindView(R.id.tv_liuxue_shenqing_nianji)
    TextView tv_liuxue_shenqing_nianji;
    @BindView(R.id.tv_liuxue_shenqing_zhuanye)
    TextView tv_liuxue_shenqing_zhuanye;
    @BindView(R.id.ll_liuxue_shenqing_zixun)
    MyLinearLayout ll_liuxue_shenqing_zixun;
    @BindView(R.id.tv_liuxue_shenqing_commit)
    MyTextView tv_liuxue_shenqing_commit;

    /**
     * Set to "" when the opener passes none, as LiuXueList's apply tap does.
     */
    private String liuxue_id;
    /**
     * May be null, for example when LiuXueDetailActivity's apply runs before its detail loaded.
     * Null is replaced by "" only when building the request.
     */
    private String guojia;
    private String xuexiao;
    /**
     * Empty until a grade is picked, which the submit checks rely on.
     */
    private String nianji = "";
    private String zhuanye = "";

    @Override
    protected int getContentView() {
        setAppTitle("留学申请");
        return R.layout.activity_liuxue_shenqing;
    }

    @Override
    protected void initView() {
        liuxue_id = getIntent().getStringExtra("liuxue_id");
        guojia = getIntent().getStringExtra("guojia");
        xuexiao = getIntent().getStringExtra("xuexiao");
        // Only the id gets a default here. guojia and xuexiao stay as passed, possibly null, until
        // submit.
        if (liuxue_id == null) {
            liuxue_id = "";
        }
        tv_liuxue_shenqing_guojia.setText(guojia);
        tv_liuxue_shenqing_xuexiao.setText(xuexiao);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_liuxue_shenqing_nianji:
                final String[] nianjis = getResources().getStringArray(R.array.liuxue_nianji);
                new AlertDialog.Builder(mContext).setItems(nianjis, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen text is both stored and shown. Unlike LiuXueList's filters,
                        // index 0 is a real value here.
                        nianji = nianjis[which];
                        tv_liuxue_shenqing_nianji.setText(nianji);
                    }
                }).show();
                break;
            case R.id.tv_liuxue_shenqing_zhuanye:
                // Uses the same liuxue_zhuanye array as the list filter, so its first item can
                // also be chosen as a major.
                final String[] zhuanyes = getResources().getStringArray(R.array.liuxue_zhuanye);
                new AlertDialog.Builder(mContext).setItems(zhuanyes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        zhuanye = zhuanyes[which];
                        tv_liuxue_shenqing_zhuanye.setText(zhuanye);
                    }
                }).show();
                break;
            case R.id.ll_liuxue_shenqing_zixun:
                Intent liuYan = new Intent();
                liuYan.putExtra("qianZhengType", "4");
                STActivity(liuYan, WoYaoLiuYanActivity.class);
                break;
            case R.id.tv_liuxue_shenqing_commit:
                String phone = et_liuxue_shenqing_phone.getText().toString();
                // Only the length is checked. For example "1381234" (7 chars) is rejected, and any
                // 11 or more characters pass, digits or not. The equals("") test is already
                // covered by the length test.
                if (phone.equals("") || phone.length() < 11) {
                    showMsg("请输入手机号");
                    return;
                }
                // The grade is checked after the phone, so an empty form reports the phone first.
                if (TextUtils.isEmpty(nianji)) {
                    showMsg("请选择年级");
                    return;
                }
                if (TextUtils.isEmpty(zhuanye)) {
                    showMsg("请选择专业");
                    return;
                }
                // The progress view is shown only after all checks pass. MyCallBack is given
                // pl_load to clear it.
                showProgress();
                Map<String, String> map = new HashMap<>();
                map.put("user_id", getUserId_2());
                map.put("liuxue_id", liuxue_id);
                // Null extras are sent as empty strings, so the map and the sign never see null
                // for these keys.
                map.put("guojia", guojia == null ? "" : guojia);
                map.put("xuexiao", xuexiao == null ? "" : xuexiao);
                map.put("nianji", nianji);
                map.put("zhuanye", zhuanye);
                map.put("phone", phone);
                // The sign is taken over the finished map and added last.
                map.put("sign", getSign(map));
                ApiRequest.getLiuXueShenQing(map, new MyCallBack<BaseObj>(mContext, pl_load) {
                    @Override
                    public void onSuccess(BaseObj obj, int code, String msg) {
                        showMsg(msg);
                        // The screen closes only on success. A failed submit leaves the entered
                        // values in place.
                        finish();
                    }
                });
                break;
        }
    }
}
