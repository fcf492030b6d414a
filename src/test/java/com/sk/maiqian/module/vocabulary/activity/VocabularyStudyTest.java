package com.sk.maiqian.module.vocabulary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.service.MyWordService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

/** The study side: word books, a book's words, search in the book, the word page and its marks. */
@RunWith(RobolectricTestRunner.class)
public class VocabularyStudyTest {
    private StubServer server;
    /** Every sound the word service started. */
    static final List<DataSource> played = new ArrayList<>();
    static final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
        played.clear();
        players.clear();
        WorkDetailsActivity.automatic = true;
        WorkDetailsActivity.change = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Binds screens to a real MyWordService; played gets each sound it sets its player to. */
    static void wordService() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MyWordService service = Robolectric.setupService(MyWordService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MyWordService.class), service.onBind(null));
    }

    /** The sound the seed gives a word. */
    static DataSource sound(StubServer server, String word, String accent) {
        return DataSource.toDataSource(server.url() + "files/vocab_study_word.mp3?w=" + word + "&a=" + accent);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity asked to open, checked by class. */
    static Intent next(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static RecyclerView rows(RecyclerView list, int count) {
        Stand.until(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static Bitmap bitmap(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static Bitmap icon(int res) {
        return ((BitmapDrawable) RuntimeEnvironment.getApplication().getResources().getDrawable(res)).getBitmap();
    }

    /** The child view the list shows for (group, child), laid out as in the list. */
    static View child(ExpandableListView list, int group, int child) {
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    static void clickChild(ExpandableListView list, int group, int child) {
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    @Test
    public void studyTabListsBooksByStageAndOpensThem() {
        VocabularyActivity screen = open(VocabularyActivity.class, new Intent());
        TabLayout tabs = screen.findViewById(R.id.tab_title);
        assertEquals("学习", tabs.getTabAt(0).getText().toString());
        assertEquals("统计", tabs.getTabAt(1).getText().toString());
        assertEquals("测验", tabs.getTabAt(2).getText().toString());

        ExpandableListView list = screen.findViewById(R.id.delv_study);
        Stand.until("the books", () -> list.getExpandableListAdapter() != null);
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        View stage = list.getExpandableListAdapter().getGroupView(3, true, null, list);
        assertEquals("大学词汇", text(stage, R.id.tv_item_title));
        assertSame(icon(R.drawable.xuanci_daxue), bitmap(stage.findViewById(R.id.iv_item_photo)));
        assertEquals("大学六级词汇", text(child(list, 3, 1), R.id.tv_item_name));
        assertEquals("4", text(child(list, 3, 1), R.id.tv_item_num));

        clickChild(list, 3, 1);
        Intent book = next(screen, WorkActivity.class);
        assertEquals("大学六级词汇", book.getStringExtra("title"));
        assertEquals("402", book.getStringExtra("parent_id"));

        screen.findViewById(R.id.tv_study_search).performClick();
        WorkSearchActivity search = open(WorkSearchActivity.class, next(screen, WorkSearchActivity.class));
        ((TextView) search.findViewById(R.id.et_work_search)).setText("大学");
        RecyclerView found = rows(search.findViewById(R.id.rv_work_search), 2);
        assertEquals("大学四级词汇", text(found.getChildAt(0), R.id.tv_item_name));
        found.getChildAt(0).findViewById(R.id.ll_item).performClick();
        book = next(search, WorkActivity.class);
        assertEquals("大学四级词汇", book.getStringExtra("title"));
        assertEquals("401", book.getStringExtra("parent_id"));
    }

    @Test
    public void bookShowsItsWordsByLetterWithTheirMarks() {
        Intent intent = new Intent().putExtra("type", "2").putExtra("title", "小学核心词汇").putExtra("parent_id", "101");
        WorkActivity screen = open(WorkActivity.class, intent);
        assertEquals("小学核心词汇", ((TextView) screen.findViewById(R.id.app_title)).getText().toString());
        ExpandableListView list = screen.findViewById(R.id.delv_work);
        Stand.until("the words", () -> list.getExpandableListAdapter() != null);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        assertEquals("B", text(list.getExpandableListAdapter().getGroupView(1, true, null, list), R.id.tv_whole_info));
        // A: ant (marked known in the seed), apple (not marked)
        assertEquals("ant", text(child(list, 0, 0), R.id.iv_lookup_search_info));
        assertSame(icon(R.drawable.shuxi), bitmap(child(list, 0, 0).findViewById(R.id.iv_lookup_search_state)));
        assertEquals("apple", text(child(list, 0, 1), R.id.iv_lookup_search_info));
        assertNull(bitmap(list.getExpandableListAdapter().getChildView(0, 1, false, child(list, 0, 0), list)
                .findViewById(R.id.iv_lookup_search_state)));

        clickChild(list, 0, 1);
        Intent detail = next(screen, WorkDetailsActivity.class);
        assertEquals("1", detail.getStringExtra("word_id"));
        assertEquals("101", detail.getStringExtra("parent_id"));

        screen.findViewById(R.id.app_right_iv).performClick();
        LookupActivity lookup = open(LookupActivity.class, next(screen, LookupActivity.class));
        ((TextView) lookup.findViewById(R.id.et_lookup_search)).setText("a");
        // titles starting with the term first, then those holding it
        RecyclerView found = rows(lookup.findViewById(R.id.rv_lookup_search), 3);
        assertEquals("ant", text(found.getChildAt(0), R.id.iv_lookup_search_info));
        assertEquals("cat", text(found.getChildAt(2), R.id.iv_lookup_search_info));
        assertSame(icon(R.drawable.shuxi), bitmap(found.getChildAt(0).findViewById(R.id.iv_lookup_search_state)));
        found.getChildAt(2).performClick();
        assertEquals("4", next(lookup, WorkDetailsActivity.class).getStringExtra("word_id"));
    }

    @Test
    public void wordPageShowsTheWordPlaysItAndMarksIt() {
        wordService();
        Intent intent = new Intent().putExtra("word_id", "1").putExtra("parent_id", "101");
        WorkDetailsActivity screen = open(WorkDetailsActivity.class, intent);
        TextView voice = screen.findViewById(R.id.tv_work_details_voice);
        Stand.until("the word", () -> voice.getText().length() > 0);
        frames();
        assertEquals("[ˈæpl]", voice.getText().toString());
        assertEquals("n. 苹果", text(screen.getWindow().getDecorView(), R.id.tv_work_details_result));
        assertEquals("apple", ((TextView) screen.findViewById(R.id.app_title)).getText().toString());
        assertTrue(shadowOf((android.webkit.WebView) screen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data
                .contains("I eat an apple every day."));
        // 自动发音 is on: the word plays when it is shown
        assertEquals(1, played.size());
        assertEquals(sound(server, "apple", "us"), played.get(0));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // with 自动发音 off, a tap on the phonetic still plays it; 英 switches to the British sound
        screen.findViewById(R.id.ll_work_details_automatic).performClick();
        frames();
        assertEquals(1, played.size());
        voice.performClick();
        frames();
        assertEquals(2, played.size());
        screen.findViewById(R.id.tv_work_details_country).performClick();
        frames();
        assertEquals("英", text(screen.getWindow().getDecorView(), R.id.tv_work_details_country));
        voice.performClick();
        frames();
        assertEquals(sound(server, "apple", "uk"), played.get(2));

        screen.findViewById(R.id.mtv_work_details_incognizance).performClick();
        Stand.until("the mark", () -> "标记成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent book = new Intent().putExtra("type", "2").putExtra("title", "小学核心词汇").putExtra("parent_id", "101");
        ExpandableListView list = open(WorkActivity.class, book).findViewById(R.id.delv_work);
        Stand.until("the words", () -> list.getExpandableListAdapter() != null);
        assertSame(icon(R.drawable.bushuxi), bitmap(child(list, 0, 1).findViewById(R.id.iv_lookup_search_state)));

        frames();
        screen.findViewById(R.id.mtv_work_details_know).performClick();
        ShadowToast.reset();
        Stand.until("the mark", () -> "标记成功".equals(ShadowToast.getTextOfLatestToast()));
        ExpandableListView again = open(WorkActivity.class, book).findViewById(R.id.delv_work);
        Stand.until("the words", () -> again.getExpandableListAdapter() != null);
        assertSame(icon(R.drawable.shuxi), bitmap(child(again, 0, 1).findViewById(R.id.iv_lookup_search_state)));
    }
}
