/*
 * Installs the singleton as the process-wide default handler and keeps the previous one, so each
 * crash is logged and then passed on.
 */
package com.ralladex.wanda.utils;

import android.util.Log;

/**
 * Logs an uncaught exception, then hands it on to the handler that was installed before.
 */
public class CrashUtils implements Thread.UncaughtExceptionHandler {

    private static final CrashUtils INSTANCE = new CrashUtils();
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashUtils() {
    }

    public static CrashUtils getInstance() {
        return INSTANCE;
    }

    public void init() {
        // Skips a repeated init, which would otherwise store this instance as its own previous
        // handler and make it call itself on each crash.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            return;
        }
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashUtils", "Uncaught exception in thread " + thread.getName(), throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
