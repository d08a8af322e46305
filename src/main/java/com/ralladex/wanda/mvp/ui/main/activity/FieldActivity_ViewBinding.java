/*
 * Binds FieldActivity's section container, header title, empty and error views, scroll view and
 * load-state frame by resource id. Clicks on the back arrow and on the reload button both go to
 * onViewClicked(View), which tells them apart by id. unbind nulls the fields and detaches both
 * listeners, and may run only once.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

/**
 * 注解的activity
 */
public class FieldActivity_ViewBinding implements Unbinder {
  private FieldActivity target;

  private View viewAppHeadBack;

  private View viewBtnCurrencyReload;

  @UiThread
  public FieldActivity_ViewBinding(FieldActivity target) {
    // Searches from the window's decor view, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FieldActivity_ViewBinding(final FieldActivity target, View source) {
    this.target = target;

    View view;
    target.fieldRecycler = Utils.findRequiredViewAsType(source, R.id.field_ll, "field 'fieldRecycler'", LinearLayout.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.svField = Utils.findRequiredViewAsType(source, R.id.sv_field, "field 'svField'", ScrollView.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    // The back arrow has no field. It is looked up only to attach the click handler and is kept so
    // unbind can clear it.
    view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
    viewAppHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the activity can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    viewBtnCurrencyReload = view;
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
    FieldActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldRecycler = null;
    target.appHeadContent = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.svField = null;
    target.flLoadState = null;

    // Detaching both listeners drops the views' references to the activity.
    viewAppHeadBack.setOnClickListener(null);
    viewAppHeadBack = null;
    viewBtnCurrencyReload.setOnClickListener(null);
    viewBtnCurrencyReload = null;
  }
}
