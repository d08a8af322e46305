// Stand-in for the unserved hss01248 DialogUtil: the item dialog's callbacks.
package com.hss01248.dialog.interfaces;

public abstract class MyItemDialogListener {
    public abstract void onItemClick(CharSequence text, int position);

    public void onBottomBtnClick() {
    }
}
