// Stand-in for Fresco's network-uri check, under the name the code calls.
package com.facebook.common.l;

import android.net.Uri;

public class e_2 {
    public static boolean a(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
