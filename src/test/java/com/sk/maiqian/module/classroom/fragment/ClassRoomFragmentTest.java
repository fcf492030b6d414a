/*
 * Tests the 课堂 page of MainActivity against a StubServer. Before each test setUp starts the
 * server, builds the main screen and taps the classroom tab, so every test begins on that page.
 * The tests check the course list and how the search box narrows it, joining the 英语角 room through
 * the Hyphenate EMClient, and where a course row's button leads depending on whether the user's
 * card covers that course.
 */
package com.sk.maiqian.module.classroom.fragment;

import static com.sk.maiqian.module.classroom.Screens.all;
import static com.sk.maiqian.module.classroom.Screens.find;
import static com.sk.maiqian.Stand.next;
import static com.sk.maiqian.module.classroom.Screens.root;
import static com.sk.maiqian.module.classroom.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.classroom.activity.CurriculumActivity;
import com.sk.maiqian.module.classroom.activity.PurchaseActivity;
import com.sk.maiqian.module.english.activity.Chat2Activity;
import com.sk.maiqian.module.home.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The 课堂 page of the main screen: its tabs, the 约课 list, the search box, the row buttons and the 英语角. */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomFragmentTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the tab shows the 课堂 page whose views the tests look up.
        main.findViewById(R.id.rb_main_classroom).performClick();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pageListsCoursesAndSearchNarrowsThem() {
        View page = main.findViewById(R.id.vp_about_class);
        find(root(main), "体验课");
        find(root(main), "英语角");
        find(page, "雅思口语一对一");
        find(page, "托福写作精讲");
        find(page, "20节,45分钟/节");

        ((EditText) main.findViewById(R.id.et_class_search)).setText("商务");
        // Typing into the search box narrows the list, and the test waits until a course that
        // doesn't match has gone before it checks the rest.
        Stand.until("the search to narrow the list", () -> !texts(page).contains("托福写作精讲"));
        find(page, "商务英语");
        assertFalse(texts(page).contains("雅思口语一对一"));
    }

    @Test
    public void englishCornerJoinsTheRoomsChat() {
        find(root(main), "全天英语角");
        View list = main.findViewById(R.id.mrv_english);
        find(list, "交流进行中");
        // A message from anna is added to the room's conversation, created if missing because of
        // the true argument, before the chat opens, so the chat screen has history to show.
        EMMessage hello = EMMessage.createTxtSendMessage("Hello everyone", "100001");
        hello.setFrom("anna");
        EMClient.getInstance().chatManager().getConversation("100001", EMConversation.EMConversationType.ChatRoom, true)
                .appendMessage(hello);
        find(list, "加入").performClick();
        Intent intent = next(main, Chat2Activity.class);
        // The join intent carries chatType 3 and the room id 100001 as userId, and Chat2Activity
        // is built from that same intent.
        assertEquals(3, intent.getIntExtra("chatType", 0));
        assertEquals("100001", intent.getStringExtra("userId"));
        Chat2Activity chat = Robolectric.buildActivity(Chat2Activity.class, intent).setup().get();
        find(root(chat), "anna: Hello everyone");
        ((EditText) chat.findViewById(R.id.et_chat)).setText("Hi, I'm new");
        chat.findViewById(R.id.tv_chat_send).performClick();
        // The sent message shows the sender as 1, the user_id the live-class intent in
        // MakeAnAppointmentFragmentTest also carries.
        find(root(chat), "1: Hi, I'm new");
    }

    @Test
    public void reserveOpensPurchaseWithoutAPackageAndTheCourseWithOne() {
        find(root(main), "托福写作精讲");
        View page = main.findViewById(R.id.mrv_about_class);
        // 雅思口语一对一 (class 1) is on a card: its button keeps 约课 and opens the course to book.
        find(page, "约课").performClick();
        Intent course = next(main, CurriculumActivity.class);
        assertEquals("1", course.getStringExtra("class_id"));
        assertEquals("1", course.getStringExtra("status"));

        // 商务英语 (class 3) has no package of the user: its button reads 预约 and opens the packages.
        ((EditText) main.findViewById(R.id.et_class_search)).setText("商务");
        find(page, "商务英语");
        find(page, "预约").performClick();
        Intent purchase = next(main, PurchaseActivity.class);
        assertEquals("3", purchase.getStringExtra("class_id"));

        // Back to every course, the rows of courses on a card read 约课 again.
        ((EditText) main.findViewById(R.id.et_class_search)).setText("");
        find(page, "托福写作精讲");
        // After the search is cleared, exactly two rows read 约课, so a button's text comes from its
        // course and not from the row view that showed it before.
        assertEquals(2, all(page, "约课").size());
    }
}
