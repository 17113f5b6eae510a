/*
 * Callback for order creation: it reads orderNo from the answer, keeps it on the bridge and starts
 * payment with the bridge's pay listener. Any exception, whether from parsing or from starting the
 * payment, only dismisses the loading dialog.
 */
package com.alnedex.hmreader.app.common;

import com.iflytek.drip.DripPay;
import com.iflytek.lab.callback.ActionCallback;

import org.json.JSONObject;

class c_2 implements ActionCallback<String> {
    private final JSInterface js;

    c_2(JSInterface js) {
        this.js = js;
    }

    public void onResult(String result) {
        try {
            js.orderNo = new JSONObject(result).getString("orderNo");
            DripPay.pay(js.context, js.orderNo, js.mIPayListener);
        } catch (Exception e) {
            js.loadingDialog.dismiss();
        }
    }
}
