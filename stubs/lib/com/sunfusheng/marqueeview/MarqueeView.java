// Stand-in for the outside MarqueeView (not served by any registry): shows the given lines one at
// a time, turning to the next every few seconds; getPosition() tells which line is showing.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends TextView {
    private final List<String> lines = new ArrayList<>();
    private int position;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!lines.isEmpty()) {
                position = (position + 1) % lines.size();
                setText(lines.get(position));
            }
            postDelayed(this, 3000);
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void startWithList(List<String> list) {
        lines.clear();
        lines.addAll(list);
        position = 0;
        setText(lines.isEmpty() ? "" : lines.get(0));
        removeCallbacks(turn);
        postDelayed(turn, 3000);
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
