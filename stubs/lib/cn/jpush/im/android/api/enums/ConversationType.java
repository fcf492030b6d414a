// Stand-in for the outside JMessage IM SDK (not served by any registry): conversation kinds.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single, group
}
