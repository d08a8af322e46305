/*
 * Binds the header text and share image from the layout into HeadLineListActivity's fields and
 * routes clicks on the back view to onViewClicked through a debouncing listener. The one-argument
 * constructor looks the views up in the window's decor view. unbind clears the fields and the
 * click listener, and it may run only once.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HeadLineListActivity_ViewBinding implements Unbinder {
    private HeadLineListActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View appHeadBackView;

    @UiThread
    public HeadLineListActivity_ViewBinding(HeadLineListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeadLineListActivity_ViewBinding(final HeadLineListActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail during binding if a view is missing or has another type, so
        // the layout must provide all three ids.
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        target.appHeadShare = Utils.findRequiredViewAsType(source, R.id.app_head_share, "field 'appHeadShare'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
        appHeadBackView = view;
        // The debouncing listener drops clicks that come in too close together, so fast repeated
        // taps on back call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadLineListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appHeadContent = null;
        target.appHeadShare = null;

        appHeadBackView.setOnClickListener(null);
        appHeadBackView = null;


    }
}
