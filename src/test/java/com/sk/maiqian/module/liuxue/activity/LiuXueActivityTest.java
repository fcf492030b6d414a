/*
 * Tests the 留学 screens against a StubServer. It covers LiuXueActivity's list under search and four
 * dropdown filters, the detail screen with its collect toggle and apply link, and the application
 * form with its phone check. Rows.await, Rows.pick and Rows.texts, from the same package, wait for
 * a list's titles, pick a dropdown entry by index and return its text, and read one column of row
 * texts. The local text helper returns the TextView itself, not its string.
 */
package com.sk.maiqian.module.liuxue.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.github.customview.FlowLayout;
import com.sk.maiqian.R;
import com.sk.maiqian.module.home.activity.WoYaoLiuYanActivity;
import com.sk.maiqian.Stand;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.LiuxueRoutes;
import stubserver.MyRoutes;
import stubserver.StubServer;

/** 留学: the list with its search and filters, the detail with its collect toggle, the application. */
@RunWith(RobolectricTestRunner.class)
public class LiuXueActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Id of a row's title, the column that every Rows.await check compares.
     */
    private static final int TITLE = R.id.tv_liuxue_item_title;

    /**
     * Returning the TextView rather than its text lets callers both read it and click it.
     */
    private TextView text(android.app.Activity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void searchAndFiltersNarrowTheListOnTheServer() {
        LiuXueActivity screen = Robolectric.buildActivity(LiuXueActivity.class).setup().get();
        assertEquals("留学", text(screen, R.id.app_title).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_liuxue);
        // With no filter the list holds nine schools, starting with 麻省理工学院.
        Rows.await(list, TITLE, "麻省理工学院", "哈佛大学", "牛津大学", "多伦多大学", "东京大学", "墨尔本大学",
                "奥克兰大学", "伦敦艺术学院", "伊顿公学");
        screen.findViewById(R.id.iv_liuexue_liuyan).performClick();
        Intent liuYan = shadowOf(screen).getNextStartedActivity();
        assertEquals(WoYaoLiuYanActivity.class.getName(), liuYan.getComponent().getClassName());
        // This message button passes "4" as qianZhengType, where the visa screen passes "1".
        assertEquals("4", liuYan.getStringExtra("qianZhengType"));
        assertEquals("排名:1", Rows.texts(list, R.id.tv_liuxue_item_paiming).get(0));

        EditText search = screen.findViewById(R.id.et_liuxue_search);
        // Search is answered by the server. 大学 keeps six of the nine schools, and clearing the
        // search brings all nine back.
        search.setText("大学");
        Rows.await(list, TITLE, "哈佛大学", "牛津大学", "多伦多大学", "东京大学", "墨尔本大学", "奥克兰大学");
        search.setText("");
        Rows.await(list, TITLE, "麻省理工学院", "哈佛大学", "牛津大学", "多伦多大学", "东京大学", "墨尔本大学",
                "奥克兰大学", "伦敦艺术学院", "伊顿公学");

        // The country picker starts with 所有国家, then the server's countries.
        assertEquals("英国", Rows.pick(screen.findViewById(R.id.ll_liuxue_guojia), 2));
        assertEquals("英国", text(screen, R.id.tv_liuxue_guojia).getText().toString());
        // Country entry 2, 英国, keeps three schools. Adding school type 学院 then leaves only 伦敦艺术学院.
        Rows.await(list, TITLE, "牛津大学", "伦敦艺术学院", "伊顿公学");
        assertEquals("学院", Rows.pick(screen.findViewById(R.id.ll_liuxue_xuexiao), 2));
        Rows.await(list, TITLE, "伦敦艺术学院");
        // Going back to 所有国家 keeps the 学院 filter, so the two schools of that type in any country
        // remain.
        assertEquals("所有国家", Rows.pick(screen.findViewById(R.id.ll_liuxue_guojia), 0));
        Rows.await(list, TITLE, "麻省理工学院", "伦敦艺术学院");

        // 不限 lifts a filter; a ranking "前N" keeps ranks up to N; a major must be among the school's.
        Rows.pick(screen.findViewById(R.id.ll_liuxue_xuexiao), 0);
        Rows.await(list, TITLE, "麻省理工学院", "哈佛大学", "牛津大学", "多伦多大学", "东京大学", "墨尔本大学",
                "奥克兰大学", "伦敦艺术学院", "伊顿公学");
        // Major entry 6, 医学, keeps the three schools that list it. Picking entry 1 swaps it for
        // another major, which also yields three.
        assertEquals("医学", Rows.pick(screen.findViewById(R.id.ll_liuxue_zhuanye), 6));
        Rows.await(list, TITLE, "哈佛大学", "牛津大学", "多伦多大学");
        Rows.pick(screen.findViewById(R.id.ll_liuxue_zhuanye), 1);
        Rows.await(list, TITLE, "哈佛大学", "墨尔本大学", "奥克兰大学");
        // Adding ranking 前50 to that major drops 奥克兰大学, leaving two, and the chosen label shows in
        // tv_liuxue_paiming.
        assertEquals("前50", Rows.pick(screen.findViewById(R.id.ll_liuxue_paiming), 1));
        Rows.await(list, TITLE, "哈佛大学", "墨尔本大学");
        assertEquals("前50", text(screen, R.id.tv_liuxue_paiming).getText().toString());
    }

    @Test
    public void rowOpensTheDetailWhoseCollectToggles() {
        LiuXueActivity screen = Robolectric.buildActivity(LiuXueActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_liuxue);
        Rows.await(list, TITLE, "麻省理工学院", "哈佛大学", "牛津大学", "多伦多大学", "东京大学", "墨尔本大学",
                "奥克兰大学", "伦敦艺术学院", "伊顿公学");
        // Row 1, 哈佛大学, starts the detail with an intent that is then used to build the detail
        // twice.
        list.getChildAt(1).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiuXueDetailActivity.class.getName(), open.getComponent().getClassName());

        LiuXueDetailActivity detail = Robolectric.buildActivity(LiuXueDetailActivity.class, open).setup().get();
        // The detail fills in after its request answers, and a non-empty title marks it as loaded.
        Stand.until("the detail", () -> text(detail, R.id.tv_liuxue_detail_title).length() > 0);
        assertEquals("哈佛大学", text(detail, R.id.app_title).getText().toString());
        assertEquals("Harvard University", text(detail, R.id.tv_liuxue_detail_second_title).getText().toString());
        assertEquals("排名:3", text(detail, R.id.tv_liuxue_detail_paiming).getText().toString());
        // Detail fields come as label and value pairs, as param11 holds 所在国家 and param12 holds 美国.
        assertEquals("所在国家", text(detail, R.id.tv_liuxue_detail_param11).getText().toString());
        assertEquals("美国", text(detail, R.id.tv_liuxue_detail_param12).getText().toString());
        assertEquals("大学", text(detail, R.id.tv_liuxue_detail_param22).getText().toString());
        // The majors are three tags in a FlowLayout, the second being 医学. Two scenery pictures sit
        // in their own list.
        FlowLayout majors = detail.findViewById(R.id.fl_liuxue_detail_zhuanye);
        assertEquals(3, majors.getChildCount());
        assertEquals("医学", ((TextView) majors.getChildAt(1)).getText().toString());
        assertTrue(text(detail, R.id.tv_liuxue_detail_content).getText().toString().startsWith("哈佛大学"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_liuxue_detail_fengguang)).getAdapter().getItemCount());

        TextView collect = text(detail, R.id.tv_liuxue_detail_collection);
        assertEquals("收藏", collect.getText().toString());
        // Collecting turns the label into 已收藏 and toasts 收藏成功. MyRoutes.collected then reports
        // true for "1", "4", "1".
        collect.performClick();
        Stand.until("collected", () -> "已收藏".equals(collect.getText().toString()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(MyRoutes.collected(server, "1", "4", "1"));

        // A second detail built from the same intent reads the collected state back from the
        // server. A tap there removes it again.
        LiuXueDetailActivity again = Robolectric.buildActivity(LiuXueDetailActivity.class, open).setup().get();
        Stand.until("the collected state", () -> "已收藏".equals(text(again, R.id.tv_liuxue_detail_collection).getText().toString()));
        text(again, R.id.tv_liuxue_detail_collection).performClick();
        Stand.until("uncollected", () -> "收藏".equals(text(again, R.id.tv_liuxue_detail_collection).getText().toString()));
        assertTrue(!MyRoutes.collected(server, "1", "4", "1"));

        // The apply button passes the school's country and name on to LiuXueShenQingActivity.
        text(again, R.id.tv_liuxue_detail_shenqing).performClick();
        Intent apply = shadowOf(again).getNextStartedActivity();
        assertEquals(LiuXueShenQingActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("美国", apply.getStringExtra("guojia"));
        assertEquals("哈佛大学", apply.getStringExtra("xuexiao"));
    }

    @Test
    public void applicationRefusesAShortPhoneThenIsStored() {
        LiuXueActivity screen = Robolectric.buildActivity(LiuXueActivity.class).setup().get();
        // Country entry 3 is picked on the list screen. Idling runs whatever the pick posted
        // before apply is tapped, and the form then shows 澳大利亚.
        Rows.pick(screen.findViewById(R.id.ll_liuxue_guojia), 3);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_liuxue_shenqing).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiuXueShenQingActivity.class.getName(), open.getComponent().getClassName());

        LiuXueShenQingActivity apply = Robolectric.buildActivity(LiuXueShenQingActivity.class, open).setup().get();
        assertEquals("澳大利亚", text(apply, R.id.tv_liuxue_shenqing_guojia).getText().toString());
        // The year and major pickers return the chosen labels 大二 and 商科.
        assertEquals("大二", Rows.pick(apply.findViewById(R.id.tv_liuxue_shenqing_nianji), 4));
        assertEquals("商科", Rows.pick(apply.findViewById(R.id.tv_liuxue_shenqing_zhuanye), 1));
        EditText phone = apply.findViewById(R.id.et_liuxue_shenqing_phone);
        // A ten-digit phone is refused with 请输入手机号, and the form stays open.
        phone.setText("1380013800");
        apply.findViewById(R.id.tv_liuxue_shenqing_commit).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());

        // Eleven digits pass. The form finishes with 申请成功, and the server stores one application
        // holding the country, year, major, phone and user id 1.
        phone.setText("13800138000");
        shadowOf(Looper.getMainLooper()).idle();
        apply.findViewById(R.id.tv_liuxue_shenqing_commit).performClick();
        Stand.until("the application", apply::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, LiuxueRoutes.store.applications.size());
        Map<String, String> stored = LiuxueRoutes.store.applications.get(0);
        assertEquals("澳大利亚", stored.get("guojia"));
        assertEquals("大二", stored.get("nianji"));
        assertEquals("商科", stored.get("zhuanye"));
        assertEquals("13800138000", stored.get("phone"));
        assertEquals("1", stored.get("user_id"));
    }
}
