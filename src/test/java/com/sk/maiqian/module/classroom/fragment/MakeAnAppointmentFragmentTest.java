/*
 * Tests MakeAnAppointmentActivity's two pages, 已预约 and 已完成, against a StubServer started before
 * each test. The controller is kept so that a test can stop, restart and resume the screen, after
 * which both pages show bookings changed elsewhere on the server. page selects a tab of the
 * ViewPager and returns that page's view. The tests enter a live class, cancel a booking and copy
 * the live address, add four bookings and scroll the list, and use the playback, rebook and
 * appraise buttons of finished classes.
 */
package com.sk.maiqian.module.classroom.fragment;

import static com.sk.maiqian.module.classroom.Screens.all;
import static com.sk.maiqian.module.classroom.Screens.confirm;
import static com.sk.maiqian.module.classroom.Screens.find;
import static com.sk.maiqian.Stand.next;
import static com.sk.maiqian.module.classroom.Screens.open;
import static com.sk.maiqian.module.classroom.Screens.popup;
import static com.sk.maiqian.module.classroom.Screens.root;
import static com.sk.maiqian.module.classroom.Screens.texts;
import static com.sk.maiqian.module.classroom.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.classroom.activity.ClassRoomActivity;
import com.sk.maiqian.module.classroom.activity.CurriculumActivity;
import com.sk.maiqian.module.classroom.activity.EstimateActivity;
import com.sk.maiqian.module.classroom.activity.MakeAnAppointmentActivity;
import com.sk.maiqian.module.classroom.activity.PlaybackActivity;
import com.sk.maiqian.module.classroom.activity.SelectionDateActivity;
import com.tencent.ticsaas.activities.InClassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** 我的预约: its 已预约 and 已完成 tabs and what their buttons do. */
@RunWith(RobolectricTestRunner.class)
public class MakeAnAppointmentFragmentTest {
    private StubServer server;
    private ActivityController<MakeAnAppointmentActivity> controller;
    private MakeAnAppointmentActivity screen;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
        controller = Robolectric.buildActivity(MakeAnAppointmentActivity.class).setup();
        screen = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Selects page i and returns the pager's child at index i, assuming the children are in page
     * order; with two pages the default offscreen limit of one keeps both attached.
     */
    private View page(int i) {
        ViewPager pager = screen.findViewById(R.id.vp_make_an_appointment);
        pager.setCurrentItem(i);
        return pager.getChildAt(i);
    }

    @Test
    public void bookedTabEntersTheLiveClassCancelsAndCopiesTheAddress() {
        View booked = page(0);
        find(booked, "直播中");
        // Recording, camera and storage are granted before the class is entered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        find(booked, "进入课堂").performClick();
        // The class does not start at once on the click, so the started activity is waited for
        // before next reads it.
        Stand.until("the class to open", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent live = next(screen, InClassActivity.class);
        // class_id and company_id arrive as ints, while user_id is a string.
        assertEquals(2, live.getIntExtra("class_id", 0));
        assertEquals(1001, live.getIntExtra("company_id", 0));
        assertEquals("1", live.getStringExtra("user_id"));
        // InClassActivity shows the three values it was given, one per line.
        find(root(open(InClassActivity.class, live)), "课堂 2\n机构 1001\n用户 1");

        find(booked, "取消预约").performClick();
        confirm("是否取消预约？");
        toast("取消成功");
        // Cancelling removes the only booking that could be cancelled, while the live booking with
        // 进入课堂 stays.
        Stand.until("the booking to go", () -> !texts(booked).contains("取消预约"));
        assertTrue(texts(booked).contains("进入课堂"));

        booked.findViewById(R.id.tv_make_an_appointment_website).performClick();
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied address is the server's URL followed by live/.
        assertEquals(server.url() + "live/", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void scrolledBookingsShowTheirOwnState() {
        // Four more bookings: 09:00 and 10:00 of the next two days.
        CurriculumActivity curriculum = open(CurriculumActivity.class, new Intent().putExtra("status", "1").putExtra("class_id", "1"));
        find(root(curriculum), "雅思口语一对一");
        curriculum.findViewById(R.id.tv_curriculum_make_an_appointment).performClick();
        SelectionDateActivity selection = open(SelectionDateActivity.class, next(curriculum, SelectionDateActivity.class));
        RecyclerView days = selection.findViewById(R.id.mrv_selection_teacher_time);
        Stand.until("the days", () -> days.getChildCount() > 2);
        // Days 1 and 2 each get 09:00 and 10:00, four bookings in all.
        for (int i = 1; i <= 2; i++) {
            find(days.getChildAt(i), "09:00").performClick();
            find(days.getChildAt(i), "10:00").performClick();
        }
        selection.findViewById(R.id.tv_selection_make_an_appointment).performClick();
        find(popup(), "预约成功");

        // Scrolled to its end, the list shows the live class's icon on no booking.
        controller.pause().stop().restart().start().resume();
        RecyclerView list = page(0).findViewById(R.id.mrv_make_an_appointment);
        // Six rows: the four just made plus the two the page showed before.
        Stand.until("six bookings", () -> list.getAdapter().getItemCount() == 6);
        // Scrolled to the end, each visible row is a newly made booking, so none may keep the live
        // row's left icon even when its view was reused.
        list.scrollBy(0, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(null, ((TextView) list.getChildAt(i).findViewById(R.id.tv_make_an_appointment_item_time)).getCompoundDrawables()[0]);
            find(list.getChildAt(i), "取消预约");
        }
    }

    @Test
    public void finishedTabPlaysBackAppraisesAndBooksAgain() {
        View done = page(1);
        // The first finished class has a recording and plays it, and the second has none and shows
        // 暂无内容.
        all(done, "回放").get(0).performClick();
        Intent play = next(screen, PlaybackActivity.class);
        assertEquals(server.url() + "files/classroom_playback.mp4", play.getStringExtra("webUrl"));
        open(PlaybackActivity.class, play);
        all(done, "回放").get(1).performClick();
        toast("暂无内容");

        all(done, "再次预约").get(0).performClick();
        next(screen, ClassRoomActivity.class);

        all(done, "评价").get(0).performClick();
        Intent appraise = next(screen, EstimateActivity.class);
        // app_id 3 identifies the finished class being appraised.
        assertEquals("3", appraise.getStringExtra("app_id"));
        EstimateActivity estimate = open(EstimateActivity.class, appraise);
        ((EditText) estimate.findViewById(R.id.et_estimate)).setText("讲得很清楚");
        estimate.findViewById(R.id.mtv_estimate_release).performClick();
        toast("评价成功");
        assertTrue(estimate.isFinishing());

        // After the round the appraised class reads 已评价, tapping it starts nothing, and one 评价
        // button is left.
        controller.pause().stop().restart().start().resume();
        find(done, "已评价").performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertEquals(1, all(done, "评价").size());
    }
}
