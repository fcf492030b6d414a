/*
 * Robolectric tests that drive the book's word-choosing screens, the search screen, the word pages
 * and the study statistics against a stub server started anew for each test. State that outlives a
 * test is reset in setUp: the stub user "1" whose chosen map and marks map the tests read, and the
 * static WholeDetailsActivity.change flag. Tests open a screen, wait with Stand.until for the
 * stub's answers to fill the lists, then idle the main looper before clicking. The static helpers
 * let the tests read rows and icons: openBook, tab, list, row, titles, rows, shows and option.
 */
package com.sk.maiqian.module.vocabulary.activity;

import static com.sk.maiqian.module.vocabulary.activity.DictionActivityTest.assertPlays;
import static com.sk.maiqian.module.vocabulary.activity.DictionActivityTest.idle;
import static com.sk.maiqian.module.vocabulary.activity.DictionActivityTest.open;
import static com.sk.maiqian.module.vocabulary.activity.DictionActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.github.customview.MyTextView;
import com.sk.maiqian.Config;
import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.vocabulary.adapter.DockingExpandableListViewAdapter;
import com.sk.maiqian.module.vocabulary.network.response.Word;
import com.sk.maiqian.module.vocabulary.network.response.Words;
import com.sk.maiqian.service.MyWordService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import lecho.lib.hellocharts.view.ColumnChartView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.VocabChooseRoutes;

/** Choosing the words of a book (WholeActivity, SearchActivity) and a word's pages (WholeDetailsActivity). */
@RunWith(RobolectricTestRunner.class)
public class WholeActivityTest {
    /**
     * A fresh stub server per test, started in setUp and stopped in tearDown.
     */
    private StubServer server;
    /**
     * The word service that assertPlays checks for the URL played last.
     */
    private MyWordService service;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
        // The stub user's store is static and outlives a test, so each test starts with no word
        // chosen.
        me().chosen.clear();
        // WholeDetailsActivity.change is static; resetting it keeps one test's word pages from
        // affecting the next.
        WholeDetailsActivity.change = false;
        service = DictionActivityTest.wordService();
    }

    @After
    public void tearDown() {
        // Screens are closed before the server stops, so none is left waiting on a stopped server.
        DictionActivityTest.closeAll();
        server.stop();
    }

    /** The book 小学英语三年级 (apple, book, cat, dog) as the 词库 page opens it. */
    static WholeActivity openBook() {
        Intent intent = new Intent();
        // Type "2" with parent_id "1" selects the book whose words the stub returns as apple,
        // book, cat and dog.
        intent.putExtra("type", "2");
        intent.putExtra("title", "小学英语三年级");
        intent.putExtra("parent_id", "1");
        WholeActivity screen = open(WholeActivity.class, intent).get();
        // The three tabs load apart; the book is ready only when the list of each tab has an
        // adapter. Tab 0 shows unchosen words, tab 1 chosen words and tab 2 all words.
        Stand.until("the three tabs", () -> {
            for (int i = 0; i < 3; i++) {
                if (list(screen, i).getExpandableListAdapter() == null) {
                    return false;
                }
            }
            return true;
        });
        idle();
        return screen;
    }

    static View tab(WholeActivity screen, int i) {
        // Null until the pager has created that fragment's view, which is why openBook waits
        // before any caller uses it.
        return screen.fragmentAdapter.getItem(i).getView();
    }

    static ExpandableListView list(WholeActivity screen, int i) {
        return tab(screen, i).findViewById(R.id.docking_list_view);
    }

    static View row(ExpandableListView list, int group, int child) {
        // getChildAt counts only the children on screen, so the flat position is offset by the
        // first visible one. If every group is expanded and has one child, group 2 child 0 sits at
        // flat position 5, after headers at 0, 2 and 4. A row scrolled off screen gives null.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        return list.getChildAt(flat - list.getFirstVisiblePosition());
    }

    static List<String> titles(ExpandableListView list) {
        List<String> titles = new ArrayList<>();
        // Reads words from the adapter, not from views, so rows off screen still count; the order
        // is group by group, children in order.
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                titles.add(((Word) list.getExpandableListAdapter().getChild(g, c)).getTitle());
            }
        }
        return titles;
    }

    static List<String> rows(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Unlike titles, only rows laid out as children of the RecyclerView are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.tv_search_info));
        }
        return titles;
    }

    static boolean shows(ImageView icon, int drawable) {
        // getDrawable gives a new Drawable each call, but drawables from one resource share a
        // ConstantState, so comparing states tells which resource the icon shows.
        return icon.getDrawable().getConstantState() == ContextCompat.getDrawable(icon.getContext(), drawable).getConstantState();
    }

    static VocabChooseRoutes.User me() {
        return VocabChooseRoutes.user("1");
    }

    @Test
    public void tickedWordsAreChosenAndEveryTabShowsIt() throws Exception {
        WholeActivity screen = openBook();
        assertEquals("小学英语三年级", text(screen.getWindow().getDecorView(), R.id.app_title));
        ExpandableListView unchosen = list(screen, 0);
        assertEquals(Arrays.asList("apple", "book", "cat", "dog"), titles(unchosen));
        // Nothing is chosen yet, so the chosen tab has no groups.
        assertEquals(0, list(screen, 1).getExpandableListAdapter().getGroupCount());

        // Ticks apple, in group 0, and cat, in group 2; the count under the tab follows each tick.
        row(unchosen, 0, 0).findViewById(R.id.iv_search_state).performClick();
        row(unchosen, 2, 0).findViewById(R.id.iv_search_state).performClick();
        assertTrue(shows(row(unchosen, 2, 0).findViewById(R.id.iv_search_state), R.drawable.xuanzhong));
        assertEquals("已选2", text(tab(screen, 0), R.id.tv_search_selected));
        // Sure sends the ticked ids; the stub stores them under the word ids, apple 1 and cat 3.
        tab(screen, 0).findViewById(R.id.tv_search_sure).performClick();
        // Each tab reloads after its own request, so the test waits on all three: two chosen
        // groups, the unchosen tab shrunk to book and dog, and the all tab's first word flagged
        // is_yixuan 1.
        Stand.until("every tab reloaded", () -> list(screen, 1).getExpandableListAdapter().getGroupCount() == 2
                && titles(list(screen, 0)).equals(Arrays.asList("book", "dog"))
                && ((Word) list(screen, 2).getExpandableListAdapter().getChild(0, 0)).getIs_yixuan() == 1);
        idle();
        assertEquals("已选0", text(tab(screen, 0), R.id.tv_search_selected));
        assertEquals(Arrays.asList(1, 3), new ArrayList<>(me().chosen.keySet()));
        assertEquals(Arrays.asList("book", "dog"), titles(list(screen, 0)));
        assertEquals(Arrays.asList("apple", "cat"), titles(list(screen, 1)));
        ExpandableListView all = list(screen, 2);
        // In the all tab a chosen word shows xuanguo and an unchosen one weixuan.
        assertTrue(shows(row(all, 0, 0).findViewById(R.id.iv_search_state), R.drawable.xuanguo));
        assertTrue(shows(row(all, 1, 0).findViewById(R.id.iv_search_state), R.drawable.weixuan));
        // A chosen word can't be ticked again.
        row(all, 0, 0).findViewById(R.id.iv_search_state).performClick();
        assertEquals("已选0", text(tab(screen, 2), R.id.tv_search_selected));

        // 按词频: the flat lists, most frequent first; a tick there chooses that row's word.
        screen.s_whole.setSelection(1);
        RecyclerView flat = tab(screen, 2).findViewById(R.id.mrv_whole);
        Stand.until("the words by frequency", () -> flat.getVisibility() == View.VISIBLE && flat.getChildCount() == 4);
        assertEquals(View.GONE, all.getVisibility());
        assertEquals(Arrays.asList("book", "apple", "dog", "cat"), rows(flat));
        RecyclerView flatUnchosen = tab(screen, 0).findViewById(R.id.mrv_whole);
        Stand.until("the unchosen words", () -> flatUnchosen.getChildCount() == 2);
        assertEquals(Arrays.asList("book", "dog"), rows(flatUnchosen));
        // Row 1 of the unchosen flat list is dog, so sure adds id 4 and the list drops to one row.
        flatUnchosen.getChildAt(1).findViewById(R.id.iv_search_state).performClick();
        tab(screen, 0).findViewById(R.id.tv_search_sure).performClick();
        Stand.until("dog chosen", () -> me().chosen.containsKey(4) && flatUnchosen.getChildCount() == 1);
        assertEquals(3, me().chosen.size());

        // Nothing ticked: nothing is sent.
        idle();
        tab(screen, 0).findViewById(R.id.tv_search_sure).performClick();
        idle();
        // Still three: a sure with nothing ticked sends no request.
        assertEquals(3, me().chosen.size());

        // A tick is gone once the view is switched: by letter, and back by frequency.
        flatUnchosen.getChildAt(0).findViewById(R.id.iv_search_state).performClick();
        screen.s_whole.setSelection(0);
        Stand.until("the words by letter", () -> all.getVisibility() == View.VISIBLE);
        Stand.answered();
        assertEquals("已选0", text(tab(screen, 0), R.id.tv_search_selected));
        screen.s_whole.setSelection(1);
        Stand.until("the words by frequency", () -> flat.getVisibility() == View.VISIBLE);
        Stand.answered();
        assertTrue(shows(flatUnchosen.getChildAt(0).findViewById(R.id.iv_search_state), R.drawable.weixuan));
        assertEquals("已选0", text(tab(screen, 0), R.id.tv_search_selected));
    }

    @Test
    public void searchTicksAddsAndRemovesWordsOfTheBook() {
        // Apple is chosen before the book opens, so it shows as chosen in the search list.
        me().chosen.put(1, StubServer.now());
        WholeActivity screen = openBook();
        // The right icon starts SearchActivity with the book's parent_id, which scopes the search
        // to this book.
        screen.app_right_iv.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("1", opened.getStringExtra("parent_id"));
        SearchActivity search = open(SearchActivity.class, opened).get();
        RecyclerView found = search.findViewById(R.id.rv_search);
        Stand.until("the book's words", () -> found.getChildCount() == 4);
        // Filtering with "o" leaves book and dog; clearing the text brings back all four.
        search.et_search.setText("o");
        Stand.until("the words with o", () -> found.getChildCount() == 2);
        assertEquals(Arrays.asList("book", "dog"), rows(found));
        search.et_search.setText("");
        Stand.until("the book's words", () -> found.getChildCount() == 4);
        idle();

        // Rows 1 and 2 are book and cat; with apple already chosen, sending them makes three
        // chosen words.
        found.getChildAt(1).findViewById(R.id.iv_search_state).performClick();
        found.getChildAt(2).findViewById(R.id.iv_search_state).performClick();
        assertEquals("已选2", search.tv_search_selected.getText().toString());
        search.findViewById(R.id.tv_search_sure).performClick();
        Stand.until("book and cat chosen", () -> me().chosen.size() == 3);
        // Once reloaded, book's add icon shows jianqu, the icon a chosen row shows.
        Stand.until("the list reloaded", () -> shows(found.getChildAt(1).findViewById(R.id.iv_search_add), R.drawable.jianqu));
        assertEquals("已选0", search.tv_search_selected.getText().toString());
        // The batch sent is not sent again.
        search.findViewById(R.id.tv_search_sure).performClick();
        idle();
        assertEquals("请选择要加入的单词", ShadowToast.getTextOfLatestToast());

        View apple = found.getChildAt(0);
        // The add icon toggles a single word without sure: on chosen apple it removes it and shows
        // tianjia, and a second tap adds it again.
        apple.findViewById(R.id.iv_search_add).performClick();
        Stand.until("apple out of my words", () -> !me().chosen.containsKey(1));
        assertTrue(shows(apple.findViewById(R.id.iv_search_add), R.drawable.tianjia));
        apple.findViewById(R.id.iv_search_add).performClick();
        Stand.until("apple back", () -> me().chosen.containsKey(1));
        assertEquals(3, me().chosen.size());

        // A new search marks its own words: dog, second now, is not chosen and takes a tick.
        search.et_search.setText("o");
        Stand.until("the words with o", () -> found.getChildCount() == 2);
        idle();
        View dog = found.getChildAt(1);
        assertTrue(shows(dog.findViewById(R.id.iv_search_add), R.drawable.tianjia));
        dog.findViewById(R.id.iv_search_state).performClick();
        assertEquals("已选1", search.tv_search_selected.getText().toString());
    }

    @Test
    public void wordPagesPlayTheVoiceSwitchAccentAndMarkTheWord() throws Exception {
        // Apple is chosen, book is not; the marking and deleting steps below rely on this.
        me().chosen.put(1, StubServer.now());
        WholeActivity screen = openBook();
        ExpandableListView all = list(screen, 2);
        // Group 1 child 0 of the all tab is book; clicking it starts WholeDetailsActivity with the
        // book's word list.
        all.performItemClick(row(all, 1, 0), all.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        WholeDetailsActivity words = open(WholeDetailsActivity.class, opened).get();
        View shown = words.getWindow().getDecorView();
        Stand.until("the word", () -> "book".equals(text(shown, R.id.app_title)));
        idle();
        View page = words.fragmentAdapter.getItem(1).getView();
        // The pager opens on the clicked word, index 1, with apple at 0, cat at 2 and dog at 3.
        assertEquals(1, words.vp_whole_details.getCurrentItem());
        assertEquals("美", text(page, R.id.tv_details_country));
        assertEquals("[bʊk]", text(page, R.id.tv_details_voice));
        assertEquals("n. 书", text(page, R.id.tv_details_result));
        String base = server.url() + "files/";
        // Tapping the voice plays the US file first; the file name carries the accent and the
        // word.
        assertPlays(service, base + "vocab_us.mp3?w=book", () -> page.findViewById(R.id.tv_details_voice).performClick());

        // The change option switches every page to the UK accent, its label and its file.
        option(words, R.id.tv_option_dialog_change);
        assertEquals("英", text(page, R.id.tv_details_country));
        assertEquals("[bʊk]", text(page, R.id.tv_details_voice));
        assertPlays(service, base + "vocab_uk.mp3?w=book", () -> page.findViewById(R.id.tv_details_voice).performClick());

        // book is not chosen: it can't be marked or deleted.
        option(words, R.id.tv_option_dialog_sign);
        assertFalse(me().marks.containsKey(2));

        // The chosen word before it: 标记熟知 marks it, 删除单词 takes it out of my words.
        words.vp_whole_details.setCurrentItem(0);
        Stand.until("apple", () -> "apple".equals(text(shown, R.id.app_title)));
        assertEquals("[ˈæpl]", text(words.fragmentAdapter.getItem(0).getView(), R.id.tv_details_voice));
        option(words, R.id.tv_option_dialog_sign);
        // The stub stores the mark for apple's id 1 with value 1; delete then empties the chosen
        // store.
        Stand.until("apple marked", () -> Integer.valueOf(1).equals(me().marks.get(1)));
        option(words, R.id.tv_option_dialog_delete);
        Stand.until("apple deleted", () -> me().chosen.isEmpty());

        // With automatic playback off, a new page plays nothing.
        option(words, R.id.tv_option_dialog_automatic);
        // The empty action checks that apple's file, not cat's, is still the last one played
        // around the page turn to cat.
        assertPlays(service, base + "vocab_uk.mp3?w=apple", () -> { });
        words.vp_whole_details.setCurrentItem(2);
        Stand.until("cat", () -> "cat".equals(text(shown, R.id.app_title)));
        // Config.audioData still follows the page shown, so a tap can play cat even though nothing
        // played on turning.
        assertEquals(base + "vocab_uk.mp3?w=cat", Config.audioData);
        assertPlays(service, base + "vocab_uk.mp3?w=apple", () -> { });
        // A tap plays all the same.
        View cat = words.fragmentAdapter.getItem(2).getView();
        assertPlays(service, base + "vocab_uk.mp3?w=cat", () -> cat.findViewById(R.id.tv_details_voice).performClick());

        // 下一题 turns to the next word; on the last one it stays.
        cat.findViewById(R.id.mtv_details_next_question).performClick();
        Stand.until("dog", () -> "dog".equals(text(shown, R.id.app_title)));
        idle();
        // Page 3, dog, is the last; next keeps the pager there and shows the toast.
        words.fragmentAdapter.getItem(3).getView().findViewById(R.id.mtv_details_next_question).performClick();
        assertEquals(3, words.vp_whole_details.getCurrentItem());
        assertEquals("已是最后一个单词", ShadowToast.getTextOfLatestToast());
    }

    /** Before the first word has come, the voice plays nothing and 切换发音 holds for when it comes. */
    @Test
    public void accentSwitchedBeforeTheWordComesHolds() throws Exception {
        // Holds the stub's GetWordDetail answer until the latch counts down, so the page starts
        // with no word.
        CountDownLatch held = VocabularyStudyTest.hold(server, "api/MQWord/GetWordDetail");
        // word_id "4" is the second id of wordID, so the page shown is pager item 1.
        Intent intent = new Intent().putExtra("word_id", "4").putExtra("parent_id", "1").putExtra("wordID", new ArrayList<>(Arrays.asList("3", "4")));
        WholeDetailsActivity words = open(WholeDetailsActivity.class, intent).get();
        View page = words.fragmentAdapter.getItem(1).getView();
        // Tapping the voice with no word yet must not fail; the accent switch then waits for the
        // word.
        page.findViewById(R.id.tv_details_voice).performClick();
        option(words, R.id.tv_option_dialog_change);
        // Releases the held detail; the page must come up in the UK accent with dog's UK URL.
        held.countDown();
        Stand.until("the word", () -> "dog".equals(text(words.getWindow().getDecorView(), R.id.app_title)));
        assertEquals("英", text(page, R.id.tv_details_country));
        assertEquals("[dɒɡ]", text(page, R.id.tv_details_voice));
        assertEquals(server.url() + "files/vocab_uk.mp3?w=dog", Config.audioData);
    }

    /** Both sides keep one store: a word chosen here counts in the study side's 统计, as studied today. */
    @Test
    public void chosenWordsCountInTheStudyStatistics() {
        WholeActivity screen = openBook();
        // Chooses apple through the book screen; the study screen reads the same stub store.
        row(list(screen, 0), 0, 0).findViewById(R.id.iv_search_state).performClick();
        tab(screen, 0).findViewById(R.id.tv_search_sure).performClick();
        Stand.until("apple chosen", () -> me().chosen.containsKey(1));
        VocabularyActivity study = open(VocabularyActivity.class, new Intent()).get();
        ((ViewPager) study.findViewById(R.id.vp_vocabulary)).setCurrentItem(1);
        Stand.until("the chosen count", () -> "1".equals(text(study.getWindow().getDecorView(), R.id.tv_statistics_total)));
        ColumnChartView days = study.findViewById(R.id.ccv);
        // Index 6 is the column read as today's, holding the one word chosen.
        assertEquals(1f, days.getColumnChartData().getColumns().get(6).getValues().get(0).getValue(), 0);
    }

    static void option(WholeDetailsActivity words, int id) {
        // The option item opens a popup; the latest popup of the application is that one, and its
        // view with the id is clicked.
        shadowOf(words).clickMenuItem(R.id.action_option);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        // Idles so the request or change set off by the click is under way before the caller
        // checks.
        idle();
    }

    @Test
    public void ticksStayOnTheirOwnRow() {
        // Twelve words in group A and two in B, with ids 100 to 111 and 200 to 201, all unchosen.
        List<Word> many = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            many.add(new Word(100 + i, "a" + i, 0));
        }
        List<Words> groups = Arrays.asList(new Words("A", many), new Words("B", Arrays.asList(new Word(200, "b0", 0), new Word(201, "b1", 0))));
        ExpandableListView list = new ExpandableListView(RuntimeEnvironment.getApplication());
        MyTextView count = new MyTextView(RuntimeEnvironment.getApplication());
        // The adapter is built alone, and getChildView is called with no view to reuse, so each
        // call inflates a new row.
        DockingExpandableListViewAdapter adapter = new DockingExpandableListViewAdapter(RuntimeEnvironment.getApplication(), list, groups, count);
        // Ticks b1; the static stringList holds ticked ids as strings, so it reads "201".
        adapter.getChildView(1, 1, false, null, list).findViewById(R.id.iv_search_state).performClick();
        assertEquals(Arrays.asList("201"), DockingExpandableListViewAdapter.stringList);
        ImageView other = adapter.getChildView(0, 11, false, null, list).findViewById(R.id.iv_search_state);
        // The new row for a11, id 111, must show weixuan, not the tick of b1.
        assertTrue(shows(other, R.drawable.weixuan));
        other.performClick();
        assertEquals(Arrays.asList("201", "111"), DockingExpandableListViewAdapter.stringList);
        // The count text passed to the adapter shows both ticks.
        assertEquals("已选2", count.getText().toString());
    }
}
