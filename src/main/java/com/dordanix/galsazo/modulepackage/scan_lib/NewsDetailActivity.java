/*
 * Makes a JavaScript-enabled WebView the whole content of the activity and loads the "url" extra
 * in it. The back key first steps back through the pages visited inside the view, and only then
 * leaves the screen.
 */
package com.dordanix.galsazo.modulepackage.scan_lib;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page of a scanned link ("url"). "clean" drops the cached pages first.
 */
public class NewsDetailActivity extends Activity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, tapped links would open outside this view instead of loading in
        // it.
        webView.setWebViewClient(new WebViewClient());
        if (getIntent().getBooleanExtra("clean", false)) {
            webView.clearCache(true);
            webView.clearHistory();
        }
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
