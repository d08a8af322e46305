/*
 * Connects CurrencyWebViewDialogFragment's title text, share icon and WebView from source by id,
 * and routes clicks on the share and back views to onViewClicked, which tells them apart by view
 * id. unbind nulls those fields and detaches both click listeners.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CurrencyWebViewDialogFragment_ViewBinding implements Unbinder {
    private CurrencyWebViewDialogFragment target;

    private View shareView;
    private View backView;

    @UiThread
    public CurrencyWebViewDialogFragment_ViewBinding(final CurrencyWebViewDialogFragment target, View source) {
        this.target = target;

        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        View view;
        // The share view is both a field and a click target, so it is found once and then cast to
        // ImageView.
        view = Utils.findRequiredView(source, R.id.app_head_share, "field 'appHeadShare' and method 'onViewClicked'");
        target.appHeadShare = Utils.castView(view, R.id.app_head_share, "field 'appHeadShare'", ImageView.class);
        // shareView and backView are kept only so unbind can remove their listeners.
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.appWv = Utils.findRequiredViewAsType(source, R.id.app_wv, "field 'appWv'", WebView.class);
        // The back view has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CurrencyWebViewDialogFragment target = this.target;
        // A second unbind fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appHeadContent = null;
        target.appHeadShare = null;
        target.appWv = null;

        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
