/*
 * Sets up a two-tab screen: a ViewPager holds a YouxueFragment page and a LiuxueFragment page, and
 * the TabLayout shows one tab for each. getContentView also puts a share image on the app bar
 * before returning the layout id. An Intent extra picks which page shows first.
 */
package com.sk.maiqian.module.liuxueyouxue.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.sk.maiqian.R;
import com.sk.maiqian.adapter.FragmentAdapter;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.liuxueyouxue.fragment.LiuxueFragment;
import com.sk.maiqian.module.liuxueyouxue.fragment.YouxueFragment;

import java.util.ArrayList;
import java.util.List;

public class LiuxueyouxueActivity extends BaseActivity {


    @BindView(R.id.tab_title)
    TabLayout tab_title;

    @BindView(R.id.vp_youxueliuxue)
    ViewPager vp_youxueliuxue;

    FragmentAdapter fragmentAdapter;

    @Override
    protected int getContentView() {
        setAppRightImg(R.drawable.share);

        return R.layout.activity_liuxueyouxue;
    }

    @Override
    protected void initView() {

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        // Titles match pages by index, so this order must match the list below: index 0 is 游学
        // (YouxueFragment) and index 1 is 留学 (LiuxueFragment).
        fragmentAdapter.setTitle(new String[]{"游学", "留学"});

        YouxueFragment youxueFragment = new YouxueFragment();//游学
        LiuxueFragment liuxueFragment = new LiuxueFragment();//留学

        List<Fragment> list = new ArrayList<>();
        list.add(youxueFragment);
        list.add(liuxueFragment);

        fragmentAdapter.setList(list);

        // With two pages the limit is 1, so the page that is not shown stays alive.
        vp_youxueliuxue.setOffscreenPageLimit(list.size() - 1);
        vp_youxueliuxue.setAdapter(fragmentAdapter);
        // setupWithViewPager builds the tabs from the adapter, so it must run after setAdapter.
        tab_title.setupWithViewPager(vp_youxueliuxue);
        // The opener asks for a tab with "type": "0" 游学, "1" 留学.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            // Any other value, including a missing extra, leaves page 0. Calling equals on the
            // literal keeps a null extra from throwing.
            vp_youxueliuxue.setCurrentItem(1);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View view) {

    }

}
