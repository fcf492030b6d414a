/*
 * Shows an HTML fragment in a WebView: setHtml loads it as UTF-8 text/html with no base URL,
 * turning null into an empty page.
 */
package com.library.base.view.richedit;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that shows an HTML fragment.
 */
public class RichEditor extends WebView {
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html) {
        loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }
}
