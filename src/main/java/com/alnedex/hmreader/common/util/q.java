/*
 * Builds server URLs and the common query string, and loads the app configuration. Method c
 * prefixes a path with the saved server_url, falling back to localhost when that is blank. Method
 * e adds userId (0 when no one is logged in), channelId and version. Method a fetches config/app
 * synchronously and keeps chargeSwitch, which stays 0 if the fetch or the parse fails.
 */
package com.alnedex.hmreader.common.util;

import com.alnedex.hmreader.common.base.HMApp;
import com.iflytek.lab.net.Request;
import com.iflytek.lab.util.IflyHelper;
import com.iflytek.lab.util.PreferenceUtils;
import com.iflytek.lab.util.StringUtils;

import org.json.JSONObject;

public class q {

    public static String c(String path) {
        String base = PreferenceUtils.getInstance().getString("server_url");
        return (StringUtils.isBlank(base) ? "http://localhost:8080/" : base) + path;
    }

    public static String e() {
        String userId = PreferenceUtils.getInstance().getString("app_user_id");
        return "userId=" + (StringUtils.isBlank(userId) ? "0" : userId) + "&channelId=" + IflyHelper.getChannelId(HMApp.c())
                + "&version=" + IflyHelper.getVersionName();
    }

    public static q a() {
        q config = new q();
        try {
            config.chargeSwitch = new JSONObject(Request.fetch(c("config/app?") + e(), null, null)).optInt("chargeSwitch");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }

    private int chargeSwitch;

    public int getChargeSwitch() {
        return chargeSwitch;
    }
}
