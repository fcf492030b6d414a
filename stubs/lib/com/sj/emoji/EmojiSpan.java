// Stand-in for the outside emoji library's span (not served by any registry): draws the emoji it
// covers as a square of the given size, with the system font's glyph scaled into it.
package com.sj.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class EmojiSpan extends ReplacementSpan {
    private final int size;

    public EmojiSpan(int size) {
        this.size = size;
    }



    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float textSize = paint.getTextSize();
        paint.setTextSize(size * 0.8f);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setTextSize(textSize);
    }
}
