package com.ralladex.wanda.widget.dialog;

/**
 * Told when a CustomPopupWindow closes, however it was closed.
 */
public interface OnPopUpWindowDismissListener {
    void onDismiss();
}
