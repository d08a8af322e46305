/*
 * Passes an error message with its throwable straight to Log.e.
 */
package com.ralladex.wanda.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
