// Stand-in for the outside JMessage IM SDK (not served by any registry): a conversation kept in
// memory with its messages and unread count.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    final ConversationType type;
    final String targetId;
    final String appKey;
    private final String title;
    private final List<Message> messages = new ArrayList<>();
    private int unreadCount;

    private Conversation(ConversationType type, String targetId, String appKey, String title) {
        this.type = type;
        this.targetId = targetId;
        this.appKey = appKey;
        this.title = title;
    }

    public static Conversation createSingleConversation(String userName, String appKey) {
        Conversation conversation = JMessageClient.getSingleConversation(userName, appKey);
        if (conversation == null) {
            conversation = new Conversation(ConversationType.single, userName, appKey, userName);
            JMessageClient.keep(conversation, userName + "/" + appKey);
        }
        return conversation;
    }

    public static Conversation createGroupConversation(long groupId) {
        Conversation conversation = JMessageClient.getGroupConversation(groupId);
        if (conversation == null) {
            conversation = new Conversation(ConversationType.group, String.valueOf(groupId), "", "群聊" + groupId);
            JMessageClient.keep(conversation, String.valueOf(groupId));
        }
        return conversation;
    }

    public String getTitle() {
        return title;
    }

    public boolean resetUnreadCount() {
        unreadCount = 0;
        return true;
    }

    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    /** A text from the signed-in user, to be sent with JMessageClient.sendMessage. */
    public Message createSendTextMessage(String text) {
        return new Message(this, new UserInfo(JMessageClient.getMyUserName()), new TextContent(text));
    }

    /** A text that arrived from another user. */
    public Message createReceivedTextMessage(String from, String text) {
        return new Message(this, new UserInfo(from), new TextContent(text));
    }

    /** Stand-in only: keeps a message, counted as unread when it came from another user. */
    public void add(Message message, boolean unread) {
        messages.add(message);
        if (unread) {
            unreadCount++;
        }
    }
}
