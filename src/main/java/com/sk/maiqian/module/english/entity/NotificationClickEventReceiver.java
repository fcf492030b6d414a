/*
 * Opens the chat screen when the user taps a JMessage notification. The constructor registers the
 * instance with JMessageClient, which then hands NotificationClickEvent objects to onEvent. That
 * method finds the message's conversation, clears its unread count and starts ChatActivity with
 * extras describing the chat.
 */
package com.sk.maiqian.module.english.entity;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.sk.maiqian.module.english.activity.ChatActivity;

public class NotificationClickEventReceiver {
    /**
     * Used both to build the intent and to start the activity, so it is held for the object's
     * whole life.
     */
    private Context mContext;

    public NotificationClickEventReceiver(Context context) {
        this.mContext = context;
        JMessageClient.registerEventReceiver(this);
    }

    public void onEvent(NotificationClickEvent event) {
        if (null == event) {
            return;
        }
        Message msg = event.getMessage();
        if (null != msg) {
            String targetId = msg.getTargetID();
            String appKey = msg.getFromAppKey();
            ConversationType type = msg.getTargetType();
            Intent notificationIntent = new Intent(mContext, ChatActivity.class);
            Conversation conv;
            // A single chat is looked up by user id and app key, and both are passed on. Any other
            // type is treated as a group, so targetId must parse as a long or parseLong throws.
            if (type == ConversationType.single) {
                conv = JMessageClient.getSingleConversation(targetId, appKey);
                notificationIntent.putExtra("targetId", targetId);
                notificationIntent.putExtra("targetAppKey", appKey);
            } else {
                conv = JMessageClient.getGroupConversation(Long.parseLong(targetId));
                notificationIntent.putExtra("groupId", Long.parseLong(targetId));
            }
            notificationIntent.putExtra("conv_title", conv.getTitle());
            conv.resetUnreadCount();
            notificationIntent.putExtra("fromGroup",false);
            // NEW_TASK lets the start work from a non-activity context, and CLEAR_TOP removes
            // screens above an existing ChatActivity.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(notificationIntent);
        }
    }
}
