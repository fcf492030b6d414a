/*
 * Shows the user's orders as two swipeable pages, one per service, under a two-segment tab bar.
 * getContentView sets the title bar and supplies the layout, and initView then builds the tabs,
 * the two OrderFragment pages and the adapter. It also adds one listener in each direction so the
 * tab bar and the pager stay in step. Finally it opens on the page index taken from the "type"
 * intent extra.
 */
package com.sk.maiqian.module.home.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.home.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.stl_order_activity)
    SegmentTabLayout stl_order_activity;
    @BindView(R.id.vp_order_activity)
    ViewPager vp_order_activity;
    /**
     * Tab labels in page order; they feed the segment bar and also serve as the adapter's page
     * titles, so their length must match the fragment list.
     */
    private String[] data;
    /**
     * Pages in display order; MyPagerAdapter reads this list directly, so it must be filled before
     * the adapter is set.
     */
    private List<Fragment>list;
    @Override
    protected int getContentView() {
        setAppTitle("服务/订单");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        // Read here but only used at the end, as the index of the page to open first.
        String type = getIntent().getStringExtra("type");
        data = new String[]{"签证代办", "英语培训"};
        stl_order_activity.setTabData(data);
        stl_order_activity.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab tap to pager: position i of the bar shows page i, relying on labels and
                // fragments sharing the same order.
                vp_order_activity.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Page 0 gets argument "1" and page 1 gets "2", so the argument is the page index plus
        // one.
        Fragment qianzheng= OrderFragment.newInstance("1");
        Fragment yingyu=OrderFragment.newInstance("2");
        list=new ArrayList();
        list.add(qianzheng);
        list.add(yingyu);
        // getCount reads list.size(), so the list must already exist here or the adapter would
        // throw on a null list.
        vp_order_activity.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        vp_order_activity.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager to tab: a swipe to page i moves the segment highlight to i, closing the
                // loop started by the tab listener.
                stl_order_activity.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The extra must hold a decimal integer; a missing or non-numeric value makes parseInt
        // throw NumberFormatException. For example, "1" opens the second page, whose fragment was
        // built with "2".
        vp_order_activity.setCurrentItem(Integer.parseInt(type));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View v) {

    }
    /**
     * Serves the prebuilt fragments rather than creating new ones, so each position always maps to
     * the same instance in list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter{

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return data[position];
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }
    }
}
