/*
 * Keeps http and https links inside WebActivity's WebView, hands links with any other scheme to an
 * external app, and shows load errors as toasts.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class WebViewClientImpl extends WebViewClient {
    final WebActivity activity;

    WebViewClientImpl(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The WebView's own error description is shown unchanged in a short toast.
        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself; the prefix check is
        // case-sensitive, so "HTTP:" takes the intent path.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        // Other schemes, such as mailto:, open in whichever app handles them; with none, a toast
        // says so.
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(webIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app can open this link", Toast.LENGTH_SHORT).show();
        }
        // Returning true stops the WebView from loading the URL, whether or not an app accepted
        // it.
        return true;
    }
}
