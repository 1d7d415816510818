/*
 * A WebView that turns on JavaScript and DOM storage and installs a plain WebViewClient in its
 * constructor, so every instance, whether made in code or from XML, starts with these settings.
 */
package com.belrivel.jinhui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's page view, on the system WebView: pages run their scripts and links open in the
 * view itself, not in a browser.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, a link loads inside this view and is not passed on to another
        // app.
        setWebViewClient(new WebViewClient());
    }
}
