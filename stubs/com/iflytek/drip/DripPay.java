// Stand-in for the DripPay payment SDK (a billing service): no payment ever completes here.
package com.iflytek.drip;

import android.content.Context;

import com.iflytek.drip.listener.IPayListener;

public class DripPay {
    public static boolean isSupportWXPay(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void pay(Context context, String orderNo, IPayListener listener) {
        listener.onPayResult(false);
    }
}
