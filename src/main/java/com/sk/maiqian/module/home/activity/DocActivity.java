/*
 * Screen titled 资料文档 that shows the doc_act layout; its view setup, data loading and click
 * handling do nothing.
 */
package com.sk.maiqian.module.home.activity;

import android.view.View;

import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;

public class DocActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        setAppTitle("资料文档");
        return R.layout.doc_act;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View view) {

    }
}
