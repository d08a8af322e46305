/*
 * Connects AskQuestionFragment's annotated fields and reload click to views under the given root
 * view, and reverses this in unbind. The constructor finds the list, the swipe layout, the empty
 * and error layouts and the state frame by id and type, then attaches a debounced reload listener.
 * unbind nulls those fields, detaches the listener and refuses a second call.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AskQuestionFragment_ViewBinding implements Unbinder {
    private AskQuestionFragment target;

    /**
     * Held only so that unbind can remove the click listener.
     */
    private View reloadView;

    @UiThread
    public AskQuestionFragment_ViewBinding(final AskQuestionFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the requested type.
        target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
        target.currencySwipFr = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwipFr'", SwipeRefreshLayout.class);
        target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
        target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
        target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
        reloadView = view;
        // Debouncing stops a quick double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AskQuestionFragment target = this.target;
        // target becomes null after the first unbind, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currencyRecyFr = null;
        target.currencySwipFr = null;
        target.currencyError = null;
        target.currencyEmpty = null;
        target.flLoadState = null;

        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
