/*
 * Callback that reloads the bridge's WebView on any answer and ignores the answer's content.
 */
package com.alnedex.hmreader.app.common;

import com.iflytek.lab.callback.ActionCallback;

class a_2 implements ActionCallback<String> {
    private final JSInterface js;

    a_2(JSInterface js) {
        this.js = js;
    }

    public void onResult(String result) {
        js.webView.reload();
    }
}
