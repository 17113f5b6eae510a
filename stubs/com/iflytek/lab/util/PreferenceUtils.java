// Stand-in for the iflytek lab library: the app's SharedPreferences.
package com.iflytek.lab.util;

import android.content.SharedPreferences;

public class PreferenceUtils {
    private static final PreferenceUtils INSTANCE = new PreferenceUtils();

    public static PreferenceUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return IflyHelper.context.getSharedPreferences("app", 0);
    }

    public String getString(String key) {
        return preferences().getString(key, "");
    }

    public long getLong(String key, long defValue) {
        return preferences().getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
