/*
 * Sends the app's ad calls to the server. It fetches the ad configuration and returns its body
 * directly, posts an ad request whose answer goes to a callback, and fires GET requests to report
 * URLs without waiting for them. Each URL in the JSONArray overload carries, as its User-Agent
 * header, the value last stored through b, so b should be called before reporting.
 */
package com.alnedex.hmreader.app.a.b;

import com.alnedex.hmreader.common.util.q;
import com.iflytek.lab.callback.ActionCallback;
import com.iflytek.lab.net.Request;

import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;

public class a_2 {
    private static String userAgent;

    public static void b(String ua) {
        userAgent = ua;
    }

    public static String a() {
        return Request.fetch(q.c("config/ad"), null, null);
    }

    public static void a(String adKey, String unitId, String unitName, String slotId, String appId, String appName, String appPackName,
                         String platformType, String imgType, String ua, int imgWidth, int imgHeight, ActionCallback<String> callback) {
        Request.post(q.c("ad"), callback, "adKey", adKey, "unitId", unitId, "unitName", unitName, "slotId", slotId,
                "appId", appId, "appName", appName, "appPackName", appPackName, "platformType", platformType, "imgType", imgType,
                "ua", ua, "imgWidth", imgWidth, "imgHeight", imgHeight);
    }

    public static void a(String url, Map<String, String> headers) {
        // Each fetch runs on a new thread of its own and its return value is discarded, so the
        // caller gets no success or failure signal.
        new Thread(() -> Request.fetch(url, null, headers)).start();
    }

    public static void a(JSONArray urls) {
        // A null array sends nothing, because the null check is part of the loop condition.
        for (int i = 0; urls != null && i < urls.length(); i++) {
            a(urls.optString(i), Collections.singletonMap("User-Agent", userAgent));
        }
    }
}
