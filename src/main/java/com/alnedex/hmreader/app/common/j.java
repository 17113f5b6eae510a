/*
 * Passes the raw ad answer to the page's onAdContent JavaScript function through the bridge's
 * WebView.
 */
package com.alnedex.hmreader.app.common;

import com.iflytek.lab.callback.ActionCallback;

class j implements ActionCallback<String> {
    private final JSInterface js;

    j(JSInterface js) {
        this.js = js;
    }

    public void onResult(String result) {
        js.webView.loadUrl("javascript:onAdContent(" + result + ")");
    }
}
