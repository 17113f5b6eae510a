// Stand-in for the iflytek lab library: posts work to the main thread.
package com.iflytek.lab.handler;

import android.os.Handler;
import android.os.Looper;

public class Dispatch {
    private static final Dispatch INSTANCE = new Dispatch();

    public static Dispatch getInstance() {
        return INSTANCE;
    }

    public void postDelayedByUIThread(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
