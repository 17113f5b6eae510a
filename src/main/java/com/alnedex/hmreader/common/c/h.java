/*
 * Plain dialog whose only content is a ProgressBar.
 */
package com.alnedex.hmreader.common.c;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class h extends Dialog {
    public h(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
