/*
 * Opens a Hyphenate conversation for the room id taken from the intent, lists the messages it
 * holds through a load-more adapter, and sends typed text to the same id. initView must run before
 * initData, because initData reads the conversation and the adapter that initView creates. Each
 * send reloads the whole list and scrolls to its end.
 */
package com.sk.maiqian.module.english.activity;

import android.view.View;
import android.widget.EditText;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;

/**
 * The English-corner chat room: its messages and a box to send a text. Extras: "chatType" (3 is
 * a chat room) and "userId", the room id.
 */
public class Chat2Activity extends BaseActivity {
    private MyRecyclerView mrv_chat;
    private EditText et_chat;
    private MyLoadMoreAdapter<EMMessage> adapter;
    private EMConversation conversation;
    private String roomId;
    private int chatType;

    @Override
    protected int getContentView() {
        setAppTitle("英语角");
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        // Defaults to 1 when the extra is absent; only the value 3 switches both the conversation
        // and outgoing messages to chat-room mode.
        chatType = getIntent().getIntExtra("chatType", 1);
        roomId = getIntent().getStringExtra("userId");
        mrv_chat = findViewById(R.id.mrv_chat);
        et_chat = findViewById(R.id.et_chat);
        findViewById(R.id.tv_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        adapter = new MyLoadMoreAdapter<EMMessage>(mContext, R.layout.chat_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, EMMessage message) {
                // Renders each row as "sender: text".
                holder.setText(R.id.tv_chat_item, message.getFrom() + ": "
                        + ((EMTextMessageBody) message.getBody()).getMessage());
            }
        };
        mrv_chat.setAdapter(adapter);
        // The final true asks the SDK to create the conversation if none exists, so a room never
        // chatted in still returns an object.
        conversation = EMClient.getInstance().chatManager().getConversation(roomId,
                chatType == 3 ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat, true);
    }

    @Override
    protected void initData() {
        adapter.setList(conversation.getAllMessages(), true);
    }

    @Override
    protected void onViewClick(View v) {
        String text = et_chat.getText().toString().trim();
        // Blank or whitespace-only input sends nothing and leaves the box as it is.
        if (text.isEmpty()) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, roomId);
        // A new text message is a one-to-one chat by default, so a room message has to be retagged
        // before it is sent.
        if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        et_chat.setText("");
        // Reloads every message from the conversation, then scrolls to the last row.
        initData();
        mrv_chat.scrollToPosition(adapter.getItemCount() - 1);
    }
}
