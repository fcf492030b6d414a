/*
 * Tests both pages of DictionActivity: DictionFragment, with its book list, history, whole-list
 * and search links, and DemoFragment, which lists the chosen words. It also follows them into
 * WholeActivity intents, CourseSearchActivity and DetailsActivity. setUp empties the chosen words
 * of user "1" in VocabChooseRoutes, and tests fill them through choose, so every count checked
 * comes from that test's own calls. Screens are built with open, which records them in OPEN so
 * that tearDown can close them before it stops the server. Sound playback is checked by reading
 * the bound MyWordService's player with assertPlays.
 */
package com.sk.maiqian.module.vocabulary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.vocabulary.fragment.DemoFragment;
import com.sk.maiqian.module.vocabulary.fragment.DictionFragment;
import com.sk.maiqian.service.MyWordService;

import java.util.ArrayList;
import java.util.List;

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

/** 选词 (DictionActivity): the 词库 page with history, books and search, and the 生词本 page. */
@RunWith(RobolectricTestRunner.class)
public class DictionActivityTest {
    private StubServer server;
    /**
     * The service instance screens bind to. assertPlays reads its player.
     */
    private MyWordService service;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
        // Without this, words chosen by an earlier test would change the counts checked here.
        VocabChooseRoutes.user("1").chosen.clear();
        service = wordService();
    }

    /** The word service as the system binds it, its media players knowing every seed pronunciation. */
    static MyWordService wordService() {
        // setupService creates the service. The shadow application then returns
        // service.onBind(null) for any bindService whose intent names MyWordService, so every
        // screen talks to this one instance.
        MyWordService service = Robolectric.setupService(MyWordService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(RuntimeEnvironment.getApplication(), MyWordService.class),
                new ComponentName(RuntimeEnvironment.getApplication(), MyWordService.class), service.onBind(null));
        // Gives every seed word's us and uk sound a media info of 500 ms length and no preparation
        // delay. A shadowed MediaPlayer has no info for a data source unless it is registered like
        // this.
        for (VocabChooseRoutes.Word w : VocabChooseRoutes.WORDS.values()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(w.us_speech), new ShadowMediaPlayer.MediaInfo(500, 0));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(w.uk_speech), new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        return service;
    }

    @After
    public void tearDown() {
        closeAll();
        server.stop();
    }

    /**
     * Static, so open and closeAll can be used without a test instance. closeAll empties it after
     * closing each entry.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Opens a screen as the system does; closeAll closes every one opened. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller;
    }

    static void closeAll() {
        for (ActivityController<?> c : OPEN) {
            // Finishes each screen's lifecycle in order, so nothing it registered outlives the
            // test.
            c.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** The user chose words of a book before: they count as studied, the latest book first. */
    static void choose(String... ids) {
        VocabChooseRoutes.User user = VocabChooseRoutes.user("1");
        for (String id : ids) {
            user.chosen.put(Integer.valueOf(id), StubServer.now());
        }
    }

    /**
     * Returns the first fragment of that type in the screen's fragment manager, or fails the test
     * if there is none.
     */
    static <T extends Fragment> T page(DictionActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type);
    }

    static void idle() {
        // Runs every task already queued on the main looper, such as layout passes and work posted
        // by clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view must be a TextView, or the cast throws.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void wordBooksHistoryAndSearchOpenTheWordLists() {
        // Two chosen words and two history entries. The history row at position 1 turns out to be
        // book 3, which the test opens below.
        choose("1", "2");
        VocabChooseRoutes.user("1").history.put(3, 1);
        VocabChooseRoutes.user("1").history.put(1, 2);
        ActivityController<DictionActivity> controller = open(DictionActivity.class, new Intent());
        DictionActivity screen = controller.get();
        View dict = page(screen, DictionFragment.class).getView();
        ExpandableListView books = dict.findViewById(R.id.phelv_diction);
        Stand.until("the books", () -> books.getExpandableListAdapter() != null);
        assertEquals("小学英语三年级", text(dict, R.id.tv_diction_title));
        // The count rises with the chosen words: 2/4 here and 3/4 after choose("3") at the end.
        assertEquals("已学2/4", text(dict, R.id.tv_diction_num));
        assertEquals(4, books.getExpandableListAdapter().getGroupCount());
        assertEquals("小学词汇(3)", books.getExpandableListAdapter().getGroup(0));

        // The history list: the latest book first, and a row opens its words.
        dict.findViewById(R.id.tv_diction_history).performClick();
        idle();
        RecyclerView history = dict.findViewById(R.id.mrv_diction);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(2, history.getAdapter().getItemCount());
        // Requires the history row to be laid out, which the idle above provides.
        View row = history.getLayoutManager().findViewByPosition(1);
        assertEquals("初中英语七年级", text(row, R.id.tv_item_name));
        row.findViewById(R.id.tv_item_name).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(WholeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("type"));
        assertEquals("3", opened.getStringExtra("parent_id"));

        // A book of a category opens its words under the book's own title.
        books.expandGroup(0);
        idle();
        // Converts (group 0, child 1) into a flat list position, then subtracts the first visible
        // position to get the index among the list's child views.
        int flat = books.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1));
        View child = books.getChildAt(flat - books.getFirstVisiblePosition());
        assertEquals("小学英语四年级", text(child, R.id.tv_item_name));
        // None of this book's words are chosen, so the count is 0 out of 4.
        assertEquals("0/4", text(child, R.id.tv_item_num));
        books.performItemClick(child, flat, 0);
        opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("小学英语四年级", opened.getStringExtra("title"));
        assertEquals("2", opened.getStringExtra("parent_id"));

        // The whole link opens WholeActivity with type "1" and parent_id "0", while a history row
        // uses type "2" and the book's id.
        dict.findViewById(R.id.tv_diction_whole).performClick();
        opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(WholeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("type"));
        assertEquals("0", opened.getStringExtra("parent_id"));
        idle();

        // 搜索: typing searches the books, a result opens its words.
        dict.findViewById(R.id.tv_diction_search).performClick();
        opened = shadowOf(screen).getNextStartedActivity();
        // Robolectric only records the started intent, so the search screen is built from that
        // intent here.
        CourseSearchActivity search = open(CourseSearchActivity.class, opened).get();
        RecyclerView found = search.findViewById(R.id.rv_search);
        ((TextView) search.findViewById(R.id.et_search)).setText("小学");
        // "小学" matches three books. The first one shows 2/4 because words 1 and 2 are chosen.
        Stand.until("the books found", () -> found.getAdapter().getItemCount() == 3);
        idle();
        View first = found.getLayoutManager().findViewByPosition(0);
        assertEquals("小学英语三年级", text(first, R.id.tv_item_name));
        assertEquals("2/4", text(first, R.id.tv_item_num));
        ((TextView) search.findViewById(R.id.et_search)).setText("英语四级");
        Stand.until("the other book", () -> found.getAdapter().getItemCount() == 1);
        idle();
        found.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_item).performClick();
        opened = shadowOf(search).getNextStartedActivity();
        assertEquals("大学英语四级", opened.getStringExtra("title"));
        assertEquals("5", opened.getStringExtra("parent_id"));

        // Back from choosing words: the page shows what was chosen.
        choose("3");
        // Going through pause, stop, start and resume, as when the user returns, makes the page
        // load its count again.
        controller.pause().stop().start().resume();
        Stand.until("the new count", () -> "已学3/4".equals(text(dict, R.id.tv_diction_num)));
    }

    @Test
    public void myWordsListTheChosenWordsAndOpenTheirDetailAndVoice() throws Exception {
        choose("1", "16");
        ActivityController<DictionActivity> controller = open(DictionActivity.class, new Intent());
        DictionActivity screen = controller.get();
        RecyclerView words = page(screen, DemoFragment.class).getView().findViewById(R.id.mrv_diction);
        Stand.until("my words", () -> words.getAdapter().getItemCount() == 2);
        idle();
        // Most frequent first.
        assertEquals("the", text(words.getLayoutManager().findViewByPosition(0), R.id.tv_child_title));
        View apple = words.getLayoutManager().findViewByPosition(1);
        assertEquals("apple", text(apple, R.id.tv_child_title));
        apple.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the captured intent, because the tap only recorded it.
        DetailsActivity detail = open(DetailsActivity.class, opened).get();
        View shown = detail.getWindow().getDecorView();
        // The result text is empty until the word's detail has arrived.
        Stand.until("the detail", () -> text(shown, R.id.tv_details_result).length() > 0);
        idle();
        assertEquals("apple", text(shown, R.id.app_title));
        assertEquals("美", text(shown, R.id.tv_details_country));
        assertEquals("[ˈæpl]", text(shown, R.id.tv_details_voice));
        assertEquals("n. 苹果", text(shown, R.id.tv_details_result));
        RecyclerView examples = detail.findViewById(R.id.mrv_details);
        assertEquals(1, examples.getAdapter().getItemCount());

        // The expected address is the server URL plus files/vocab_us.mp3?w=apple, the us sound
        // registered in wordService.
        assertPlays(service, server.url() + "files/vocab_us.mp3?w=apple", () -> detail.findViewById(R.id.tv_details_voice).performClick());

        // 下一题: apple is the last of my words and stays; from the, it shows apple.
        detail.findViewById(R.id.mtv_details_next_question).performClick();
        assertEquals("已是最后一个单词", ShadowToast.getTextOfLatestToast());
        // Reuses the same intent with word_id "16", so the page opens on "the". The next button
        // then moves it to apple, the word after it.
        opened.putExtra("word_id", "16");
        DetailsActivity first = open(DetailsActivity.class, opened).get();
        Stand.until("the", () -> "the".equals(text(first.getWindow().getDecorView(), R.id.app_title)));
        idle();
        first.findViewById(R.id.mtv_details_next_question).performClick();
        Stand.until("apple next", () -> "n. 苹果".equals(text(first.getWindow().getDecorView(), R.id.tv_details_result)));
        assertEquals("apple", text(first.getWindow().getDecorView(), R.id.app_title));

        // A word the server doesn't know: its message, no detail.
        opened.putExtra("word_id", "999");
        DetailsActivity unknown = open(DetailsActivity.class, opened).get();
        // The loading view hides once the server has answered, whether the answer is good or an
        // error.
        Stand.until("the answer", () -> unknown.findViewById(R.id.pl_load).getVisibility() == View.GONE);
        assertEquals("单词不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(unknown.getWindow().getDecorView(), R.id.tv_details_result));

        // Coming back to the page after choosing more words shows them.
        choose("2");
        controller.pause().stop().start().resume();
        Stand.until("the new word", () -> words.getAdapter().getItemCount() == 3);
    }

    /**
     * Reads DataSource's private dataSource field by reflection. String.valueOf turns a null value
     * into "null".
     */
    static String name(DataSource source) throws Exception {
        java.lang.reflect.Field f = DataSource.class.getDeclaredField("dataSource");
        f.setAccessible(true);
        return String.valueOf(f.get(source));
    }

    /** The tap makes the word service play the address. */
    static void assertPlays(MyWordService service, String url, Runnable tap) throws Exception {
        // Runs the tap and idles, then reads the service's private mediaPlayer field. The player's
        // data source must match the URL, so only the most recently set sound is checked.
        tap.run();
        idle();
        java.lang.reflect.Field f = MyWordService.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        MediaPlayer player = (MediaPlayer) f.get(service);
        assertNotNull("the service has played nothing", player);
        assertEquals(url, name(shadowOf(player).getDataSource()));
    }
}
