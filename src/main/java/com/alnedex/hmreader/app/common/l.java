/*
 * Dialog click listener that passes the saved ad JSON to the bridge's handleDownloadAd, whichever
 * button or dialog triggered it.
 */
package com.alnedex.hmreader.app.common;

import android.content.DialogInterface;

import org.json.JSONObject;

class l implements DialogInterface.OnClickListener {
    private final JSInterface js;
    private final JSONObject adData;

    l(JSInterface js, JSONObject adData) {
        this.js = js;
        this.adData = adData;
    }

    public void onClick(DialogInterface dialog, int which) {
        js.handleDownloadAd(adData);
    }
}
