// Stand-in for the iflytek lab library: a two-button dialog.
package com.iflytek.lab.dialog;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    private final android.app.AlertDialog.Builder builder;

    public AlertDialog(Context context) {
        builder = new android.app.AlertDialog.Builder(context);
    }

    public AlertDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public AlertDialog setLeftButton(int text) {
        builder.setNegativeButton(text, null);
        return this;
    }

    public AlertDialog setRightButton(int text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public void show() {
        builder.show();
    }
}
