// Part of the stand-in for the outside custom-view library (not served by any registry): the
// rounded background that MyTextView and MyLinearLayout build from their colours.
package com.github.customview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

final class Shape {
    int solidColor;
    int borderColor;
    boolean hasBorder;

    void apply(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(6 * view.getResources().getDisplayMetrics().density);
        drawable.setColor(solidColor);
        if (hasBorder) {
            drawable.setStroke(Math.max(1, (int) view.getResources().getDisplayMetrics().density), borderColor);
        }
        view.setBackground(drawable);
    }
}
