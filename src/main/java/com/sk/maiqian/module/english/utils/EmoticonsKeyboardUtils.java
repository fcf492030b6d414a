package com.sk.maiqian.module.english.utils;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * Measures for the emoticon keyboard.
 */
public class EmoticonsKeyboardUtils {

    /** The height of a line of the view's font, in pixels. */
    public static int getFontHeight(TextView tv) {
        Paint paint = new Paint();
        paint.setTextSize(tv.getTextSize());
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.bottom - fm.top);
    }
}
