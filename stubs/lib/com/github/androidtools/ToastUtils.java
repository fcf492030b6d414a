// Stand-in for the outside Android tools library's toast helper (not served by any registry).
package com.github.androidtools;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
