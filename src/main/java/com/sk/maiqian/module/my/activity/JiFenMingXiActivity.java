/*
 * Hosts two JiFenMingXiFragment pages in a ViewPager linked to a TabLayout: type "1" under 获得 and
 * type "2" under 使用. The right title image opens JiFenShuoMingActivity. The activity loads no data
 * itself, because each fragment fetches its own records.
 */
package com.sk.maiqian.module.my.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.sk.maiqian.R;
import com.sk.maiqian.adapter.FragmentAdapter;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.my.fragment.JiFenMingXiFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细: tabs of the points earned and spent; the icon on the right opens the points rules.
 */
public class JiFenMingXiActivity extends BaseActivity {
    @BindView(R.id.tab_mingxi)
    TabLayout tab_mingxi;
    @BindView(R.id.vp_mingxi)
    ViewPager vp_mingxi;

    @Override
    protected int getContentView() {
        setAppTitle("积分明细");
        setAppRightImg(R.drawable.jifen_shuoming);
        return R.layout.activity_jifenmingxi;
    }

    @Override
    protected void initView() {
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        // Titles pair with fragments by position, so "获得" at index 0 goes with type "1" and "使用"
        // at index 1 with type "2"; reordering one list without the other would mislabel the tabs.
        fragmentAdapter.setTitle(new String[]{"获得", "使用"});
        List<Fragment> list = new ArrayList<>();
        list.add(JiFenMingXiFragment.newInstance("1"));
        list.add(JiFenMingXiFragment.newInstance("2"));
        fragmentAdapter.setList(list);
        // list.size() - 1 is 1, which keeps the other page alive while one is shown, so switching
        // tabs does not recreate it.
        vp_mingxi.setOffscreenPageLimit(list.size() - 1);
        vp_mingxi.setAdapter(fragmentAdapter);
        // The tabs are built from the pager's adapter, so this call has to follow setAdapter.
        tab_mingxi.setupWithViewPager(vp_mingxi);
        app_right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                STActivity(JiFenShuoMingActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
    }
}
