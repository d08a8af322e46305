/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields to the views with matching ids
 * in the inflated layout, and clears them on unbind. findRequiredViewAsType throws if a view is
 * missing or has the wrong type.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AssetDetailsFragment_ViewBinding implements Unbinder {
  private AssetDetailsFragment target;

  @UiThread
  public AssetDetailsFragment_ViewBinding(AssetDetailsFragment target, View source) {
    this.target = target;

    target.expertGreenRecycler = Utils.findRequiredViewAsType(source, R.id.expert_green_recycler, "field 'expertGreenRecycler'", RecyclerView.class);
    target.expertGreenSwip = Utils.findRequiredViewAsType(source, R.id.expert_green_swip, "field 'expertGreenSwip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetDetailsFragment target = this.target;
    // Nulling target on the first unbind makes any second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expertGreenRecycler = null;
    target.expertGreenSwip = null;
  }
}
