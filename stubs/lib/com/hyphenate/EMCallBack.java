// Stand-in for the Hyphenate (easemob) chat SDK (not served by any registry): sign-in and text
// messages kept in process memory; callbacks run at once on the caller's thread.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
