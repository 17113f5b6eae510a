/*
 * Writes statistics events as debug logs under the stats tag, each as the event name, a space,
 * then the values joined by commas. For example,
 * a("PAGE_RECHARGE_CHANNEL","6","WECHATPAY","FAIL","NOACTIVITY") logs "RECHARGE_RESULT
 * PAGE_RECHARGE_CHANNEL,6,WECHATPAY,FAIL,NOACTIVITY".
 */
package com.alnedex.hmreader.common.util;

import android.text.TextUtils;

import com.iflytek.lab.util.Logging;

public class p {

    private static void log(String event, String... values) {
        Logging.d("stats", event + " " + TextUtils.join(",", values));
    }

    public static void d() {
        // With no values, the joined part is empty, so the message is "LOGIN_CLICK" followed by a
        // trailing space.
        log("LOGIN_CLICK");
    }

    public static void j(String money, String activity) {
        log("RECHARGE_AMOUNT_SELECT", money, activity);
    }

    public static void a(String money, String activity) {
        log("RECHARGE_AMOUNT_CLICK", money, activity);
    }

    public static void a(String money, String channel, String activity) {
        log("RECHARGE_CHANNEL_SELECT", money, channel, activity);
    }

    public static void a(String page, String money, String channel, String result, String activity) {
        log("RECHARGE_RESULT", page, money, channel, result, activity);
    }

    public static void b(String page, String money, String channel, String result, String activity) {
        log("RECHARGE_END", page, money, channel, result, activity);
    }
}
