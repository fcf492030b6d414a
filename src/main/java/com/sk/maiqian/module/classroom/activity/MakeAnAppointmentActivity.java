/*
 * Shows the user's appointments as two tabs, booked and completed, each a
 * MakeAnAppointmentFragment of a different type inside a ViewPager. getContentView sets the title
 * and a share icon and returns the layout, and initView then builds the pager adapter and links
 * the TabLayout to it.
 */
package com.sk.maiqian.module.classroom.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.sk.maiqian.R;
import com.sk.maiqian.adapter.FragmentAdapter;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.classroom.bean.Constants;
import com.sk.maiqian.module.classroom.fragment.MakeAnAppointmentFragment;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDKAuthenticationListener;
import us.zoom.sdk.ZoomSDKInitializeListener;

public class MakeAnAppointmentActivity extends BaseActivity implements Constants, ZoomSDKInitializeListener, MeetingServiceListener, ZoomSDKAuthenticationListener {
    FragmentAdapter fragmentAdapter;
    @BindView(R.id.tab_make_an_appointment)
    TabLayout tab_make_an_appointment;
    @BindView(R.id.vp_make_an_appointment)
    ViewPager vp_make_an_appointment;

    @Override
    protected int getContentView() {
        setAppTitle("我的预约");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_make_an_appointment;
    }

    @Override
    protected void initView() {
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        // Titles are matched to pages by position, so this order must follow the order in which
        // fragments are added to the list below: booked, then completed.
        fragmentAdapter.setTitle(new String[]{"已预约", "已完成"});
        Fragment makeAnAppointmentFragment1 = MakeAnAppointmentFragment.newInstance(MakeAnAppointmentFragment.type_1);
        Fragment makeAnAppointmentFragment2 = MakeAnAppointmentFragment.newInstance(MakeAnAppointmentFragment.type_2);
        List<Fragment> list = new ArrayList<>();
        list.add(makeAnAppointmentFragment1);
        list.add(makeAnAppointmentFragment2);
        fragmentAdapter.setList(list);
        // With two pages this limit is 1, so the page beside the current one stays alive and
        // neither fragment is destroyed when the user swipes between tabs.
        vp_make_an_appointment.setOffscreenPageLimit(list.size() - 1);
        vp_make_an_appointment.setAdapter(fragmentAdapter);
        // Called after setAdapter so the tabs are created from the adapter's pages and titles, and
        // tab taps and swipes stay in sync.
        tab_make_an_appointment.setupWithViewPager(vp_make_an_appointment);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    public void onZoomSDKInitializeResult(int i, int i1) {

    }

    @Override
    public void onZoomIdentityExpired() {

    }

    @Override
    public void onZoomSDKLoginResult(long l) {

    }

    @Override
    public void onZoomSDKLogoutResult(long l) {

    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int i, int i1) {

    }
}
