/*
 * Shows the activity_spalsh_acitiviy layout, then after one second calls STActivity with
 * MainActivity.class and finishes this activity.
 */
package com.sk.maiqian.module.home.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;

public class SpalshAcitiviy extends BaseActivity {


    @BindView(R.id.tv_spalsh)
    TextView tv_spalsh;
    @Override
    protected void initData() {
        // Duration and tick interval are both 1000 ms and onTick is empty, so the only effect is
        // onFinish running once after one second.
        CountDownTimer countDownTimer = new CountDownTimer(1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                STActivity(MainActivity.class);
                // Finishing removes this screen from the back stack after the next one is
                // requested.
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_spalsh_acitiviy;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onViewClick(View v) {

    }
}
