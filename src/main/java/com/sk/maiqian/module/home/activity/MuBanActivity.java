/*
 * Shows one sample image, loaded by URL, under a title built from the caller's title.
 */
package com.sk.maiqian.module.home.activity;

import android.view.View;
import android.widget.ImageView;

import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;

/**
 * The sample of one material (extras imgUrl, title).
 */
public class MuBanActivity extends BaseActivity {
    ImageView iv_muban;

    @Override
    protected int getContentView() {
        // If the title extra is missing, Java's string concatenation puts the literal text null
        // before 模板.
        setAppTitle(getIntent().getStringExtra("title") + "模板");
        return R.layout.activity_mu_ban;
    }

    @Override
    protected void initView() {
        GlideUtils.into(mContext, getIntent().getStringExtra("imgUrl"), iv_muban);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
    }
}
