/*
 * Shows one JMessage conversation, either group or single as chosen by intent extras, and sends
 * typed text into it. initView builds the conversation and the adapter and registers the activity
 * for SDK events. initData loads all stored messages, onEventMainThread reloads them when an
 * incoming message belongs to this conversation, and onDestroy unregisters. Each refresh replaces
 * the whole list instead of appending to it.
 */
package com.sk.maiqian.module.english.activity;

import android.view.View;
import android.widget.EditText;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * The chat of one conversation, opened from a tapped message notification: its messages, and a
 * text the user sends.
 */
public class ChatActivity extends BaseActivity {
    private EditText et_chat;
    private MyRecyclerView mrv_chat;
    private MyLoadMoreAdapter<Message> adapter;
    private Conversation conv;

    @Override
    protected int getContentView() {
        setAppTitle(getIntent().getStringExtra("conv_title"));
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        et_chat = findViewById(R.id.et_chat);
        mrv_chat = findViewById(R.id.mrv_chat);
        findViewById(R.id.tv_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        // A group id of 0, which is also the default when the extra is missing, selects a single
        // chat with targetId and targetAppKey instead.
        long groupId = getIntent().getLongExtra("groupId", 0);
        if (groupId != 0) {
            conv = Conversation.createGroupConversation(groupId);
        } else {
            conv = Conversation.createSingleConversation(getIntent().getStringExtra("targetId"),
                    getIntent().getStringExtra("targetAppKey"));
        }
        adapter = new MyLoadMoreAdapter<Message>(mContext, R.layout.chat_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, Message message) {
                holder.setText(R.id.tv_chat_item, message.getFromUser().getUserName() + ": "
                        + ((TextContent) message.getContent()).getText());
            }
        };
        mrv_chat.setAdapter(adapter);
        // Registering routes each MessageEvent to onEventMainThread; the unregister in onDestroy
        // is its required pair.
        JMessageClient.registerEventReceiver(this);
    }

    @Override
    protected void initData() {
        adapter.setList(conv.getAllMessage(), true);
    }

    public void onEventMainThread(MessageEvent event) {
        // Reloads only when the event's message is among this conversation's messages, so messages
        // for other chats are ignored.
        if (conv.getAllMessage().contains(event.getMessage())) {
            adapter.setList(conv.getAllMessage(), true);
        }
    }

    @Override
    protected void onViewClick(View v) {
        String text = et_chat.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // Sends text built by conv, then clears the box, reloads all messages and scrolls to the
        // last row.
        JMessageClient.sendMessage(conv.createSendTextMessage(text));
        et_chat.setText("");
        adapter.setList(conv.getAllMessage(), true);
        mrv_chat.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so no event reaches an activity that is being
        // destroyed.
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }
}
