/*
 * Draws a gray background, then a blue rectangle from the left whose width is the fraction
 * nowProgress / maxProgress of the view.
 */
package com.sk.maiqian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled in proportion to now / max.
 */
public class MyProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxProgress = 100;
    private int nowProgress;

    public MyProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Neither setter checks its value; onDraw handles a maximum of zero or below.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setNowProgress(int nowProgress) {
        this.nowProgress = nowProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        // With max 100 and now 30 on a 200 px view, part is 0.3 and 60 px are filled. With now
        // 150, part is capped at 1; with max 0, nothing is filled.
        float part = maxProgress <= 0 ? 0 : Math.min(1f, nowProgress / (float) maxProgress);
        canvas.drawRect(0, 0, getWidth() * part, getHeight(), paint);
    }
}
