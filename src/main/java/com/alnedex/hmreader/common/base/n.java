/*
 * Base activity that starts a screen for a result and passes the returned result code to a stored
 * callback. Only one callback is kept, so a second call to a replaces the first.
 */
package com.alnedex.hmreader.common.base;

import android.app.Activity;
import android.content.Intent;

import com.iflytek.lab.callback.ActionCallback;

public class n extends Activity {
    private ActionCallback<Integer> closeCallback;

    public void a(Intent intent, ActionCallback<Integer> callback) {
        closeCallback = callback;
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (closeCallback != null) {
            closeCallback.onResult(resultCode);
        }
    }
}
