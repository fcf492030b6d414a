package com.sk.maiqian.module.english.interfaces;

import android.widget.EditText;

/**
 * Turns what was typed into an EditText into emoticon spans.
 */
public abstract class EmoticonFilter {
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
