/*
 * Forwards the popup's own dismiss callback to a listener that can be set or replaced at any time
 * after construction.
 */
package com.ralladex.wanda.widget.dialog;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow that tells an OnPopUpWindowDismissListener when it closes.
 */
public class CustomPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private OnPopUpWindowDismissListener dismissListener;

    public CustomPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        // The popup registers itself as its own dismiss listener, so calling setOnDismissListener
        // again on it would stop the forwarding.
        setOnDismissListener(this);
    }

    public void setOnPopUpWindowDismissListener(OnPopUpWindowDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss() {
        // With no listener set, the dismiss is ignored.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
