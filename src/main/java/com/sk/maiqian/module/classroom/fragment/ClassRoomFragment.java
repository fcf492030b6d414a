/*
 * Shows three child pages in a ViewPager with matching tabs. Every edit of the search box is
 * posted on MyRxBus as a ClassSearchEvent, so any page that subscribes can filter by the text. The
 * base fragment takes the layout from getContentView and then calls initView, which builds the
 * pager; initData and onViewClick do nothing here.
 */
package com.sk.maiqian.module.classroom.fragment;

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
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.module.classroom.event.ClassSearchEvent;
import com.sk.maiqian.module.english.fragment.EnglishFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The 课堂 page of the main screen: ClassRoomActivity's 约课, 体验课 and 英语角 tabs under the shared
 * search box, in the same layout.
 */
public class ClassRoomFragment extends BaseFragment {
    @BindView(R.id.et_class_search)
    MyEditText et_class_search;
    @BindView(R.id.tab_title)
    TabLayout tab_title;
    @BindView(R.id.vp_about_class)
    ViewPager vp_about_class;

    @Override
    protected int getContentView() {
        return R.layout.activity_class_room;
    }

    @Override
    protected void initView() {
        et_class_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                // Posts the full current text after each change, including the empty string when
                // the box is cleared, so listeners get the whole query and not just the change.
                MyRxBus.getInstance().post(new ClassSearchEvent(editable.toString()));
            }
        });
        // Uses the child manager because the pages are nested inside this fragment.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        // The titles match the pages added below by index: 约课 goes with AboutClassFragment, 体验课
        // with OpenClassFragment and 英语角 with EnglishFragment.
        fragmentAdapter.setTitle(new String[]{"约课", "体验课", "英语角"});
        List<Fragment> list = new ArrayList<>();
        list.add(new AboutClassFragment());
        list.add(new OpenClassFragment());
        list.add(new EnglishFragment());
        fragmentAdapter.setList(list);
        // With three pages the limit is 2, so every page stays alive off screen and keeps its
        // state when the user switches tabs.
        vp_about_class.setOffscreenPageLimit(list.size() - 1);
        vp_about_class.setAdapter(fragmentAdapter);
        tab_title.setupWithViewPager(vp_about_class);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
    }
}
