/*
 * Screen with just the video and audio online lists under tabs and one search box. Each text
 * change posts the full text as an EnglishSearchEvent on the shared bus, the same event type the
 * training screen posts, so subscribers cannot tell which screen sent it. The screen has no data
 * load and no click handling of its own.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.github.alretec.MyRxBus;
import com.github.customview.MyEditText;
import com.sk.maiqian.R;
import com.sk.maiqian.adapter.FragmentAdapter;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.yingyupeixun.event.EnglishSearchEvent;
import com.sk.maiqian.module.yingyupeixun.fragment.EnglishPeiXunOnlineFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线学习: the video and audio online lists with their own search box.
 */
public class EnglishPeiXunOnlineActivity extends BaseActivity {
    @BindView(R.id.et_englishpeixun_onlie_search)
    MyEditText et_englishpeixun_onlie_search;
    @BindView(R.id.tab_englishpeixun_onlie)
    TabLayout tab_englishpeixun_onlie;
    @BindView(R.id.vp_englishpeixun_onlie)
    ViewPager vp_englishpeixun_onlie;

    @Override
    protected int getContentView() {
        setAppTitle("在线学习");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_english_peixun_online;
    }

    @Override
    protected void initView() {
        List<Fragment> list = new ArrayList<>();
        list.add(EnglishPeiXunOnlineFragment2.newInstance(EnglishPeiXunOnlineFragment2.type_1));
        list.add(EnglishPeiXunOnlineFragment2.newInstance(EnglishPeiXunOnlineFragment2.type_2));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.setTitle(new String[]{"视频", "音频"});
        adapter.setList(list);
        vp_englishpeixun_onlie.setAdapter(adapter);
        // With two pages a limit of 1 keeps both alive, so neither is rebuilt on tab switches.
        vp_englishpeixun_onlie.setOffscreenPageLimit(1);
        tab_englishpeixun_onlie.setupWithViewPager(vp_englishpeixun_onlie);
        et_englishpeixun_onlie_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posted on every edit, empty text included, carrying the whole box content.
                MyRxBus.getInstance().post(new EnglishSearchEvent(s.toString()));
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
