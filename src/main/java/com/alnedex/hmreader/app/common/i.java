/*
 * Close callback for a screen started for a result: it reloads the WebView whatever result code
 * comes back.
 */
package com.alnedex.hmreader.app.common;

import com.iflytek.lab.callback.ActionCallback;

class i implements ActionCallback<Integer> {
    private final JSInterface js;

    i(JSInterface js) {
        this.js = js;
    }

    public void onResult(Integer resultCode) {
        js.webView.reload();
    }
}
