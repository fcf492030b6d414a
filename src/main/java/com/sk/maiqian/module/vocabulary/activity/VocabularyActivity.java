/*
 * Hosts the vocabulary section as three swipeable pages: study, statistics and test. Each page is
 * a fragment in a FragmentAdapter whose tab titles are given in the same order, and the tab strip
 * follows the pager.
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
import com.sk.maiqian.module.vocabulary.fragment.StatisticsFragment;
import com.sk.maiqian.module.vocabulary.fragment.StudyFragment;
import com.sk.maiqian.module.vocabulary.fragment.TestFragment;

import java.util.ArrayList;
import java.util.List;

public class VocabularyActivity extends BaseActivity {
    @BindView(R.id.tab_title)
    TabLayout tab_title;
    @BindView(R.id.vp_vocabulary)
    ViewPager vp_vocabulary;

    FragmentAdapter fragmentAdapter;

    @Override
    protected int getContentView() {
        setAppRightImg(R.drawable.share);
        return R.layout.activity_vocabulary;
    }

    @Override
    protected void initView() {
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        // Titles match the fragments below by index, so the two lists must stay in the same order.
        fragmentAdapter.setTitle(new String[]{"学习", "统计", "测验"});

        List<Fragment> list = new ArrayList<>();
        list.add(new StudyFragment());
        list.add(new StatisticsFragment());
        list.add(new TestFragment());
        fragmentAdapter.setList(list);
        // A limit of the list size minus one, here 2, keeps all three pages alive, so swiping
        // never recreates them.
        vp_vocabulary.setOffscreenPageLimit(list.size() - 1);
        vp_vocabulary.setAdapter(fragmentAdapter);
        tab_title.setupWithViewPager(vp_vocabulary);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
    }
}
