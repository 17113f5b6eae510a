/*
 * Payment listener: it hides the loading dialog and logs the result through p with the fixed
 * channel WECHATPAY. Only after a successful payment does it start an order query, answered to
 * d_2, and an account request, answered to e_2.
 */
package com.alnedex.hmreader.app.common;

import com.alnedex.hmreader.app.mine.c.au;
import com.alnedex.hmreader.common.util.p;
import com.iflytek.drip.listener.IPayListener;

class f implements IPayListener {
    private final JSInterface js;

    f(JSInterface js) {
        this.js = js;
    }

    public void onPayResult(boolean paid) {
        js.loadingDialog.dismiss();
        p.a("PAGE_RECHARGE_CHANNEL", js.money, "WECHATPAY", paid ? "SUCCESS" : "FAIL", "NOACTIVITY");
        if (paid) {
            new au(new d_2(js)).a(js.orderNo, "", "");
            new com.alnedex.hmreader.app.mine.c.b_2(new e_2(js)).a();
        }
    }
}
