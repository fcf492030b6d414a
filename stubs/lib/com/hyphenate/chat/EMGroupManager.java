// Stand-in for the Hyphenate (easemob) chat SDK (not served by any registry): sign-in and text
// messages kept in process memory; callbacks run at once on the caller's thread.
package com.hyphenate.chat;

public class EMGroupManager {
    /** Groups live in memory only, so there is nothing to load. */
    public void loadAllGroups() {
    }
}
