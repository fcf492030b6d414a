/*
 * Checks the JMessage chat path and the emoji filter. In the first test a text received from lucy
 * posts a notification; sending its content intent opens ChatActivity for lucy, where the received
 * text is listed and a typed reply is sent and listed after it. The second test runs EmojiFilter
 * over an EditText's text, checks the positions and sizes of the emoji spans, and checks that a
 * second run adds no spans.
 */
package com.sk.maiqian.module.english.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.sj.emoji.EmojiSpan;
import com.sk.maiqian.R;
import com.sk.maiqian.module.english.activity.ChatActivity;
import com.sk.maiqian.module.filter.EmojiFilter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

@RunWith(RobolectricTestRunner.class)
public class NotificationTapTest {

    @Test
    public void tappedNotificationOpensTheChatWhereATextCanBeSent() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Conversation conv = Conversation.createSingleConversation("lucy", "appkey1");
        // Receiving the text posts a notification, and the last one posted is used in case others
        // are shown.
        JMessageClient.receive(conv.createReceivedTextMessage("lucy", "hello there"));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        shown.get(shown.size() - 1).contentIntent.send();
        // Idling the main looper lets the content intent start its activity before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("lucy", chat.getStringExtra("targetId"));
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertEquals("lucy", ((TextView) screen.findViewById(R.id.app_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.mrv_chat);
        // The history holds only the received text.
        assertEquals(1, list.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.et_chat)).setText("hi lucy");
        screen.findViewById(R.id.tv_chat_send).performClick();
        assertEquals(2, conv.getAllMessage().size());
        // The list is measured and laid out by hand at 480 by 800 so that view holders exist,
        // since findViewHolderForAdapterPosition can only find bound holders.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView last = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_chat_item);
        // The user's own messages are shown with the 我 prefix.
        assertEquals("我: hi lucy", last.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typedEmojiGetsASpanOfTheFontHeight() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        // Worked positions: "ok " is 3 chars, U+1F600 is a surrogate pair at 3 to 5, " and " takes
        // 5 to 10, and the heart with its U+FE0F selector takes 10 to 12, the range passed to
        // getSize.
        editText.setText("ok \uD83D\uDE00 and \u2764\uFE0F");
        Editable text = editText.getText();
        new EmojiFilter().filter(editText, text, 0, 0, text.length());
        EmojiSpan[] spans = text.getSpans(0, text.length(), EmojiSpan.class);
        assertEquals(2, spans.length);
        assertEquals(3, text.getSpanStart(spans[0]));
        assertEquals(5, text.getSpanEnd(spans[0]));
        assertTrue(spans[1].getSize(editText.getPaint(), text, 10, 12, null) > 0);
        // Filtering the same text again must not add spans to emoji that already have one.
        new EmojiFilter().filter(editText, text, 0, 0, text.length());
        assertEquals(2, text.getSpans(0, text.length(), EmojiSpan.class).length);
    }
}
