/*
 * Callback for an order query: it hides the loading dialog and passes the raw answer to the page's
 * onOrderResult JavaScript function.
 */
package com.alnedex.hmreader.app.common;

import com.iflytek.lab.callback.ActionCallback;

class d_2 implements ActionCallback<String> {
    private final JSInterface js;

    d_2(JSInterface js) {
        this.js = js;
    }

    public void onResult(String result) {
        js.loadingDialog.dismiss();
        js.webView.loadUrl("javascript:onOrderResult(" + result + ")");
    }
}
