/*
 * Binds MyLiveBActivity's fields to its layout and sends clicks on the back and reload buttons to
 * onViewClicked. Each lookup fails when an id is missing or the view has another type. The two
 * clickable views are kept here because the activity has no fields for them, so unbind can detach
 * their listeners after nulling the activity's fields. A second unbind throws.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class MyLiveBActivity_ViewBinding implements Unbinder {
  private MyLiveBActivity target;

  private View appHeadBackView;

  private View btnCurrencyReloadView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public MyLiveBActivity_ViewBinding(MyLiveBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiveBActivity_ViewBinding(final MyLiveBActivity target, View source) {
    this.target = target;

    View view;
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    target.currencySwipFr = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwipFr'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
    appHeadBackView = view;
    // Both listeners forward to the same onViewClicked, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    btnCurrencyReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveBActivity target = this.target;
    // target is cleared below, so only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadContent = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.currencyRecyFr = null;
    target.flLoadState = null;
    target.currencySwipFr = null;

    // The anonymous listeners capture the final target, so removing them drops these views' hold
    // on the activity.
    appHeadBackView.setOnClickListener(null);
    appHeadBackView = null;
    btnCurrencyReloadView.setOnClickListener(null);
    btnCurrencyReloadView = null;
  }
}
