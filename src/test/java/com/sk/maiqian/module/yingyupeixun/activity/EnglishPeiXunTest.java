/*
 * Robolectric tests of the 英语培训 hub with its video, audio and course pages, the separate online
 * screen, and the list, detail and recommendation screens those pages open, all fed by a stub
 * server. The helpers texts, shown, find and row look up a view by id inside the pager's current
 * page, and force a list to lay out so its rows can be read and clicked. A click that opens a
 * screen is checked through the Intent taken by Stand.next, and that Intent is then used to build
 * the next screen. tearDown idles the main looper before stopping the server, so the debounce set
 * by one test is cleared before the next.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import static com.sk.maiqian.Stand.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

/** The 英语培训 hub, its online lists and the video and audio detail screens. */
@RunWith(RobolectricTestRunner.class)
public class EnglishPeiXunTest {
    /**
     * A fresh stub server per test, stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
    }

    @After
    public void tearDown() {
        // Runs the debounced clicks' re-enabling, which is static and would block the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** The texts of the rows of a list with the given id that is on screen, laid out. */
    public static List<String> texts(View root, int listId, int textId) {
        // Resolved through shown, so on a screen with a pager the list comes from the page shown.
        RecyclerView rv = shown(root, listId);
        // Measures and lays out at a fixed 1080 by 8000 so the list creates a row for each item
        // before its children are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(textId);
            // A row whose text is hidden, or whose parent is not shown, reads as "-". For example,
            // only the first row of each category shows tv_online_fenlei, giving "[日常口语, -, -,
            // 商务英语, -]".
            list.add(tv.getVisibility() == View.VISIBLE && ((View) tv.getParent()).isShown() ? tv.getText().toString() : "-");
        }
        return list;
    }

    /** The view with the id: in the pager's current page when the screen has a pager. */
    @SuppressWarnings("unchecked")
    static <V extends View> V shown(View root, int id) {
        // The hub's pager id is tried first, then the online screen's.
        View pager = find(root, R.id.vp_englishpeixun);
        if (pager == null) {
            pager = find(root, R.id.vp_englishpeixun_onlie);
        }
        if (pager != null) {
            ViewPager vp = (ViewPager) pager;
            // Searches only the view of the current page's fragment, so the same list id on other
            // pages is not found.
            root = ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
        }
        // Null if no view has the id; the cast to the caller's type is unchecked.
        return (V) find(root, id);
    }

    private static View find(View v, int id) {
        // Depth first: the view itself, then each child in order, returning the first match.
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(View root, int listId, int index) {
        // Laying the list out first makes getChildAt return the row to click.
        texts(root, listId, R.id.tv_online_title);
        return ((RecyclerView) shown(root, listId)).getChildAt(index);
    }

    @Test
    public void hubListsVideosByCategorySearchesAndOpensOnline() {
        ActivityController<EnglishPeiXunActivity> hubScreen = Robolectric.buildActivity(EnglishPeiXunActivity.class).setup();
        EnglishPeiXunActivity hub = hubScreen.get();
        View root = hub.getWindow().getDecorView();
        Stand.until("the video page", () -> texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).size() == 5);
        // Rows 0 and 3 start a category, so only they show the category text.
        assertEquals("[日常口语, -, -, 商务英语, -]", texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_fenlei).toString());
        assertEquals("日常口语：问候与介绍", texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).get(0));

        // The search narrows the video page to the two 商务 titles.
        hub.<TextView>findViewById(R.id.et_englishpeixun_search).setText("商务");
        Stand.until("the search", () -> texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).size() == 2);
        assertEquals("[商务英语：电话沟通, 商务英语：会议发言]", texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).toString());

        ((ViewPager) hub.findViewById(R.id.vp_englishpeixun)).setCurrentItem(1);
        Stand.until("the audio page", () -> texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).size() == 0);
        hub.<TextView>findViewById(R.id.et_englishpeixun_search).setText("");
        Stand.until("all audio", () -> texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).size() == 5);
        assertEquals("[听力训练, -, -, 英文歌曲, -]", texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_fenlei).toString());

        // The online icon starts EnglishPeiXunOnlineActivity; the hub is paused and stopped before
        // the online screen is built.
        hub.findViewById(R.id.iv_online).performClick();
        Intent online = next(hub, EnglishPeiXunOnlineActivity.class);
        hubScreen.pause().stop();
        EnglishPeiXunOnlineActivity page = Robolectric.buildActivity(EnglishPeiXunOnlineActivity.class, online).setup().get();
        View root2 = page.getWindow().getDecorView();
        Stand.until("its video page", () -> texts(root2, R.id.rv_englishpeixundaiban, R.id.tv_online_title).size() == 5);
        page.<TextView>findViewById(R.id.et_englishpeixun_onlie_search).setText("电话");
        Stand.until("its search", () -> texts(root2, R.id.rv_englishpeixundaiban, R.id.tv_online_title).size() == 1);
        // The hub's list still has five rows: the online screen's search does not affect it.
        assertEquals(5, texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).size());
    }

    @Test
    public void headerCollapsesRowsOpenDetailsAndCategoryListOpens() {
        EnglishPeiXunActivity hub = Robolectric.buildActivity(EnglishPeiXunActivity.class).setup().get();
        View root = hub.getWindow().getDecorView();
        Stand.until("the video page", () -> texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).size() == 5);

        // A click on the category text of row 0 collapses that category, so its three titles read
        // "-"; a second click opens it again.
        row(root, R.id.rv_englishpeixundaiban, 0).findViewById(R.id.tv_online_fenlei).performClick();
        assertEquals("[-, -, -, 商务英语：电话沟通, 商务英语：会议发言]", texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).toString());
        row(root, R.id.rv_englishpeixundaiban, 0).findViewById(R.id.tv_online_fenlei).performClick();
        assertEquals("日常口语：问候与介绍", texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).get(0));

        // Row 3 starts 商务英语; its more link starts VideoActivity with that category's typeid, "2".
        row(root, R.id.rv_englishpeixundaiban, 3).findViewById(R.id.tv_online_more).performClick();
        Intent videos = next(hub, VideoActivity.class);
        assertEquals("2", videos.getStringExtra("typeid"));
        VideoActivity list = Robolectric.buildActivity(VideoActivity.class, videos).setup().get();
        View lroot = list.getWindow().getDecorView();
        Stand.until("the category's videos", () -> texts(lroot, R.id.rv_video, R.id.tv_video_length).size() == 2);
        list.<TextView>findViewById(R.id.et_video_search).setText("会议");
        // Searching 会议 leaves one video, read here by its length.
        Stand.until("the search", () -> texts(lroot, R.id.rv_video, R.id.tv_video_length).equals(java.util.Arrays.asList("18:20")));

        // Row 1 opens ShipinDetailActivity with dataId "102"; its list shows the category's other
        // two videos.
        row(root, R.id.rv_englishpeixundaiban, 1).performClick();
        Intent detail = next(hub, ShipinDetailActivity.class);
        assertEquals("102", detail.getStringExtra("dataId"));
        ShipinDetailActivity video = Robolectric.buildActivity(ShipinDetailActivity.class, detail).setup().get();
        Stand.until("the detail", () -> "日常口语：餐厅点餐".equals(video.tv_shipin_title.getText().toString()));
        assertEquals("适合人群：零基础学员", video.tv_shipin_renqun.getText().toString());
        assertEquals("[日常口语：问候与介绍, 日常口语：问路与出行]", texts(video.getWindow().getDecorView(), R.id.rv_shipin_detail, R.id.tv_player_title).toString());

        ((ViewPager) hub.findViewById(R.id.vp_englishpeixun)).setCurrentItem(1);
        Stand.until("the audio page", () -> texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).contains("听力训练：慢速新闻"));
        row(root, R.id.rv_englishpeixundaiban, 0).findViewById(R.id.tv_online_more).performClick();
        assertEquals("3", next(hub, AudioActivity.class).getStringExtra("typeid"));
        row(root, R.id.rv_englishpeixundaiban, 0).performClick();
        Intent web = next(hub, YinpinDetailActivity.class);
        YinpinDetailActivity page = Robolectric.buildActivity(YinpinDetailActivity.class, web).setup().get();
        ShadowWebView shadow = shadowOf(page.web_yinpin);
        // The detail loads the page for id 106 from the stub's files.
        assertEquals(server.url() + "files/peixun_yinpin.html?id=106", shadow.getLastLoadedUrl());
        // The progress bar follows the WebChromeClient's progress and is hidden once it reaches
        // 100.
        shadow.getWebChromeClient().onProgressChanged(page.web_yinpin, 40);
        assertEquals(40, ((ProgressBar) page.findViewById(R.id.pb_progress)).getProgress());
        shadow.getWebChromeClient().onProgressChanged(page.web_yinpin, 100);
        assertFalse(page.findViewById(R.id.pb_progress).isShown());
    }

    @Test
    public void coursePageOpensCourseAndRecommendationsByTab() {
        EnglishPeiXunActivity hub = Robolectric.buildActivity(EnglishPeiXunActivity.class).setup().get();
        View root = hub.getWindow().getDecorView();
        ((ViewPager) hub.findViewById(R.id.vp_englishpeixun)).setCurrentItem(2);
        Stand.until("the courses", () -> texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).size() == 5);
        View search = shown(root, R.id.et_englishpeixun_onlie_search);
        ((TextView) search).setText("餐厅");
        Stand.until("the search", () -> texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).size() == 1);
        // After searching 餐厅 the only row opens KeChengDetailActivity with dataId "102".
        row(root, R.id.rv_englishpeixundaiban, 0).performClick();
        assertEquals("102", next(hub, KeChengDetailActivity.class).getStringExtra("dataId"));

        // With the first tab selected, the recommend icon opens RecommendVideoActivity.
        shown(root, R.id.iv_recommend).performClick();
        Intent videos = next(hub, RecommendVideoActivity.class);
        RecommendVideoActivity rec = Robolectric.buildActivity(RecommendVideoActivity.class, videos).setup().get();
        View rroot = rec.getWindow().getDecorView();
        Stand.until("the recommended videos", () -> texts(rroot, R.id.rv_shipintuijian, R.id.tv_video_time).size() == 3);
        assertEquals("2026-11-22 10:00:00", texts(rroot, R.id.rv_shipintuijian, R.id.tv_video_time).get(0));

        TabLayout tabs = shown(root, R.id.tab_online);
        // Tab 1 lists audio courses; the 餐厅 search still applies, so the list empties.
        tabs.getTabAt(1).select();
        Stand.until("the audio courses", () -> texts(root, R.id.rv_englishpeixundaiban, R.id.tv_online_title).isEmpty());
        // With tab 1 selected the recommend icon opens RecommendAudioActivity, and the tab stays
        // selected.
        shown(root, R.id.iv_recommend).performClick();
        next(hub, RecommendAudioActivity.class);
        assertTrue(tabs.getTabAt(1).isSelected());
    }
}
