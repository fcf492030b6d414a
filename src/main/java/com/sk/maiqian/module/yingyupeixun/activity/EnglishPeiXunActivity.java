/*
 * Screen with three pager pages, a video and an audio online list and a course page, their tabs,
 * and a search box. Every text change is sent as an EnglishSearchEvent on the shared bus instead
 * of to a page directly, so any subscriber receives the same text. Clicks on the online icon and
 * the message icon start other screens from onViewClick.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.alretec.MyRxBus;
import com.github.customview.MyEditText;
import com.sk.maiqian.R;
import com.sk.maiqian.module.home.activity.WoYaoLiuYanActivity;
import com.sk.maiqian.adapter.FragmentAdapter;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.yingyupeixun.event.EnglishSearchEvent;
import com.sk.maiqian.module.yingyupeixun.fragment.EnglishPeiXunOnlineFragment;
import com.sk.maiqian.module.yingyupeixun.fragment.EnglishPeiXunOnlineFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * 英语培训: video and audio pages of the online lists, searched by the box above them, and the
 * course page; 在线 opens the online study screen.
 */
public class EnglishPeiXunActivity extends BaseActivity {
    @BindView(R.id.tv_englishpeixun_dingwei)
    TextView tv_englishpeixun_dingwei;
    @BindView(R.id.et_englishpeixun_search)
    MyEditText et_englishpeixun_search;
    @BindView(R.id.tab_englishpeixun)
    TabLayout tab_englishpeixun;
    @BindView(R.id.vp_englishpeixun)
    ViewPager vp_englishpeixun;
    @BindView(R.id.iv_englishpeixun_liuyan)
    ImageView iv_englishpeixun_liuyan;

    @Override
    protected int getContentView() {
        // Title and right image are set here, before the layout resource is returned to the base
        // class.
        setAppTitle("英语培训");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_english_peixun;
    }

    @Override
    protected void initView() {
        List<Fragment> list = new ArrayList<>();
        // Page order here is the order of the titles below: video, audio, course.
        list.add(EnglishPeiXunOnlineFragment2.newInstance(EnglishPeiXunOnlineFragment2.type_1));
        list.add(EnglishPeiXunOnlineFragment2.newInstance(EnglishPeiXunOnlineFragment2.type_2));
        list.add(new EnglishPeiXunOnlineFragment());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.setTitle(new String[]{"视频", "音频", "课程"});
        adapter.setList(list);
        vp_englishpeixun.setAdapter(adapter);
        // With three pages the limit is 2, so every page is kept alive and none is rebuilt when
        // switching tabs.
        vp_englishpeixun.setOffscreenPageLimit(list.size() - 1);
        // Tabs are built from the pager's adapter and stay in step with page swipes.
        tab_englishpeixun.setupWithViewPager(vp_englishpeixun);
        et_englishpeixun_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit posts the whole current text, including an empty string once the box
                // is cleared, so receivers get the full query each time, not the change.
                MyRxBus.getInstance().post(new EnglishSearchEvent(s.toString()));
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_online:
                STActivity(EnglishPeiXunOnlineActivity.class);
                break;
            case R.id.iv_englishpeixun_liuyan:
                Intent liuYan = new Intent();
                // qianZhengType "2" is the same value the course screen passes when it opens the
                // message screen.
                liuYan.putExtra("qianZhengType", "2");
                STActivity(liuYan, WoYaoLiuYanActivity.class);
                break;
        }
    }
}
