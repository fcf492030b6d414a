/*
 * Serves a replaceable list of fragments as ViewPager pages, with a parallel array of tab titles;
 * getCount follows the list, so swapping it through setList changes the pages.
 */
package com.sk.maiqian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with optional titles for the tab bars.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> list = new ArrayList<>();
    private String[] titles;

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Only stores the array; nothing is refreshed until the next notifyDataSetChanged, such as the
     * one in setList.
     */
    public void setTitle(String[] titles) {
        this.titles = titles;
    }

    public void setList(List<Fragment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for every page position; a shorter array throws for the missing
        // ones.
        return titles == null ? null : titles[position];
    }
}
