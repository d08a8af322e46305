/*
 * Connects HeadLineListFragment's annotated fields to views in the inflated layout and routes
 * reload-button taps to onViewClicked. The constructor does every lookup up front, so a missing id
 * or a view of the wrong type fails right away. unbind reverses the binding and can run only once.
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

public class HeadLineListFragment_ViewBinding implements Unbinder {
  private HeadLineListFragment target;

  /**
   * Reload button is kept so unbind can detach its click listener.
   */
  private View viewReload;

  @UiThread
  public HeadLineListFragment_ViewBinding(final HeadLineListFragment target, View source) {
    this.target = target;

    View view;
    target.rvHeadLine = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'rvHeadLine'", RecyclerView.class);
    target.expertGreenSwip = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'expertGreenSwip'", SwipeRefreshLayout.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    // The button is looked up without a type because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    viewReload = view;
    // A DebouncingOnClickListener drops taps that arrive too close together, so a quick double tap
    // triggers onViewClicked once.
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
    HeadLineListFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHeadLine = null;
    target.expertGreenSwip = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;

    // Removing the listener stops the button from holding on to the fragment through the anonymous
    // class.
    viewReload.setOnClickListener(null);
    viewReload = null;
  }
}
