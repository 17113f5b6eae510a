/*
 * Runnable that calls the page's onDownStartReported JavaScript function through the bridge's
 * WebView, inlining the ad JSON as its argument.
 */
package com.alnedex.hmreader.app.common;

import org.json.JSONObject;

class b_2 implements Runnable {
    private final JSInterface js;
    private final JSONObject adData;

    b_2(JSInterface js, JSONObject adData) {
        this.js = js;
        this.adData = adData;
    }

    public void run() {
        js.webView.loadUrl("javascript:onDownStartReported(" + adData + ")");
    }
}
