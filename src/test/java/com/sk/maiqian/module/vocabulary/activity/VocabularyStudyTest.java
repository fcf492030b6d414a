/*
 * Covers the vocabulary study flow. It checks VocabularyActivity's three tabs (book list,
 * statistics, tests), a book's words in WorkActivity, search in WorkSearchActivity and
 * LookupActivity, the WorkDetailsActivity word page with its sounds and marks, the KnowActivity
 * lists of marked words, and TestActivity's quiz. Screens built through start are kept in screens
 * and closed in tearDown. After wordService installs its hooks, the static played and players
 * lists collect what ShadowMediaPlayer sees, and setUp empties them for each test. A tap that
 * starts a screen only records an intent: next takes it, and open builds the target from it. setUp
 * also resets WorkDetailsActivity's static automatic and change flags.
 */
package com.sk.maiqian.module.vocabulary.activity;

import static com.sk.maiqian.Stand.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.customview.MyTextView;
import com.sk.maiqian.Config;
import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.service.MyWordService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;
import stubserver.VocabChooseRoutes;

/** The study side: word books, a book's words, search in the book, the word page and its marks. */
@RunWith(RobolectricTestRunner.class)
public class VocabularyStudyTest {
    private StubServer server;
    /**
     * Every screen built by start, in order. A test removes a screen it destroys itself, so
     * tearDown does not close it twice.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /** Every sound the word service started. */
    static final List<DataSource> played = new ArrayList<>();
    /**
     * A shadow of each MediaPlayer created after wordService ran, in creation order.
     * players.get(0) is the first one.
     */
    static final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
        played.clear();
        players.clear();
        // Both are static, so a value an earlier test left, for example automatic turned off by a
        // tap, would otherwise carry over.
        WorkDetailsActivity.automatic = true;
        WorkDetailsActivity.change = false;
    }

    @After
    public void tearDown() {
        // closed, so that they leave the event bus
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        server.stop();
    }

    /** Binds screens to a real MyWordService; played gets each sound it sets its player to. */
    static void wordService() {
        // Called for each data source a shadowed player is given. It records the source and
        // answers with 500 ms of media, so any address can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MyWordService service = Robolectric.setupService(MyWordService.class);
        // Hands this service's binder to the screens' bindService calls, so the played and players
        // hooks see its sounds.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MyWordService.class), service.onBind(null));
    }

    /** The sound the seed gives a word. */
    static DataSource sound(StubServer server, String word, String accent) {
        // For example, sound(server, "apple", "us") is the server URL followed by
        // files/vocab_us.mp3?w=apple.
        return DataSource.toDataSource(server.url() + "files/vocab_" + accent + ".mp3?w=" + word);
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    /** The user comes back to a screen from the one it opened. */
    static void back(ActivityController<?> screen) {
        // Stop followed by restart is the path a screen takes when the screen it opened closes.
        // The waits that follow see whatever the screen reloads at that point.
        screen.pause().stop().restart();
    }

    static void frames() {
        // Advances main-looper time by 100 ms and runs every task that falls due, including
        // delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static RecyclerView rows(RecyclerView list, int count) {
        // Waits until the adapter exists and holds exactly count rows.
        Stand.until(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Measures and lays out at 720 by 1280. Without a layout pass the RecyclerView has no
        // child views, and getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static Bitmap bitmap(ImageView view) {
        // Returns null when there is no drawable. Any drawable other than a BitmapDrawable makes
        // the cast throw.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static Bitmap icon(int res) {
        // The tests compare this with bitmap(...) by identity, so a match needs the view to hold
        // the very Bitmap these resources return.
        return ((BitmapDrawable) RuntimeEnvironment.getApplication().getResources().getDrawable(res)).getBitmap();
    }

    /** The child view the list shows for (group, child), laid out as in the list. */
    static View child(ExpandableListView list, int group, int child) {
        // Asks the adapter for a new view with no convertView, so it works without expanding the
        // group or laying out the list.
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    static void clickChild(ExpandableListView list, int group, int child) {
        // Clicks by flat position with no view, so the item click listener only gets the position.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    /** A finger's tap: unlike performClick, a view that takes no clicks ignores it. */
    static void tap(View view) {
        // Sends a down and an up at (1, 1) with the same time, then idles, so any click the up
        // posts runs before the caller goes on.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps the server's answers on path back until the latch is counted down. */
    @SuppressWarnings("unchecked")
    static CountDownLatch hold(StubServer server, String path) throws Exception {
        // Reads the private routes map to keep the current handler for path, then installs a
        // wrapper that waits for the latch and delegates to it. If the latch is never counted
        // down, await gives up after 10 seconds and the answer goes out anyway.
        java.lang.reflect.Field field = StubServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        StubServer.Route route = ((Map<String, StubServer.Route>) field.get(server)).get(path);
        CountDownLatch latch = new CountDownLatch(1);
        server.route(path, params -> {
            try {
                latch.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return route.handle(params);
        });
        return latch;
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
        // Group 3 is the university stage. Its child 1 is a book with 4 words and id 402, which
        // the click below opens.
        View stage = list.getExpandableListAdapter().getGroupView(3, true, null, list);
        assertEquals("大学词汇", text(stage, R.id.tv_item_title));
        assertSame(icon(R.drawable.xuanci_daxue), bitmap(stage.findViewById(R.id.iv_item_photo)));
        assertEquals("大学六级词汇", text(child(list, 3, 1), R.id.tv_item_name));
        assertEquals("4", text(child(list, 3, 1), R.id.tv_item_num));

        clickChild(list, 3, 1);
        Intent book = next(screen, WorkActivity.class);
        assertEquals("大学六级词汇", book.getStringExtra("title"));
        assertEquals("402", book.getStringExtra("parent_id"));

        screen.findViewById(R.id.tv_study_choose).performClick();
        next(screen, DictionActivity.class);
        // Runs the work the choose tap queued before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_study_search).performClick();
        WorkSearchActivity search = open(WorkSearchActivity.class, next(screen, WorkSearchActivity.class));
        ((TextView) search.findViewById(R.id.et_work_search)).setText("大学");
        // "大学" matches three books. The first is the one with id 401.
        RecyclerView found = rows(search.findViewById(R.id.rv_work_search), 3);
        assertEquals("大学四级词汇", text(found.getChildAt(0), R.id.tv_item_name));
        found.getChildAt(0).findViewById(R.id.ll_item).performClick();
        book = next(search, WorkActivity.class);
        assertEquals("大学四级词汇", book.getStringExtra("title"));
        assertEquals("401", book.getStringExtra("parent_id"));
    }

    @Test
    public void bookShowsItsWordsByLetterWithTheirMarks() {
        // Opens book 101 with type "2", as a study-list book row does.
        Intent intent = new Intent().putExtra("type", "2").putExtra("title", "小学核心词汇").putExtra("parent_id", "101");
        WorkActivity screen = open(WorkActivity.class, intent);
        assertEquals("小学核心词汇", ((TextView) screen.findViewById(R.id.app_title)).getText().toString());
        ExpandableListView list = screen.findViewById(R.id.delv_work);
        Stand.until("the words", () -> list.getExpandableListAdapter() != null);
        // Words are grouped by first letter into three groups, and group 1 is "B".
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        assertEquals("B", text(list.getExpandableListAdapter().getGroupView(1, true, null, list), R.id.tv_whole_info));
        // A: ant (marked known in the seed), apple (not marked)
        assertEquals("ant", text(child(list, 0, 0), R.id.iv_lookup_search_info));
        assertSame(icon(R.drawable.shuxi), bitmap(child(list, 0, 0).findViewById(R.id.iv_lookup_search_state)));
        assertEquals("apple", text(child(list, 0, 1), R.id.iv_lookup_search_info));
        // Passes the marked ant view as convertView, so the null shows the adapter clears an old
        // mark when it reuses a view.
        assertNull(bitmap(list.getExpandableListAdapter().getChildView(0, 1, false, child(list, 0, 0), list)
                .findViewById(R.id.iv_lookup_search_state)));

        clickChild(list, 0, 1);
        Intent detail = next(screen, WorkDetailsActivity.class);
        // apple, child (0, 1), has word id 1. The book's id goes along as parent_id.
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
        assertEquals("3", next(lookup, WorkDetailsActivity.class).getStringExtra("word_id"));
    }

    @Test
    public void wordPageShowsTheWordPlaysItAndMarksIt() throws Exception {
        // Installed before any screen opens, so the page's binding and its first player are
        // recorded.
        wordService();
        Intent intent = new Intent().putExtra("type", "2").putExtra("title", "小学核心词汇").putExtra("parent_id", "101");
        ActivityController<WorkActivity> book = start(WorkActivity.class, intent);
        ExpandableListView list = book.get().findViewById(R.id.delv_work);
        Stand.until("the words", () -> list.getExpandableListAdapter() != null);
        clickChild(list, 0, 1);
        WorkDetailsActivity screen = open(WorkDetailsActivity.class, next(book.get(), WorkDetailsActivity.class));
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
        // Turning automatic off plays nothing new. The tap that follows brings the count to 2, and
        // the sound after the switch, played.get(2), is the uk one.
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
        // back on the book, the word shows its new mark
        back(book);
        // Identity check against the bushuxi icon: the book reloads on return and row (0, 1) shows
        // the new mark.
        Stand.until("the unknown mark", () -> icon(R.drawable.bushuxi) == bitmap(child(list, 0, 1).findViewById(R.id.iv_lookup_search_state)));

        frames();
        screen.findViewById(R.id.mtv_work_details_know).performClick();
        // Clears the earlier 标记成功 toast, so the wait only passes on the toast from this second
        // mark.
        ShadowToast.reset();
        Stand.until("the mark", () -> "标记成功".equals(ShadowToast.getTextOfLatestToast()));
        back(book);
        Stand.until("the known mark", () -> icon(R.drawable.shuxi) == bitmap(child(list, 0, 1).findViewById(R.id.iv_lookup_search_state)));

        // leaving the book right after coming back to it: the reload's answer finds no screen
        back(book);
        // Removed from screens because it is destroyed here, and tearDown must not run pause, stop
        // and destroy on it a second time.
        screens.remove(book);
        book.pause().stop().destroy();
        Stand.answered();
    }

    /** Taps on the word page before its word has come: the voice plays nothing, 英 holds when it comes. */
    @Test
    public void wordPageTakesTapsBeforeTheWordComes() throws Exception {
        wordService();
        // Holds the word detail answer, so the taps below happen while word 4 is still loading.
        CountDownLatch held = hold(server, "api/MQWords/GetWordDetail");
        WorkDetailsActivity screen = open(WorkDetailsActivity.class, new Intent().putExtra("word_id", "4").putExtra("parent_id", "101"));
        screen.findViewById(R.id.tv_work_details_voice).performClick();
        frames();
        screen.findViewById(R.id.tv_work_details_country).performClick();
        assertEquals("英", text(screen.getWindow().getDecorView(), R.id.tv_work_details_country));
        // A voice tap with no word loaded plays nothing, but the 英 switch shows at once.
        assertTrue(played.isEmpty());
        held.countDown();
        TextView voice = screen.findViewById(R.id.tv_work_details_voice);
        Stand.until("the word", () -> voice.getText().length() > 0);
        assertEquals("[dɒɡ]", voice.getText().toString());
        // After the release, the last sound is dog's uk one, so the switch made before loading was
        // kept.
        assertEquals(sound(server, "dog", "uk"), played.get(played.size() - 1));
    }

    @Test
    public void statisticsCountTheMarksAndOpenTheMarkedWords() {
        ActivityController<VocabularyActivity> vocabulary = start(VocabularyActivity.class, new Intent());
        VocabularyActivity screen = vocabulary.get();
        ViewPager pager = screen.findViewById(R.id.vp_vocabulary);
        // Page 1 is the statistics tab.
        pager.setCurrentItem(1);
        TextView total = screen.findViewById(R.id.tv_statistics_total);
        // The seed gives 5 in total, 1 in the cooked count and 1 in the forget count.
        Stand.until("the counts", () -> "5".equals(total.getText().toString()));
        // The window's root view, so text finds the ids of whichever page holds them.
        View page = pager.getRootView();
        assertEquals("1", text(page, R.id.tv_statistics_cooked));
        assertEquals("1", text(page, R.id.tv_statistics_forget));
        // one column a day, the last is today: the seed studied 2 words yesterday, 3 three days ago
        List<Column> days = ((ColumnChartView) screen.findViewById(R.id.ccv)).getColumnChartData().getColumns();
        // Seven columns with today at index 6: index 5 is yesterday (2 words) and index 3 is three
        // days ago (3 words).
        assertEquals(7, days.size());
        assertEquals(2f, days.get(5).getValues().get(0).getValue(), 0);
        assertEquals(3f, days.get(3).getValues().get(0).getValue(), 0);
        assertEquals(0f, days.get(6).getValues().get(0).getValue(), 0);

        screen.findViewById(R.id.pll_statistics_cooked).performClick();
        KnowActivity known = open(KnowActivity.class, next(screen, KnowActivity.class));
        assertEquals("已熟悉", ((TextView) known.findViewById(R.id.app_title)).getText().toString());
        ExpandableListView list = known.findViewById(R.id.delv_know);
        Stand.until("the known words", () -> list.getExpandableListAdapter() != null);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("ant", text(child(list, 0, 0), R.id.tv_child_title));
        clickChild(list, 0, 0);
        Intent detail = next(known, WorkDetailsActivity.class);
        assertEquals("17", detail.getStringExtra("word_id"));

        // marking the known word 不认识 on its page moves it to the forgotten ones, studied today
        wordService();
        WorkDetailsActivity word = open(WorkDetailsActivity.class, detail);
        TextView voice = word.findViewById(R.id.tv_work_details_voice);
        Stand.until("the word", () -> voice.getText().length() > 0);
        frames();
        word.findViewById(R.id.mtv_work_details_incognizance).performClick();
        Stand.until("the mark", () -> "标记成功".equals(ShadowToast.getTextOfLatestToast()));
        back(vocabulary);
        // After the unknown mark, forget goes from 1 to 2, cooked from 1 to 0, and today's column
        // from 0 to 1.
        Stand.until("the new counts", () -> "2".equals(text(page, R.id.tv_statistics_forget)));
        assertEquals("0", text(page, R.id.tv_statistics_cooked));
        days = ((ColumnChartView) screen.findViewById(R.id.ccv)).getColumnChartData().getColumns();
        assertEquals(1f, days.get(6).getValues().get(0).getValue(), 0);

        frames();
        screen.findViewById(R.id.pll_statistics_forget).performClick();
        KnowActivity forgotten = open(KnowActivity.class, next(screen, KnowActivity.class));
        assertEquals("不熟悉", ((TextView) forgotten.findViewById(R.id.app_title)).getText().toString());
        ExpandableListView words = forgotten.findViewById(R.id.delv_know);
        Stand.until("the forgotten words", () -> words.getExpandableListAdapter() != null);
        // The forgotten list is grouped by letter, ant under A and bridge under the next group.
        assertEquals("A", text(words.getExpandableListAdapter().getGroupView(0, true, null, words), R.id.tv_whole_info));
        assertEquals("ant", text(child(words, 0, 0), R.id.tv_child_title));
        assertEquals("bridge", text(child(words, 1, 0), R.id.tv_child_title));
    }

    /**
     * The expected answer for each word the test can show. A word missing from it makes
     * rightChoice find nothing and return null.
     */
    private static final Map<String, String> MEANING = new HashMap<>();

    static {
        MEANING.put("apple", "苹果");
        MEANING.put("ant", "蚂蚁");
        MEANING.put("bird", "鸟");
        MEANING.put("cat", "猫");
    }

    /** The choice that holds the shown word's meaning. */
    private static MyTextView rightChoice(TestActivity test) {
        String meaning = MEANING.get(text(test.getWindow().getDecorView(), R.id.tv_test_title));
        MyTextView found = null;
        for (int id : new int[]{R.id.mtv_test_translate1, R.id.mtv_test_translate2, R.id.mtv_test_translate3, R.id.mtv_test_translate4}) {
            MyTextView choice = test.findViewById(id);
            if (choice.getText().toString().equals(meaning)) {
                // Fails if two choices show the meaning.
                assertNull("one right choice", found);
                found = choice;
            }
        }
        return found;
    }

    private static MyTextView wrongChoice(TestActivity test) {
        MyTextView right = rightChoice(test);
        MyTextView first = test.findViewById(R.id.mtv_test_translate1);
        // Choice 1, unless choice 1 is the right one, in which case choice 2.
        return first == right ? test.findViewById(R.id.mtv_test_translate2) : first;
    }

    /**
     * The text colours the quiz gives a right and a wrong answer.
     */
    private static final int GREEN = Color.parseColor("#59C773");
    private static final int RED = Color.parseColor("#ED4747");

    @Test
    public void testTabRunsATestScoresItAndReportsIt() throws Exception {
        wordService();
        VocabularyActivity screen = open(VocabularyActivity.class, new Intent());
        ViewPager pager = screen.findViewById(R.id.vp_vocabulary);
        pager.setCurrentItem(2);
        // The test tab lists three tests. The first row's button opens TestActivity with
        // curriculum "1".
        RecyclerView tests = rows(screen.findViewById(R.id.mrv_test), 3);
        assertEquals("小学词汇测验", text(tests.getChildAt(0), R.id.mtv_test_title));
        tests.getChildAt(0).findViewById(R.id.mtv_test_click).performClick();
        Intent intent = next(screen, TestActivity.class);
        assertEquals("1", intent.getStringExtra("curriculum"));

        TestActivity test = open(TestActivity.class, intent);
        TextView num = test.findViewById(R.id.tv_test_num);
        Stand.until("the first question", () -> num.getText().length() > 0);
        frames();
        assertEquals("1/4", num.getText().toString());
        String word = text(test.getWindow().getDecorView(), R.id.tv_test_title);
        test.findViewById(R.id.tv_test_voice).performClick();
        // The voice tap plays at once, before any looper time passes, with the us sound of the
        // shown word.
        assertEquals(sound(server, word, "us"), played.get(played.size() - 1));
        frames();

        // right, wrong, 不认识, right
        MyTextView right = rightChoice(test);
        right.performClick();
        assertEquals(GREEN, right.getCurrentTextColor());
        // Index 2 of the compound drawables is the end drawable, which appears on the answer.
        assertTrue(right.getCompoundDrawables()[2] != null);
        // 英 while the answer shows is the British sound of the word answered
        frames();
        test.findViewById(R.id.tv_test_switch).performClick();
        // Config.audioData now holds the uk address of the word just answered.
        assertEquals(sound(server, word, "uk"), DataSource.toDataSource(Config.audioData));
        // 2100 ms of looper time is enough for the quiz to move from 1/4 to 2/4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("2/4", num.getText().toString());

        MyTextView wrong = wrongChoice(test);
        right = rightChoice(test);
        wrong.performClick();
        assertEquals(RED, wrong.getCurrentTextColor());
        // A wrong pick turns it red and also shows the right choice in green.
        assertEquals(GREEN, right.getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        right = rightChoice(test);
        test.findViewById(R.id.tv_test_incognizance).performClick();
        assertEquals(GREEN, right.getCurrentTextColor());
        // a second 不认识 while the answer shows is not taken
        frames();
        // Unlike performClick, a tap is ignored by a view that takes no clicks. Landing on 4/4,
        // not further, shows this second tap was not taken.
        tap(test.findViewById(R.id.tv_test_incognizance));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("4/4", num.getText().toString());

        rightChoice(test).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        View result = test.findViewById(R.id.rl_test);
        assertEquals(View.VISIBLE, result.getVisibility());
        // Two right and two wrong give 2/4 = 50%. accuracy(2, 3, 0) gives 2/3 ≈ 66.7%, which shows
        // as "67%".
        assertEquals("2", text(result, R.id.tv_test_answer));
        assertEquals("2", text(result, R.id.tv_test_answer_incorrectly));
        assertEquals("50%", text(result, R.id.tv_test_pass_rate));
        assertEquals("67%", TestActivity.accuracy(2, 3, 0));

        // the result reaches the statistics
        pager.setCurrentItem(1);
        LineChartView chart = screen.findViewById(R.id.lcv);
        // Waits until the statistics line has a single point, placed at 50.
        Stand.until("the test in the statistics", () -> chart.getLineChartData().getLines().get(0).getValues().size() == 1);
        assertEquals(50f, chart.getLineChartData().getLines().get(0).getValues().get(0).getY(), 0);

        test.findViewById(R.id.mtv_test_retest).performClick();
        // The retest shows the questions again from 1/4 and hides the result.
        Stand.until("the test again", () -> test.findViewById(R.id.ll_test).getVisibility() == View.VISIBLE && "1/4".equals(num.getText().toString()));
        assertEquals(View.GONE, result.getVisibility());
        // 不认识 to the last word: the result is reported once
        int reported = VocabChooseRoutes.user("1").tests.size();
        for (int i = 0; i < 4; i++) {
            frames();
            test.findViewById(R.id.tv_test_incognizance).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        }
        Stand.answered();
        assertEquals("4", text(result, R.id.tv_test_answer_incorrectly));
        assertEquals(reported + 1, VocabChooseRoutes.user("1").tests.size());

        // leaving asks first
        test.onBackPressed();
        // The first back press only shows a popup. Cancel keeps the screen, and the second back
        // press followed by confirm finishes it.
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ask.isShowing());
        ask.getContentView().findViewById(R.id.mtv_popup_cancel).performClick();
        assertTrue(!test.isFinishing());
        test.onBackPressed();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mtv_popup_determine).performClick();
        assertTrue(test.isFinishing());

        // a test with no words ends at once
        TestActivity none = open(TestActivity.class, new Intent().putExtra("curriculum", "99"));
        // Curriculum "99" has no words, so the screen finishes with the toast below.
        Stand.until("the empty test to end", none::isFinishing);
        assertEquals("暂无测试数据", ShadowToast.getTextOfLatestToast());
    }
}
