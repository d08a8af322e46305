/*
 * Wraps one private SharedPreferences file named at construction; Utils.init must run first.
 */
package com.ralladex.wanda.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    /**
     * Each put or remove commits its own edit at once.
     */
    private SharedPreferences sp;

    public SPUtils(String spName) {
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * null when the key is absent.
     */
    public String getString(String key) {
        return sp.getString(key, null);
    }

    /**
     * -1 when the key is absent.
     */
    public int getInt(String key) {
        // A stored -1 and an absent key look the same here.
        return getInt(key, -1);
    }

    /**
     * The key must hold an int; another stored type throws ClassCastException.
     */
    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
