// Stand-in for the unserved hss01248 DialogUtil: remembers the current activity that dialogs are shown on.
package com.hss01248.dialog;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class MyActyManager {
    private static final MyActyManager instance = new MyActyManager();
    private WeakReference<Activity> current;

    public static MyActyManager getInstance() {
        return instance;
    }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }
}
