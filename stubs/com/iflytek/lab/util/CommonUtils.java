// Stand-in for the iflytek lab library.
package com.iflytek.lab.util;

import android.content.Context;

public class CommonUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
