// Stand-in for the outside JMessage IM SDK (not served by any registry): a message of a
// conversation (its target is the peer user, or the group id as digits).
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Message {
    private final Conversation conversation;
    private final UserInfo fromUser;
    private final MessageContent content;

    Message(Conversation conversation, UserInfo fromUser, MessageContent content) {
        this.conversation = conversation;
        this.fromUser = fromUser;
        this.content = content;
    }

    public String getTargetID() {
        return conversation.targetId;
    }

    public String getFromAppKey() {
        return conversation.appKey;
    }

    public ConversationType getTargetType() {
        return conversation.type;
    }

    public MessageContent getContent() {
        return content;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }
}
