/*
 * Connects ProblemFragment's five view fields to the inflated layout and sends taps on the
 * btn_currency_reload view to onViewClicked(). unbind later clears those fields and removes the
 * listener. The constructor needs a root that holds every id, because each lookup is required, and
 * unbind works only once.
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

public class ProblemFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected and rejected.
   */
  private ProblemFragment target;

  /**
   * The reload view, kept so unbind can remove its click listener.
   */
  private View view2131689721;

  @UiThread
  public ProblemFragment_ViewBinding(final ProblemFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the requested class.
    target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
    target.currencySwipFr = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwipFr'", SwipeRefreshLayout.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    view2131689721 = view;
    // The debouncing listener drops taps that follow too closely on one another, so a quick double
    // tap runs one reload.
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
    ProblemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyRecyFr = null;
    target.currencySwipFr = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;

    // Clearing the listener releases its reference to the fragment.
    view2131689721.setOnClickListener(null);
    view2131689721 = null;
  }
}
