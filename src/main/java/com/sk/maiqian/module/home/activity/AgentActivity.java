/*
 * Visa-agent screen: a search box posts its text as events on an Rx bus, and a two-tab pager hosts
 * two VisaAgentFragment instances of different types. The content-view hook sets the title and the
 * right share icon and returns the layout. initView wires the search watcher and the tabs. Clicks
 * open either a filter popup or a message screen. The activity keeps no list data itself; it only
 * posts search events and hosts the fragments.
 */
package com.sk.maiqian.module.home.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.customview.MyEditText;
import com.github.alretec.MyRxBus;
import com.sk.maiqian.R;
import com.sk.maiqian.adapter.FragmentAdapter;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.home.bean.Screen;
import com.sk.maiqian.module.home.event.AgentSearchEvent;
import com.sk.maiqian.module.home.fragment.VisaAgentFragment;
import com.sk.maiqian.module.home.popup.ScreenPopupWindow;
import com.sk.maiqian.tools.TablayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class AgentActivity extends BaseActivity {
    @BindView(R.id.et_daiban_search)
    MyEditText et_daiban_search;
    @BindView(R.id.vp_daiban)
    ViewPager vp_daiban;
    @BindView(R.id.tab_daiban)
    TabLayout tab_daiban;
    FragmentAdapter fragmentAdapter;

    @Override
    protected int getContentView() {
        //签证代办
        setAppTitle("签证代办");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_agent;
    }


    @Override
    protected void initView() {
        et_daiban_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including deletions down to an empty box, so each
                // keystroke posts a fresh event. The text goes in the Screen's second argument,
                // and every numeric argument is zero.
                MyRxBus.getInstance().post(new AgentSearchEvent(new Screen(0,s.toString(),0,0,0,0)));
            }
        });

        //tab
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        // Titles pair with the fragments by index: the first tab shows the type_1 fragment and the
        // second shows type_2.
        String title[] = new String[]{"加急", "套餐"};

        fragmentAdapter.setTitle(title);
        VisaAgentFragment fragment1 = VisaAgentFragment.newInstance(VisaAgentFragment.type_1);
        VisaAgentFragment fragment2 = VisaAgentFragment.newInstance(VisaAgentFragment.type_2);

        List<Fragment> list = new ArrayList<>();
        list.add(fragment1);
        list.add(fragment2);

        fragmentAdapter.setList(list);
        // With two pages this is 1, so the pager keeps the other page's fragment alive while
        // either page is shown.
        vp_daiban.setOffscreenPageLimit(list.size() - 1);
        vp_daiban.setAdapter(fragmentAdapter);
        // The tabs take their labels from the adapter's page titles, so the adapter is attached
        // first.
        tab_daiban.setupWithViewPager(vp_daiban);
        TablayoutUtils.setTabWidth(tab_daiban,40);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_visa_screen, R.id.iv_daiban_liuyan})
    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_visa_screen:
                new ScreenPopupWindow().popup(getWindow());
                break;
            case R.id.iv_daiban_liuyan:
                Intent intent = new Intent();
                // The type is passed as the string "1", not as an int, so the receiving screen
                // must read it as a string extra.
                intent.putExtra("qianZhengType", "1");
                STActivity(intent, WoYaoLiuYanActivity.class);
                break;
        }
    }
}
