// Stand-in for the outside JMessage IM SDK (not served by any registry). Conversations live in
// memory. A message that arrives (receive) is kept, posted to the registered receivers as a
// MessageEvent and shown as a system notification; tapping that notification posts a
// NotificationClickEvent to the receivers, as the real service does. Receivers get events through
// their public onEvent(EventType) / onEventMainThread(EventType) methods.
package cn.jpush.im.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class JMessageClient {
    private static final String ACTION_CLICK = "cn.jpush.im.android.api.NOTIFICATION_CLICK";
    private static final String CHANNEL = "jmessage";
    private static final List<Object> receivers = new CopyOnWriteArrayList<>();
    private static final Map<String, Conversation> conversations = new HashMap<>();
    private static final List<Message> notified = new ArrayList<>();
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
        BroadcastReceiver click = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                postEvent(new NotificationClickEvent(notified.get(intent.getIntExtra("index", 0))));
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(click, new IntentFilter(ACTION_CLICK), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(click, new IntentFilter(ACTION_CLICK));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class)
                    .createNotificationChannel(new NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /** The signed-in user's name on sent messages. */
    public static String getMyUserName() {
        return "我";
    }

    public static void registerEventReceiver(Object receiver) {
        receivers.add(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        return conversations.get(userName + "/" + appKey);
    }

    public static Conversation getGroupConversation(long groupId) {
        return conversations.get(String.valueOf(groupId));
    }

    /** Stand-in only: where Conversation keeps a new conversation. */
    public static void keep(Conversation conversation, String key) {
        conversations.put(key, conversation);
    }

    public static void sendMessage(Message message) {
        // Only adds the message to its in-memory conversation; nothing goes over the network,
        // unlike the real SDK, which sends it to the JMessage service.
        conversation(message).add(message, false);
    }

    /** Stand-in only: a message arrives from the service. */
    public static void receive(Message message) {
        conversation(message).add(message, true);
        postEvent(new MessageEvent(message));
        notified.add(message);
        Intent click = new Intent(ACTION_CLICK).setPackage(context.getPackageName()).putExtra("index", notified.size() - 1);
        PendingIntent tap = PendingIntent.getBroadcast(context, notified.size(), click,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        context.getSystemService(NotificationManager.class).notify(notified.size(),
                new NotificationCompat.Builder(context, CHANNEL).setSmallIcon(android.R.drawable.sym_action_chat)
                        .setContentTitle(conversation(message).getTitle())
                        .setContentText(((TextContent) message.getContent()).getText())
                        .setContentIntent(tap).setAutoCancel(true).build());
    }

    private static Conversation conversation(Message message) {
        return message.getTargetType() == ConversationType.single
                ? getSingleConversation(message.getTargetID(), message.getFromAppKey())
                : getGroupConversation(Long.parseLong(message.getTargetID()));
    }

    /** Stand-in only: hands an event to each receiver's onEvent / onEventMainThread for its type. */
    public static void postEvent(Object event) {
        for (Object receiver : receivers) {
            for (Method method : receiver.getClass().getMethods()) {
                // Both methods are called at once on the calling thread, and only when the
                // parameter class is exactly the event's class, unlike the real SDK, which calls
                // onEvent off the main thread and onEventMainThread on it.
                if ((method.getName().equals("onEvent") || method.getName().equals("onEventMainThread"))
                        && method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == event.getClass()) {
                    try {
                        method.invoke(receiver, event);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
