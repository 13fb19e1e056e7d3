/*
 * Shows the bundled help.html asset in a WebView, with JavaScript enabled and UTF-8 as the default
 * text encoding.
 */
package com.quasaro.app;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ui.BaseActivity;

public class help extends BaseActivity {
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        this.webView = findViewById(R.id.webView);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // With a WebViewClient set, links clicked in the help page load inside this WebView rather
        // than opening another app.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.loadUrl("file:///android_asset/help.html");
    }
}
