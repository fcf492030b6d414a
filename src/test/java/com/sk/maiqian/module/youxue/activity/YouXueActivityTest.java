/*
 * Drives the study-tour list, detail and application screens through Robolectric against a stub
 * server started per test. The list test types a search and picks popularity and country options,
 * checking the row order after each step. The detail test reads the tour's fields, collects it and
 * applies from it. The application is refused without a city and without a phone, then accepted,
 * after which a fresh list shows one more applicant. The last test applies from the list without a
 * tour, where a country must be chosen first.
 */
package com.sk.maiqian.module.youxue.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.liuxue.activity.Rows;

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

/** 游学: the list with its search, country and popularity, the detail, the application. */
@RunWith(RobolectricTestRunner.class)
public class YouXueActivityTest {
    /**
     * Row title id that Rows.await compares in order against the expected titles.
     */
    private static final int TITLE = R.id.tv_youxue_item_title;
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
     * Reads the text of a view by id. The cast fails with ClassCastException if the view is not a
     * TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void searchCountryAndPopularityNarrowAndOrderTheList() {
        YouXueActivity screen = Robolectric.buildActivity(YouXueActivity.class).setup().get();
        assertEquals("游学", text(screen, R.id.app_title));
        RecyclerView list = screen.findViewById(R.id.rv_youxue);
        // All six tours load in server order, and the first row reports 35 applicants.
        Rows.await(list, TITLE, "美国名校夏令营", "英国文化游学团", "澳洲自然探索营", "日本科技体验营", "加拿大冬令营", "新加坡双语游学");
        assertEquals("已经有35人报名", Rows.texts(list, R.id.tv_youxue_item_renshu).get(0));

        ((EditText) screen.findViewById(R.id.et_youxue_search)).setText("营");
        // Searching for "营" drops the two tours whose titles lack it.
        Rows.await(list, TITLE, "美国名校夏令营", "澳洲自然探索营", "日本科技体验营", "加拿大冬令营");
        // Rows.pick chooses the option at the given index of the popularity selector and returns
        // its label. Option 1 reorders the rows, and option 2 gives that order reversed.
        assertEquals("人气最高", Rows.pick(screen.findViewById(R.id.ll_youxue_renqi), 1));
        Rows.await(list, TITLE, "日本科技体验营", "美国名校夏令营", "澳洲自然探索营", "加拿大冬令营");
        Rows.pick(screen.findViewById(R.id.ll_youxue_renqi), 2);
        Rows.await(list, TITLE, "加拿大冬令营", "澳洲自然探索营", "美国名校夏令营", "日本科技体验营");
        // Country option 5 is 日本. Combined with the search still in place, only the Japanese tour
        // remains, and the country label takes the choice.
        assertEquals("日本", Rows.pick(screen.findViewById(R.id.ll_youxue_guojia), 5));
        Rows.await(list, TITLE, "日本科技体验营");
        assertEquals("日本", text(screen, R.id.tv_youxue_guojia));
    }

    @Test
    public void detailShowsTheTourAndApplyingIsCountedOnlyWithAFullPhone() {
        YouXueActivity screen = Robolectric.buildActivity(YouXueActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_youxue);
        Rows.await(list, TITLE, "美国名校夏令营", "英国文化游学团", "澳洲自然探索营", "日本科技体验营", "加拿大冬令营", "新加坡双语游学");
        // The second row, the British tour, is opened, and its started intent builds the detail
        // screen.
        list.getChildAt(1).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        YouXueDetailActivity detail = Robolectric.buildActivity(YouXueDetailActivity.class, open).setup().get();
        // Waits until the detail title is non-empty, which shows that the detail response has been
        // applied.
        Stand.until("the detail", () -> text(detail, R.id.tv_youxue_detail_title).length() > 0);
        assertEquals("英国文化游学团", text(detail, R.id.app_title));
        assertEquals("英国", text(detail, R.id.tv_youxue_detail_param12));
        assertEquals("12天", text(detail, R.id.tv_youxue_detail_param22));
        assertEquals("伦敦、牛津、剑桥三地游学。", text(detail, R.id.tv_youxue_detail_content));
        // The feature section is loaded into a WebView as HTML, and its data contains the tour
        // title in bold.
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.re_youxue_detail_tese))
                .getLastLoadDataWithBaseURL().data.contains("<b>英国文化游学团</b>"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_youxue_detail_fengguang)).getAdapter().getItemCount());
        detail.findViewById(R.id.tv_youxue_detail_collection).performClick();
        Stand.until("collected", () -> "已收藏".equals(text(detail, R.id.tv_youxue_detail_collection)));
        // Collecting the tour stores it on the server under these keys with tour id "2".
        assertTrue(MyRoutes.collected(server, "1", "3", "2"));

        detail.findViewById(R.id.tv_youxue_detail_shenqing).performClick();
        Intent applyIntent = shadowOf(detail).getNextStartedActivity();
        YouXueShenQingActivity apply = Robolectric.buildActivity(YouXueShenQingActivity.class, applyIntent).setup().get();
        // The application screen opened from the detail already carries the tour's country.
        assertEquals("英国", text(apply, R.id.tv_youxue_shenqing_guojia));
        EditText phone = apply.findViewById(R.id.et_youxue_shenqing);
        phone.setText("13800138000");
        apply.findViewById(R.id.tv_youxue_shenqing_commit).performClick();
        // The city is checked before the phone, so a valid phone with no city still gets the city
        // toast.
        assertEquals("请选择出发城市", ShadowToast.getTextOfLatestToast());
        assertEquals("上海", Rows.pick(apply.findViewById(R.id.tv_youxue_shenqing_city), 1));
        phone.setText("");
        // With the city set to 上海 at option 1, an empty phone gets its own toast, the screen stays
        // open and nothing is stored.
        apply.findViewById(R.id.tv_youxue_shenqing_commit).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
        assertTrue(LiuxueRoutes.store.applications.isEmpty());

        phone.setText("13800138000");
        // Drains pending main-looper work before the commit button is clicked again.
        shadowOf(Looper.getMainLooper()).idle();
        apply.findViewById(R.id.tv_youxue_shenqing_commit).performClick();
        Stand.until("the application", apply::isFinishing);
        // The stored application holds the tour id, the country id and the chosen city as strings.
        Map<String, String> stored = LiuxueRoutes.store.applications.get(0);
        assertEquals("2", stored.get("youxue_id"));
        assertEquals("2", stored.get("countrie_id"));
        assertEquals("上海", stored.get("city"));
        // The tour now counts one applicant more.
        YouXueActivity again = Robolectric.buildActivity(YouXueActivity.class).setup().get();
        // A fresh list is built so that the counts are fetched again from the server.
        RecyclerView after = again.findViewById(R.id.rv_youxue);
        Rows.await(after, TITLE, "美国名校夏令营", "英国文化游学团", "澳洲自然探索营", "日本科技体验营", "加拿大冬令营", "新加坡双语游学");
        // The British tour at index 1 now reports 59 applicants.
        assertEquals("已经有59人报名", Rows.texts(after, R.id.tv_youxue_item_renshu).get(1));
    }

    @Test
    public void applicationFromTheListAsksForACountryFirst() {
        YouXueActivity screen = Robolectric.buildActivity(YouXueActivity.class).setup().get();
        screen.findViewById(R.id.tv_youxue_shenqing).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        // Applying from the list passes country id "0" and no tour.
        assertEquals("0", open.getStringExtra("countrie_id"));
        YouXueShenQingActivity apply = Robolectric.buildActivity(YouXueShenQingActivity.class, open).setup().get();
        apply.findViewById(R.id.tv_youxue_shenqing_commit).performClick();
        // With no country, the commit asks for one before anything else.
        assertEquals("请选择国家", ShadowToast.getTextOfLatestToast());
        // This picker has no 所有国家 row.
        assertEquals("美国", Rows.pick(apply.findViewById(R.id.tv_youxue_shenqing_guojia), 0));
        // The chosen country is shown on its field. With city option 0 and a phone, the commit
        // goes through.
        assertEquals("美国", text(apply, R.id.tv_youxue_shenqing_guojia));
        Rows.pick(apply.findViewById(R.id.tv_youxue_shenqing_city), 0);
        ((EditText) apply.findViewById(R.id.et_youxue_shenqing)).setText("13900139000");
        apply.findViewById(R.id.tv_youxue_shenqing_commit).performClick();
        Stand.until("the application", apply::isFinishing);
        // The application from the list stores country "1" and an empty tour id.
        assertEquals("1", LiuxueRoutes.store.applications.get(0).get("countrie_id"));
        assertEquals("", LiuxueRoutes.store.applications.get(0).get("youxue_id"));
    }
}
