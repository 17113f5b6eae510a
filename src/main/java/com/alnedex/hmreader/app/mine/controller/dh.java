/*
 * Web screen for the recharge page. Method a opens it through the base activity's n.a, so the
 * callback receives the result code when the screen closes. The id extra travels with the intent,
 * and n() reads it back.
 */
package com.alnedex.hmreader.app.mine.controller;

import android.app.Activity;
import android.content.Intent;

import com.alnedex.hmreader.app.common.controller.a_2;
import com.alnedex.hmreader.common.base.n;
import com.alnedex.hmreader.common.util.q;
import com.iflytek.lab.callback.ActionCallback;

public class dh extends a_2 {

    public static void a(Activity activity, n base, ActionCallback<Integer> callback, String id) {
        base.a(new Intent(activity, dh.class).putExtra("url", q.c("pages/recharge.html?") + q.e()).putExtra("id", id), callback);
    }

    public String n() {
        return getIntent().getStringExtra("id");
    }
}
