/*
 * Tests the home page of the main screen and the question screen against a StubServer. It also
 * provides four static helpers that VisaTest imports. click performs a click and then idles the
 * main looper. text reads a TextView's string, and rows lays out a RecyclerView until it has
 * enough children. next checks the class of the next started activity and builds it from that
 * intent.
 */
package com.sk.maiqian.module.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.home.activity.AgentActivity;
import com.sk.maiqian.module.home.activity.DaYiJieHuoActivity;
import com.sk.maiqian.module.home.activity.MainActivity;
import com.sk.maiqian.module.home.activity.ZiXunDetailActivity;
import com.sk.maiqian.module.liuxue.activity.LiuXueActivity;
import com.sk.maiqian.module.vocabulary.activity.VocabularyActivity;
import com.sk.maiqian.module.yingyupeixun.activity.EnglishPeiXunActivity;
import com.sk.maiqian.module.youxue.activity.YouXueActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** 首页 and 答疑解惑, from the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public static void click(View v) {
        v.performClick();
        // Idling runs whatever the click posted to the main looper before the test reads the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows a list shows, once laid out. */
    public static RecyclerView rows(View root, int id, int atLeast) {
        RecyclerView rv = root.findViewById(id);
        Stand.until("rows of the list", () -> {
            // Each poll measures the list at exactly 1080 px wide and at most 4000 px tall, then
            // lays it out so adapter items become child views. Only rows that fit in that height
            // become children, so atLeast must stay within them.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return rv.getChildCount() >= atLeast;
        });
        return rv;
    }

    /**
     * Takes the next started activity of from and fails if its class differs from type. The new
     * activity is built from the same intent, so it sees the extras.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void homePageShowsNewsAndOpensItsScreens() {
        // Fragment 0 of the main screen is the home page. It counts as ready once the server's
        // headline has filled tv_home_toutiao.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        View root = home.getView();
        Stand.until("the headlines", () -> text(root, R.id.tv_home_toutiao).length() > 0);
        // newest article first
        assertEquals("冬季出境游注意事项", text(root, R.id.tv_home_toutiao));
        // The banner holds two pictures, and the hot-news tabs hold three kinds, the first being
        // 签证资讯.
        assertEquals(2, ((com.youth.banner.Banner) root.findViewById(R.id.bn_home)).getAdapter().getCount());
        android.support.design.widget.TabLayout tabs = root.findViewById(R.id.tab_home_hotzixun);
        assertEquals("签证资讯", tabs.getTabAt(0).getText().toString());
        assertEquals(3, tabs.getTabCount());

        // The first tab's child fragment lists at least three articles. Tapping the second opens
        // its detail, whose title must load before it is compared.
        View page = home.getChildFragmentManager().getFragments().get(0).getView();
        RecyclerView news = rows(page, R.id.rv_zi_xun, 3);
        assertEquals("日本签证新政策解读", text(news.getChildAt(0), R.id.tv_zixun_item_title));
        click(news.getChildAt(1));
        ZiXunDetailActivity detail = next(main, ZiXunDetailActivity.class);
        Stand.until("the article", () -> text(detail.getWindow().getDecorView(), R.id.tv_zixun_detail_title).length() > 0);
        assertEquals("美国签证面谈预约指南", text(detail.getWindow().getDecorView(), R.id.tv_zixun_detail_title));

        // The headline itself opens the same detail screen, this time loading the headline
        // article.
        click(root.findViewById(R.id.tv_home_toutiao));
        ZiXunDetailActivity headline = next(main, ZiXunDetailActivity.class);
        Stand.until("the headline", () -> "冬季出境游注意事项".equals(text(headline.getWindow().getDecorView(), R.id.tv_zixun_detail_title)));

        // Each entry of the home page starts its own screen. Only the class of the started
        // activity is checked; those screens are not built.
        click(root.findViewById(R.id.ll_home_qianzheng));
        assertEquals(AgentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(root.findViewById(R.id.tv_home_more));
        assertEquals(DaYiJieHuoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(root.findViewById(R.id.ll_home_peixun));
        assertEquals(EnglishPeiXunActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(root.findViewById(R.id.ll_home_youxue));
        assertEquals(YouXueActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(root.findViewById(R.id.ll_home_liuxue));
        assertEquals(LiuXueActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(root.findViewById(R.id.ll_home_danci));
        assertEquals(VocabularyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchNarrowsTheQuestionsOfTheShownKind() {
        DaYiJieHuoActivity screen = Robolectric.buildActivity(DaYiJieHuoActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // The kinds come from the server, so the test waits for three tabs before moving the pager
        // to the third.
        Stand.until("the kinds", () -> ((android.support.design.widget.TabLayout) root.findViewById(R.id.tab_dayijiehuo)).getTabCount() == 3);
        android.support.v4.view.ViewPager pager = root.findViewById(R.id.vp_dayijiehuo);
        pager.setCurrentItem(2);
        // Idling lets the pager create the third page's fragment before it is taken from the
        // fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        View page = screen.getSupportFragmentManager().getFragments().get(2).getView();
        RecyclerView list = rows(page, R.id.rv_dayijiehuo, 3);
        ((EditText) root.findViewById(R.id.et_dayijiehuo)).setText("护照");
        // Typing 护照 narrows only the shown kind's list, down to one question. rows is called on
        // each poll, so the list is laid out again after the change.
        Stand.until("the narrowed list", () -> rows(page, R.id.rv_dayijiehuo, 1).getAdapter().getItemCount() == 1);
        assertEquals("护照有效期不足六个月怎么办？", text(rows(page, R.id.rv_dayijiehuo, 1).getChildAt(0), R.id.tv_zixun_item_title));
        // the other kinds are not narrowed
        View first = screen.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(rows(first, R.id.rv_dayijiehuo, 3).getAdapter().getItemCount() == 3);
    }
}
