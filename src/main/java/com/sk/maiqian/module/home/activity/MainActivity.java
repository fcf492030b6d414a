/*
 * Hosts four tab pages in one container and switches between them from a radio group. initView
 * creates all four fragments and adds them to fl_main in one transaction, leaving only the first
 * visible. After that, each checked change shows the page whose TABS entry matches and hides the
 * rest. Pages are hidden rather than replaced, so each keeps its views and state while it is off
 * screen.
 */
package com.sk.maiqian.module.home.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.home.fragment.HomeFragment;
import com.sk.maiqian.module.home.fragment.OrderTypeFragment;
import com.sk.maiqian.module.classroom.fragment.ClassRoomFragment;
import com.sk.maiqian.module.my.fragment.MyFragment;

/**
 * The main screen: a bottom bar of 首页, 课堂, 订单 and 我的, each showing its page.
 */
public class MainActivity extends BaseActivity {
    /**
     * Radio button ids in the same order as the pages array. Index i of one must match index i of
     * the other, or a tab will show the wrong page.
     */
    private static final int[] TABS = {R.id.rb_main_home, R.id.rb_main_classroom, R.id.rb_main_order, R.id.rb_main_my};
    private Fragment[] pages;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        pages = new Fragment[]{new HomeFragment(), new ClassRoomFragment(), new OrderTypeFragment(), new MyFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            transaction.add(R.id.fl_main, pages[i]);
            // Only index 0, the home page, stays visible after the first commit.
            if (i > 0) {
                transaction.hide(pages[i]);
            }
        }
        transaction.commit();
        RadioGroup rg_main = findViewById(R.id.rg_main);
        rg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (int i = 0; i < pages.length; i++) {
                    // If no id matches, for example checkedId -1 when the group is cleared, every
                    // page is hidden.
                    if (TABS[i] == checkedId) {
                        transaction.show(pages[i]);
                    } else {
                        transaction.hide(pages[i]);
                    }
                }
                transaction.commit();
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
