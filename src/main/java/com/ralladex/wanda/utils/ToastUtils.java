/*
 * Shows short toasts from any thread: off the main thread the toast is posted to the main looper.
 */
package com.ralladex.wanda.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Bound to the main looper, so posted toasts run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showShort(final CharSequence text) {
        // Toast needs a looper thread, so only calls already on the main thread show at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showShort(int resId) {
        // The string is resolved at once on the caller's thread, and then shown as text.
        showShort(Utils.getApp().getString(resId));
    }
}
