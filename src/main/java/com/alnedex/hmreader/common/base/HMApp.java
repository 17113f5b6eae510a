/*
 * Application that stores itself in a static field for c() and initialises IflyHelper; c() returns
 * null until onCreate has run.
 */
package com.alnedex.hmreader.common.base;

import android.app.Application;

import com.iflytek.lab.util.IflyHelper;

public class HMApp extends Application {
    private static HMApp app;

    public static HMApp c() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        IflyHelper.init(this);
    }
}
