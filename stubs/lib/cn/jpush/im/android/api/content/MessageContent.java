// Stand-in for the outside JMessage IM SDK (not served by any registry): a message's content.
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
}
