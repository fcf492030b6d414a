/*
 * Shows whether a payment went through and, on click, moves on to that order's detail.
 */
package com.sk.maiqian.module.home.activity;

import android.content.Intent;
import android.view.View;

import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.order.activity.OrderDetailActivity;

/**
 * The result of paying an order (extras orderId, paid); its button shows the order.
 */
public class PaySuccessActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        // A missing paid extra counts as false, so the title reads 支付未完成.
        setAppTitle(getIntent().getBooleanExtra("paid", false) ? "支付成功" : "支付未完成");
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
        // Every click handled here opens the order detail with the same orderId and finishes, so
        // going back skips this page.
        Intent intent = new Intent();
        intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
        STActivity(intent, OrderDetailActivity.class);
        finish();
    }
}
