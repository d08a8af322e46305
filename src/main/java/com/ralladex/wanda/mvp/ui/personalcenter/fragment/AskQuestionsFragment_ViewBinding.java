/*
 * Connects AskQuestionsFragment to its inflated layout: the constructor looks up five required
 * views by id into the fragment's fields and routes clicks on the reload button to onViewClicked,
 * and unbind releases them again. The binder keeps the target and the button so that unbind can
 * clear both; it is meant to be called once, on the UI thread.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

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

public class AskQuestionsFragment_ViewBinding implements Unbinder {
    private AskQuestionsFragment target;

    private View reloadButton;

    @UiThread
    public AskQuestionsFragment_ViewBinding(final AskQuestionsFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from source or
        // the view found has another type.
        target.expertGreenRecycler = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'expertGreenRecycler'", RecyclerView.class);
        target.expertGreenSwip = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'expertGreenSwip'", SwipeRefreshLayout.class);
        target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
        target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
        target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);

        reloadButton = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
        // The debouncing listener drops rapid repeat taps, so one burst starts a single reload.
        reloadButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AskQuestionsFragment target = this.target;
        // Clearing target first makes a second unbind fail fast instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expertGreenRecycler = null;
        target.expertGreenSwip = null;
        target.currencyError = null;
        target.currencyEmpty = null;
        target.flLoadState = null;

        reloadButton.setOnClickListener(null);
        reloadButton = null;
    }
}
