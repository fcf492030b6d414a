/*
 * Shows the collection screen by placing a new MyCollectFragment into R.id.fl_my_collect; the
 * fragment does all the loading and click handling.
 */
package com.sk.maiqian.module.my.activity;

import android.view.View;

import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.my.fragment.MyCollectFragment;

/**
 * 我的收藏: the screen that hosts MyCollectFragment.
 */
public class MyCollectActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        setAppTitle("我的收藏");
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initView() {
        // replace, not add, so the container ends up holding only this fragment even if it already
        // held one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_collect, new MyCollectFragment()).commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
    }
}
