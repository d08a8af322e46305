/*
 * Connects WebViewActivity's header title, share icon and WebView to its fields, and routes taps
 * on share and back to onViewClicked(View), which switches on the view id. Views are found under
 * the source root, and a missing one raises an error. The two clickable views are kept so unbind
 * can remove their listeners, which it may do only once.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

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

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View viewAppHeadShare;
    private View viewAppHeadBack;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // The decor view is the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.app_head_share, "field 'appHeadShare' and method 'onViewClicked'");
        target.appHeadShare = Utils.castView(view, R.id.app_head_share, "field 'appHeadShare'", ImageView.class);
        viewAppHeadShare = view;
        // The tapped view is passed on so onViewClicked can tell share from back by its id;
        // debouncing drops a repeat tap that arrives too soon.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.appWv = Utils.findRequiredViewAsType(source, R.id.app_wv, "field 'appWv'", WebView.class);
        // Back has no field on the activity, only a listener, so its view is kept here alone.
        view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
        viewAppHeadBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appHeadContent = null;
        target.appHeadShare = null;
        target.appWv = null;

        // Detaching the listeners drops their references to the activity.
        viewAppHeadShare.setOnClickListener(null);
        viewAppHeadShare = null;
        viewAppHeadBack.setOnClickListener(null);
        viewAppHeadBack = null;
    }
}
