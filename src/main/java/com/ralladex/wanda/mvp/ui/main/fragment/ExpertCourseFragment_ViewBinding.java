/*
 * Binds four views of the list layout to ExpertCourseFragment and sends taps on
 * btn_currency_reload to its onViewClicked. The button is held in reloadView rather than in a
 * fragment field, so that unbind can detach its listener. A second unbind throws
 * IllegalStateException.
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

public class ExpertCourseFragment_ViewBinding implements Unbinder {
  private ExpertCourseFragment target;

  private View reloadView;

  @UiThread
  public ExpertCourseFragment_ViewBinding(final ExpertCourseFragment target, View source) {
    this.target = target;

    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    reloadView = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    // ButterKnife's debouncing listener drops rapid repeat taps before they reach onViewClicked.
    reloadView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyError = null;
    target.currencyEmpty = null;
    target.currencyRecyFr = null;
    target.flLoadState = null;

    // Removing the listener drops the button's hold on the fragment, which the anonymous class
    // captured.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
