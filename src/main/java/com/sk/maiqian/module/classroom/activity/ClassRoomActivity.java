/*
 * Hosts the classroom screen: a search box above a tab strip and a pager of three fragments. Each
 * edit of the search text is posted on the app's event bus as a ClassSearchEvent. The tabs are
 * linked to the pager in initView and switch its pages. initData and onViewClick do nothing here.
 */
package com.sk.maiqian.module.classroom.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.github.customview.MyEditText;
import com.github.alretec.MyRxBus;
import com.sk.maiqian.R;
import com.sk.maiqian.adapter.FragmentAdapter;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.classroom.event.ClassSearchEvent;
import com.sk.maiqian.module.classroom.fragment.AboutClassFragment;
import com.sk.maiqian.module.classroom.fragment.OpenClassFragment;
import com.sk.maiqian.module.english.fragment.EnglishFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomActivity extends BaseActivity {
    @BindView(R.id.et_class_search)
    MyEditText et_class_search;//上搜索框
    @BindView(R.id.tab_title)
    TabLayout tab_title;
    @BindView(R.id.vp_about_class)
    ViewPager vp_about_class;

    FragmentAdapter fragmentAdapter;

    @Override
    protected int getContentView() {
        setAppRightImg(R.drawable.share);
        return R.layout.activity_class_room;
    }

    @Override
    protected void initView() {
        et_class_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void afterTextChanged(Editable editable) {
                // Posted after every change, including when the box is cleared, so an empty string
                // is also sent.
                MyRxBus.getInstance().post(new ClassSearchEvent(editable.toString()));
            }
        });

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        // Titles are matched to fragments by position, so this array and the list below must keep
        // the same order.
        String []title = {"约课","体验课","英语角"};
        fragmentAdapter.setTitle(title);
        AboutClassFragment aboutClassFragment = new AboutClassFragment();
        OpenClassFragment openClassFragment = new OpenClassFragment();
        EnglishFragment englishFragment = new EnglishFragment();
        List<Fragment> list = new ArrayList<>();
        list.add(aboutClassFragment);
        list.add(openClassFragment);
        list.add(englishFragment);
        fragmentAdapter.setList(list);
        // With three pages the limit is 2, so every page stays created while the user moves
        // between tabs.
        vp_about_class.setOffscreenPageLimit(list.size() - 1);
        vp_about_class.setAdapter(fragmentAdapter);
        // Called after setAdapter so the tabs are built from the adapter's pages and their titles.
        tab_title.setupWithViewPager(vp_about_class);
    }

    @Override
    protected void getData(int page, boolean upData) {
        super.getData(page, upData);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View view) {

    }
}
