/*
 * Finds the headline fragment's WebView by id and type in the given root view and stores it in the
 * fragment's field. unbind clears that field, and a second unbind throws.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HeadLineListDetailsFragment_ViewBinding implements Unbinder {
    private HeadLineListDetailsFragment target;

    @UiThread
    public HeadLineListDetailsFragment_ViewBinding(HeadLineListDetailsFragment target, View source) {
        this.target = target;

        target.appWv = Utils.findRequiredViewAsType(source, R.id.app_wv, "field 'appWv'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadLineListDetailsFragment target = this.target;
        // The first unbind nulls target, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appWv = null;
    }
}
