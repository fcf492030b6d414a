// Stand-in for the outside Android tools library's click listener (not served by any registry):
// a second click within a second of the last one is ignored.
package com.github.androidtools.inter;

import android.os.SystemClock;
import android.view.View;

public abstract class MyOnClickListener implements View.OnClickListener {
    private long lastClick = -1000;

    protected abstract void onNoDoubleClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClick >= 1000) {
            lastClick = now;
            onNoDoubleClick(view);
        }
    }
}
