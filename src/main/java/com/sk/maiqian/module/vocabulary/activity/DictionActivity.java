/*
 * Sets the title and layout. In initView it builds a FragmentAdapter with two titles and two
 * fragments in matching order, attaches the adapter to the ViewPager and links the TabLayout to
 * it. initData and onViewClick do nothing.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.sk.maiqian.R;
import com.sk.maiqian.adapter.FragmentAdapter;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.vocabulary.fragment.DemoFragment;
import com.sk.maiqian.module.vocabulary.fragment.DictionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 选词: the word books (词库) and the user's chosen words (生词本) as two tabs.
 */
public class DictionActivity extends BaseActivity {
    @BindView(R.id.tab_title)
    TabLayout tab_title;
    @BindView(R.id.vp_vocabulary)
    ViewPager vp_vocabulary;

    @Override
    protected int getContentView() {
        setAppTitle("选词");
        return R.layout.activity_diction;
    }

    @Override
    protected void initView() {
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        // Title i labels fragment i, so the titles and the list below must keep the same count and
        // order.
        fragmentAdapter.setTitle(new String[]{"词库", "生词本"});
        List<Fragment> list = new ArrayList<>();
        list.add(new DictionFragment());
        list.add(new DemoFragment());
        fragmentAdapter.setList(list);
        // With two pages the limit is 1, so the tab not on screen keeps its fragment and switching
        // does not rebuild it.
        vp_vocabulary.setOffscreenPageLimit(list.size() - 1);
        vp_vocabulary.setAdapter(fragmentAdapter);
        // Called after setAdapter so the tabs take their labels from the adapter's page titles.
        tab_title.setupWithViewPager(vp_vocabulary);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
    }
}
