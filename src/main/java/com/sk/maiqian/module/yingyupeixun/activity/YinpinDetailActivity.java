/*
 * Shows the page at the webUrl extra in a WebView with JavaScript turned on, and drives a progress
 * bar from the page's load progress.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;

/**
 * An audio course's page, loaded from its link; the bar follows the load and hides when done.
 */
public class YinpinDetailActivity extends BaseActivity {
    @BindView(R.id.web_yinpin)
    WebView web_yinpin;
    @BindView(R.id.pb_progress)
    ProgressBar pb_progress;

    @Override
    protected int getContentView() {
        setAppTitle("音频详情");
        return R.layout.activity_yinpin_detail;
    }

    @Override
    protected void initView() {
        web_yinpin.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, link navigation would be handed to an outside browser; setting
        // one keeps it inside this view.
        web_yinpin.setWebViewClient(new WebViewClient());
        web_yinpin.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb_progress.setProgress(newProgress);
                // Progress runs from 0 to 100. The bar stays visible below 100, for example at 60,
                // and disappears at 100.
                pb_progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        web_yinpin.loadUrl(getIntent().getStringExtra("webUrl"));
    }

    @Override
    protected void onViewClick(View v) {
    }
}
