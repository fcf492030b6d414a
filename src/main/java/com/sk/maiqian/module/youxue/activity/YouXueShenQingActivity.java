/*
 * Collects and submits a study-tour application. initView reads the tour id, and when the opener
 * passed a real country it keeps that id and shows its name. The country can be changed through
 * the signed country dialog, and the departure city is picked from a resource array. Commit checks
 * country, city and phone in that order and stops at the first gap with a message. When all three
 * pass, it sends one signed request and closes the screen on success.
 */
package com.sk.maiqian.module.youxue.activity;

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
import com.sk.maiqian.module.youxue.network.response.GuoJiaObj;
import com.sk.maiqian.module.youxue.popup.GuoJiaDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Applies to a study tour: the country (prefilled by the opener), the city to leave from and the
 * phone number.
 */
public class YouXueShenQingActivity extends BaseActivity {

    @BindView(R.id.tv_youxue_shenqing_guojia)
    TextView tv_youxue_shenqing_guojia;
    @BindView(R.id.et_youxue_shenqing)
    MyEditText et_youxue_shenqing;
    @BindView(R.id.tv_youxue_shenqing_city)
    TextView tv_youxue_shenqing_city;
    @BindView(R.id.ll_youxue_shenqing_zixun)
    MyLinearLayout ll_youxue_shenqing_zixun;
    @BindView(R.id.tv_youxue_shenqing_commit)
    MyTextView tv_youxue_shenqing_commit;

    private String youxue_id;
    private String countrie_id;
    private String city = "";

    @Override
    protected int getContentView() {
        setAppTitle("游学申请");
        return R.layout.activity_youxue_shenqing;
    }

    @Override
    protected void initView() {
        youxue_id = getIntent().getStringExtra("youxue_id");
        // Null becomes empty so the request map never holds null. This happens when the list's
        // apply button opens the screen, since it passes no youxue_id.
        if (youxue_id == null) {
            youxue_id = "";
        }
        countrie_id = getIntent().getStringExtra("countrie_id");
        // "0" is all countries, which is no choice.
        if (countrie_id == null || "0".equals(countrie_id)) {
            countrie_id = "";
        } else {
            // The name is shown only for a real country, so the label and the kept id always match
            // at start.
            tv_youxue_shenqing_guojia.setText(getIntent().getStringExtra("guojia"));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_youxue_shenqing_guojia:
                Map<String, Object> guoJiaMap = new HashMap<>();
                guoJiaMap.put("rnd", getRnd());
                guoJiaMap.put("sign", getSign(guoJiaMap));
                // The list passes true where this passes false. A pick overwrites the country id,
                // including a prefilled one.
                GuoJiaDialog.show(mContext, guoJiaMap, false, new GuoJiaDialog.OnPickListener() {
                    @Override
                    public void onPick(GuoJiaObj guoJiaObj) {
                        countrie_id = guoJiaObj.getCountrie_region_id();
                        tv_youxue_shenqing_guojia.setText(guoJiaObj.getTitle());
                    }
                });
                break;
            case R.id.tv_youxue_shenqing_city:
                // Cities come from the youxue_city array, and the chosen string is sent unchanged.
                final String[] citys = getResources().getStringArray(R.array.youxue_city);
                new AlertDialog.Builder(mContext).setItems(citys, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        city = citys[which];
                        tv_youxue_shenqing_city.setText(city);
                    }
                }).show();
                break;
            case R.id.ll_youxue_shenqing_zixun:
                Intent liuYan = new Intent();
                liuYan.putExtra("qianZhengType", "3");
                STActivity(liuYan, WoYaoLiuYanActivity.class);
                break;
            case R.id.tv_youxue_shenqing_commit:
                // Empty unless a non-zero id was passed in or a country was picked in the dialog.
                if (TextUtils.isEmpty(countrie_id)) {
                    showMsg("请选择国家");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    showMsg("请选择出发城市");
                    return;
                }
                String phone = et_youxue_shenqing.getText().toString();
                // Rejects input shorter than 11 characters; longer input and non-digits are not
                // rejected here.
                if (phone.equals("") || phone.length() < 11) {
                    showMsg("请输入手机号");
                    return;
                }
                // Progress shows only after validation passes, so a failed check leaves the screen
                // usable.
                showProgress();
                Map<String, String> map = new HashMap<>();
                map.put("user_id", getUserId_2());
                map.put("youxue_id", youxue_id);
                map.put("countrie_id", countrie_id);
                map.put("city", city);
                map.put("phone", phone);
                // Signed last so the sign covers all five entries.
                map.put("sign", getSign(map));
                ApiRequest.getYouXueShenQing(map, new MyCallBack<BaseObj>(mContext, pl_load) {
                    @Override
                    public void onSuccess(BaseObj obj, int code, String msg) {
                        // Shows the server's message and closes; nothing is returned to the
                        // opener.
                        showMsg(msg);
                        finish();
                    }
                });
                break;
        }
    }
}
