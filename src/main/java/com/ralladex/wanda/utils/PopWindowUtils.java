/*
 * Wraps a PopupWindow made by a builder. The builder collects the content view, focus and
 * outside-touch flags, and a dismiss listener. create() then builds one window sized to its
 * content, and the wrapper shows it below an anchor and dismisses it.
 */
package com.ralladex.wanda.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopWindowUtils {

    /**
     * Built once by create() and owned by this wrapper for its whole life.
     */
    private PopupWindow popupWindow;

    /**
     * Private, so instances come only from PopupWindowBuilder.create().
     */
    private PopWindowUtils(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    /**
     * The offsets are in pixels, relative to the anchor's bottom-left corner.
     */
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * Checking isShowing first makes extra calls harmless.
     */
    public void dissmiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {

        private View view;
        /**
         * Both flags default to false when their setters are not called.
         */
        private boolean focusable;
        private boolean outsideTouchable;
        private PopupWindow.OnDismissListener onDismissListener;

        public PopupWindowBuilder(Context context) {
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public PopWindowUtils create() {
            // WRAP_CONTENT in both directions sizes the window to the view. focusable goes to the
            // constructor, so a focusable window takes key input and the back key closes it.
            PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
            // A background lets touches outside close the window on every version.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
            // A null listener just means no dismiss callback.
            popupWindow.setOnDismissListener(onDismissListener);
            // Each create() builds a new window, so one builder can make several.
            return new PopWindowUtils(popupWindow);
        }
    }
}
