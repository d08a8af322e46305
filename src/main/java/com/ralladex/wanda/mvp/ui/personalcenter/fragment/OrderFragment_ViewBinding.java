/*
 * Wires OrderFragment to its list screen. The constructor copies five views from source into the
 * fragment's fields and makes the reload button call onViewClicked. unbind nulls those fields and
 * removes the listener again. Each binding serves one inflated view and may be unbound only once.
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

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View reloadButton;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in source or the view is not of the expected class. The
    // quoted text names the field.
    target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
    target.currencySwipFr = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwipFr'", SwipeRefreshLayout.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    // The button is held so that unbind can clear the listener set on it below.
    reloadButton = view;
    // Taps reaching the debounced listener before it is re-enabled after a click are ignored, so a
    // double tap starts one reload only.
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
    OrderFragment target = this.target;
    // Since the first unbind sets target to null below, a repeat call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyRecyFr = null;
    target.currencySwipFr = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;

    reloadButton.setOnClickListener(null);
    reloadButton = null;
  }
}
