/*
 * Logs the user in by posting to the login endpoint. From the answer it saves userId and a
 * logged-in flag in preferences, where q.e reads the id for every later request.
 */
package com.alnedex.hmreader.app.mine.controller;

import android.app.Activity;

import com.alnedex.hmreader.common.base.n;
import com.alnedex.hmreader.common.util.q;
import com.iflytek.lab.callback.ActionCallback;
import com.iflytek.lab.net.Request;
import com.iflytek.lab.util.PreferenceUtils;

import org.json.JSONObject;

public class bk {

    public static void a(Activity activity, boolean flag, n base, ActionCallback<String> callback) {
        Request.post(q.c("login"), result -> {
            String userId = null;
            try {
                userId = new JSONObject(result).getString("userId");
                PreferenceUtils.getInstance().putString("app_user_id", userId);
                PreferenceUtils.getInstance().putBoolean("app_user_is_login", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The callback always runs. It receives null when the answer cannot be parsed or has
            // no userId, and in that case the preferences are left unchanged.
            callback.onResult(userId);
        });
    }
}
