/*
 * Butter Knife binding for SearchListFragment: the constructor stores the result list, error
 * panel, empty panel and load-state frame, found by id in the inflated source, and sends
 * reload-button clicks to onViewClicked. unbind nulls those fields, detaches the click listener
 * and fails if called twice.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class SearchListFragment_ViewBinding implements Unbinder {
  private SearchListFragment target;

  /**
   * Kept only so unbind can detach the listener from the reload button.
   */
  private View reloadView;

  @UiThread
  public SearchListFragment_ViewBinding(final SearchListFragment target, View source) {
    this.target = target;

    View view;
    target.lvSearchList = Utils.findRequiredViewAsType(source, R.id.lv_search_list, "field 'lvSearchList'", ListView.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    // A plain findRequiredView is enough here because the button is used only as a View for its
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    reloadView = view;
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
    SearchListFragment target = this.target;
    // Checking target first makes a second unbind throw instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSearchList = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;

    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
