/*
 * Requests the user's account from the account endpoint, sending the user query string and no body
 * fields, and hands the answer to the callback.
 */
package com.alnedex.hmreader.app.mine.c;

import com.alnedex.hmreader.common.util.q;
import com.iflytek.lab.callback.ActionCallback;
import com.iflytek.lab.net.Request;

public class b_2 {
    private final ActionCallback<String> callback;

    public b_2(ActionCallback<String> callback) {
        this.callback = callback;
    }

    public void a() {
        Request.post(q.c("account?") + q.e(), callback);
    }
}
