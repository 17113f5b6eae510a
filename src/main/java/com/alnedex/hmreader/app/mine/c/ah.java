/*
 * Creates a recharge order by posting the chosen recharge item id and the channel to order/create
 * with the user query string; the stored callback receives the answer.
 */
package com.alnedex.hmreader.app.mine.c;

import com.alnedex.hmreader.common.util.q;
import com.iflytek.lab.callback.ActionCallback;
import com.iflytek.lab.net.Request;

public class ah {
    private final ActionCallback<String> callback;

    public ah(ActionCallback<String> callback) {
        this.callback = callback;
    }

    public void a(long id, String channel) {
        Request.post(q.c("order/create?") + q.e(), callback, "rechargeChildId", id, "channel", channel);
    }
}
