/*
 * Activity that shows one web page in a WebView with JavaScript enabled and a JSInterface bridge
 * registered under that name. Callers start it through a or c, which pass the title, URL and
 * optional id as intent extras for onCreate to read back.
 */
package com.alnedex.hmreader.app.common.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.alnedex.hmreader.app.common.JSInterface;
import com.alnedex.hmreader.common.base.n;

public class a_2 extends n {

    public static void a(Context context, String title, String url, String id) {
        context.startActivity(new Intent(context, a_2.class).putExtra("title", title).putExtra("url", url).putExtra("id", id));
    }

    public static void c(Context context, String title, String url) {
        a(context, title, url, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The bridge is registered before loadUrl because injected objects only appear to pages
        // loaded after they are added.
        webView.addJavascriptInterface(new JSInterface(this, webView), "JSInterface");
        setContentView(webView);
        setTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
