// Stand-in for the iflytek lab library.
package com.iflytek.lab.util;

import android.util.Log;

public class Logging {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
