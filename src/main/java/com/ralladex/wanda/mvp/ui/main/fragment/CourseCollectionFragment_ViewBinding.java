/*
 * Connects the seven views of the shared list layout to CourseCollectionFragment's @BindView
 * fields, and nulls them on unbind. The constructor looks up each id in the source view and fails
 * if a view is missing or has the wrong type. unbind drops the target reference before clearing,
 * so a repeated call throws IllegalStateException instead of clearing twice.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CourseCollectionFragment_ViewBinding implements Unbinder {
  private CourseCollectionFragment target;

  @UiThread
  public CourseCollectionFragment_ViewBinding(CourseCollectionFragment target, View source) {
    this.target = target;

    target.currencyErrorImg = Utils.findRequiredViewAsType(source, R.id.currency_error_img, "field 'currencyErrorImg'", ImageView.class);
    target.currencyErrorTxt = Utils.findRequiredViewAsType(source, R.id.currency_error_txt, "field 'currencyErrorTxt'", TextView.class);
    target.btnCurrencyReload = Utils.findRequiredViewAsType(source, R.id.btn_currency_reload, "field 'btnCurrencyReload'", Button.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    // initData dereferences this RecyclerView, so binding has to happen before initData runs.
    target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any later unbind call fail at the check above.
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code that touches them after
    // unbind throws NullPointerException.
    target.currencyErrorImg = null;
    target.currencyErrorTxt = null;
    target.btnCurrencyReload = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.currencyRecyFr = null;
    target.flLoadState = null;
  }
}
