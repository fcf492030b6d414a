// Stand-in for the outside custom-view library's TextView (not served by any registry): a rounded
// background of a solid colour and a border colour, applied by complete().
package com.github.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {
    private final Shape shape = new Shape();

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSolidColor(int color) {
        shape.solidColor = color;
    }

    public void setBorderColor(int color) {
        shape.borderColor = color;
        shape.hasBorder = true;
    }

    public void complete() {
        shape.apply(this);
    }
}
