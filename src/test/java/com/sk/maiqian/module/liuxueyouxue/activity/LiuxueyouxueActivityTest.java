/*
 * Opens the 游学/留学 tab screen against a fresh stub server, which setUp starts and tearDown stops
 * around each test. The test checks the tab titles and which tab the "type" extra selects, then
 * waits for both lists to fill from the server. It taps one row in each list and reads the started
 * Intent for the detail screen and its id extra. Last, a second screen built with no extra must
 * open on the first tab.
 */
package com.sk.maiqian.module.liuxueyouxue.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.liuxue.activity.LiuXueDetailActivity;
import com.sk.maiqian.module.liuxue.activity.Rows;
import com.sk.maiqian.module.youxue.activity.YouXueDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The 游学/留学 tabs, opened as MyFragment's rows open them. */
@RunWith(RobolectricTestRunner.class)
public class LiuxueyouxueActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsHoldBothListsAndTheAskedTabIsShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiuxueyouxueActivity.class);
        // "1" selects the tab at index 1 (留学), as the assertion below checks.
        intent.putExtra("type", "1");
        LiuxueyouxueActivity screen = Robolectric.buildActivity(LiuxueyouxueActivity.class, intent).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_title);
        assertEquals("游学", tabs.getTabAt(0).getText().toString());
        assertEquals("留学", tabs.getTabAt(1).getText().toString());
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp_youxueliuxue)).getCurrentItem());

        RecyclerView liuxue = screen.findViewById(R.id.rv_liuxue);
        // Rows.await lays the list out and compares all titles in order, retrying for up to ten
        // seconds before the final assertEquals.
        Rows.await(liuxue, R.id.tv_liuxue_item_title, "麻省理工学院", "哈佛大学", "牛津大学", "多伦多大学", "东京大学",
                "墨尔本大学", "奥克兰大学", "伦敦艺术学院", "伊顿公学");
        RecyclerView youxue = screen.findViewById(R.id.rv_youxue);
        Rows.await(youxue, R.id.tv_youxue_item_title, "美国名校夏令营", "英国文化游学团", "澳洲自然探索营", "日本科技体验营",
                "加拿大冬令营", "新加坡双语游学");

        // Lays each list out again first: the screen's own layout passes may have laid it out smaller.
        Rows.texts(liuxue, R.id.tv_liuxue_item_title);
        // Child 2 is the third row, and its detail screen gets liuxue_id "3".
        liuxue.getChildAt(2).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiuXueDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3", open.getStringExtra("liuxue_id"));
        // This Stand.until has a condition that is already true, so it only puts a pass of waiting
        // between the two taps.
        Stand.until("a pass", () -> true);
        Rows.texts(youxue, R.id.tv_youxue_item_title);
        youxue.getChildAt(0).performClick();
        open = shadowOf(screen).getNextStartedActivity();
        assertEquals(YouXueDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("youxue_id"));

        // Without the "type" extra, the screen starts on tab 0 (游学).
        LiuxueyouxueActivity youxueFirst = Robolectric.buildActivity(LiuxueyouxueActivity.class).setup().get();
        assertEquals(0, ((ViewPager) youxueFirst.findViewById(R.id.vp_youxueliuxue)).getCurrentItem());
    }
}
