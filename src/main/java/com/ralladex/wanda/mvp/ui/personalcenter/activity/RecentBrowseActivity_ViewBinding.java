/*
 * Binds RecentBrowseActivity's fields to its layout and sends clicks on the back view and the
 * right header text to onViewClicked. Those two views are looked up once, cast into their fields
 * and also kept here. That lets unbind detach their listeners after nulling every activity field.
 * Lookups fail when an id is missing or the view has another type, and a second unbind throws.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class RecentBrowseActivity_ViewBinding implements Unbinder {
  private RecentBrowseActivity target;

  private View appHeadBackView;

  private View appHeadRightTxtView;

  @UiThread
  public RecentBrowseActivity_ViewBinding(RecentBrowseActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecentBrowseActivity_ViewBinding(final RecentBrowseActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and castView checks the type. The
    // description string names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.app_head_back, "field 'appHeadBack' and method 'onViewClicked'");
    target.appHeadBack = Utils.castView(view, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    appHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.currencyErrorImg = Utils.findRequiredViewAsType(source, R.id.currency_error_img, "field 'currencyErrorImg'", ImageView.class);
    target.currencyErrorTxt = Utils.findRequiredViewAsType(source, R.id.currency_error_txt, "field 'currencyErrorTxt'", TextView.class);
    target.btnCurrencyReload = Utils.findRequiredViewAsType(source, R.id.btn_currency_reload, "field 'btnCurrencyReload'", Button.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    // Same pattern as the back view: one lookup, a checked cast, then the listener.
    view = Utils.findRequiredView(source, R.id.app_head_right_txt, "field 'appHeadRightTxt' and method 'onViewClicked'");
    target.appHeadRightTxt = Utils.castView(view, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    appHeadRightTxtView = view;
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
    RecentBrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails the check above.
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.currencyErrorImg = null;
    target.currencyErrorTxt = null;
    target.btnCurrencyReload = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.currencyRecyFr = null;
    target.flLoadState = null;
    target.appHeadRightTxt = null;

    // The anonymous listeners capture the final target, so removing them drops these views' hold
    // on the activity.
    appHeadBackView.setOnClickListener(null);
    appHeadBackView = null;
    appHeadRightTxtView.setOnClickListener(null);
    appHeadRightTxtView = null;
  }
}
