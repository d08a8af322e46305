// Stand-in for the unserved hss01248 DialogUtil: the alert dialog's button callbacks (first, second, third button).
package com.hss01248.dialog.interfaces;

public abstract class MyDialogListener {
    public abstract void onFirst();

    public abstract void onSecond();

    public void onThird() {
    }
}
