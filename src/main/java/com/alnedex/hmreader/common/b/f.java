/*
 * Process-wide registry of download ads keyed by package name. Registering a second ad with the
 * same package replaces the first, and looking up an unknown package returns null.
 */
package com.alnedex.hmreader.common.b;

import com.alnedex.hmreader.app.bean.DownloadApkAd;

import java.util.HashMap;
import java.util.Map;

public class f {
    private static final f INSTANCE = new f();
    private final Map<String, DownloadApkAd> ads = new HashMap<>();

    public static f a() {
        return INSTANCE;
    }

    public void a(DownloadApkAd ad) {
        ads.put(ad.getPackageName(), ad);
    }

    public DownloadApkAd b(String packageName) {
        return ads.get(packageName);
    }
}
