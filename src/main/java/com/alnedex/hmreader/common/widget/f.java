/*
 * Shows a short toast with the given text.
 */
package com.alnedex.hmreader.common.widget;

import android.content.Context;
import android.widget.Toast;

public class f {
    public static void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
