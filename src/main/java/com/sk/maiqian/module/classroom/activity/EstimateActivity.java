/*
 * Lets the user type an appraisal for the record named by the "app_id" extra and submit it.
 * Nothing loads at start. Tapping the release button sends the user id, app_id and the typed text
 * with a sign. On success the server message is shown and the screen closes.
 */
package com.sk.maiqian.module.classroom.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.customview.MyTextView;
import com.library.base.BaseObj;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.network.ApiRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * describe：发表评价
 */

public class EstimateActivity extends BaseActivity {
    @BindView(R.id.et_estimate)
    EditText et_estimate;
    @BindView(R.id.mtv_estimate_release)
    MyTextView mtv_estimate_release;

    /**
     * Taken from the intent once and sent unchanged with every submit.
     */
    private String app_id;

    @Override
    protected int getContentView() {
        setAppTitle("发表评价");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_estimate;
    }


    @Override
    protected void initView() {
        app_id = getIntent().getStringExtra("app_id");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.mtv_estimate_release})
    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.mtv_estimate_release:
                publicationEvaluation();
                break;
        }
    }

    /**
     * 提交评价
     */
    private void publicationEvaluation() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("app_id", app_id);
        // The text is sent exactly as typed; this method does no length or empty check.
        map.put("content", et_estimate.getText().toString());
        // The sign covers the three parameters above, so it must be put last.
        map.put("sign", getSign(map));
        // Built with only the context, unlike the list screens, which also pass the loading views.
        ApiRequest.getAddAppraise(map, new MyCallBack<BaseObj>(mContext) {
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
                showMsg(msg);
                // Back to the bookings, which reload and show the booking as appraised.
                finish();

            }
        });
    }
}
