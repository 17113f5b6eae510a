/*
 * Queries an order's state by posting orderNo, channel and result to order/query with the user
 * query string; the answer goes to the stored callback. The caller f passes an empty channel and
 * result.
 */
package com.alnedex.hmreader.app.mine.c;

import com.alnedex.hmreader.common.util.q;
import com.iflytek.lab.callback.ActionCallback;
import com.iflytek.lab.net.Request;

public class au {
    private final ActionCallback<String> callback;

    public au(ActionCallback<String> callback) {
        this.callback = callback;
    }

    public void a(String orderNo, String channel, String result) {
        Request.post(q.c("order/query?") + q.e(), callback, "orderNo", orderNo, "channel", channel, "result", result);
    }
}
