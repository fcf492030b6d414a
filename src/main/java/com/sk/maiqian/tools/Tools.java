package com.sk.maiqian.tools;

import android.webkit.WebView;

/**
 * WebView helpers.
 */
public class Tools {

    /** Shows an HTML fragment. */
    public static void initWebViewForContent(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }
}
