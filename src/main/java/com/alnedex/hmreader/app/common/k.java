/*
 * Wraps the downloading-APK toast, shown with the bridge's context, in a Runnable so it can be
 * posted to the main thread.
 */
package com.alnedex.hmreader.app.common;

import com.alnedex.hmreader.R;

class k implements Runnable {
    private final JSInterface js;

    k(JSInterface js) {
        this.js = js;
    }

    public void run() {
        com.alnedex.hmreader.common.widget.f.a(js.context, js.context.getString(R.string.downloading_apk));
    }
}
