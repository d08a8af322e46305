/*
 * Butter Knife binding for RelevantProblemFragment: the constructor finds the recycler, error,
 * empty and load-state views in the inflated source and stores them in the fragment's fields, and
 * routes reload-button clicks to onViewClicked. unbind undoes both and can run only once.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class RelevantProblemFragment_ViewBinding implements Unbinder {
  private RelevantProblemFragment target;

  /**
   * Held so unbind can remove the click listener from the same reload button it was set on.
   */
  private View reloadView;

  @UiThread
  public RelevantProblemFragment_ViewBinding(final RelevantProblemFragment target, View source) {
    this.target = target;

    View view;
    target.currencyRecyclerFg = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyclerFg'", RecyclerView.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    reloadView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so one double-tap
    // does not run onViewClicked twice.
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
    RelevantProblemFragment target = this.target;
    // A second unbind throws IllegalStateException because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyRecyclerFg = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;

    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
