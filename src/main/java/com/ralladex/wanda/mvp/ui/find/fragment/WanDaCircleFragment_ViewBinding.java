/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout from the given view by id. unbind
 * clears both fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class WanDaCircleFragment_ViewBinding implements Unbinder {
    private WanDaCircleFragment target;

    @UiThread
    public WanDaCircleFragment_ViewBinding(WanDaCircleFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or has another view type, and names
        // the field in its message.
        target.expertGreenRecycler = Utils.findRequiredViewAsType(source, R.id.expert_green_recycler, "field 'expertGreenRecycler'", RecyclerView.class);
        target.expertGreenSwip = Utils.findRequiredViewAsType(source, R.id.expert_green_swip, "field 'expertGreenSwip'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WanDaCircleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated call hits the check above.
        this.target = null;

        target.expertGreenRecycler = null;
        target.expertGreenSwip = null;
    }
}
