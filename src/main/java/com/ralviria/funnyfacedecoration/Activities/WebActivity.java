/*
 * Shows the page at AppConfig.privacyLink in a full-screen WebView with JavaScript enabled and
 * scripts allowed to open windows. Page handling goes through WebViewClientImpl.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.utils.AppConfig;

public class WebActivity extends android.support.v7.app.AppCompatActivity {
    private WebView webView;

    @Override
    public void onBackPressed() {
        // Back always closes the activity; it never steps back through the WebView's history.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        this.webView = (WebView) findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The client is set before loadUrl, so the first page load already goes through it.
        this.webView.setWebViewClient(new WebViewClientImpl(this));
        this.webView.loadUrl(AppConfig.privacyLink);
    }
}
