package com.library.base;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import java.util.List;

/**
 * Activity helpers that know nothing of the app: opening screens, toasts and the section list that
 * follows a NestedScrollView.
 */
public abstract class MyBaseActivity extends AppCompatActivity {

    /** Told which section is at the top after a scroll. */
    public interface OnScrollAutoSelectViewInter {
        void selectViewPosition(int position, View view);
    }

    protected void STActivity(Class<?> cls) {
        STActivity(new Intent(), cls);
    }

    protected void STActivity(Intent intent, Class<?> cls) {
        intent.setClass(this, cls);
        startActivity(intent);
    }

    protected void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * On every scroll, picks the last view whose top has reached the top of the scroll view and
     * reports it when it differs from the last one reported.
     */
    protected void scrollCheckViewIsShow(NestedScrollView nsv, final List<View> views,
            final OnScrollAutoSelectViewInter inter) {
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int last = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int x, int y, int oldX, int oldY) {
                int index = 0;
                for (int i = 0; i < views.size(); i++) {
                    if (views.get(i).getTop() <= y + 1) {
                        index = i;
                    }
                }
                if (index != last) {
                    last = index;
                    inter.selectViewPosition(index, views.get(index));
                }
            }
        });
    }

    protected void scrollAutoSelectView(NestedScrollView nsv, View view) {
        nsv.smoothScrollTo(0, view.getTop());
    }
}
