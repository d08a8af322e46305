/*
 * Binds the beginner-help screen's views into fields on HomeHelpGreenHandActivity and routes four
 * clicks to it. The back arrow calls the no-argument onViewClicked(), which closes the screen. The
 * newest, charge and reload buttons call onViewClicked(View), which switches on the view id. The
 * back arrow and reload button get no field on the activity; their views are kept here only for
 * unbinding. unbind() may run once: it clears the ten bound fields and the four listeners, and
 * throws on a second call.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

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
import com.ralladex.wanda.widget.textview.TextDrawable;

public class HomeHelpGreenHandActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind(), which detects a repeated
   * call.
   */
  private HomeHelpGreenHandActivity target;

  /**
   * Views kept only so unbind() can detach the listeners attached in the constructor.
   */
  private View viewAppHeadBack;

  private View viewHomeHelpNewest;

  private View viewHomeHelpCharge;

  private View viewBtnCurrencyReload;

  @UiThread
  public HomeHelpGreenHandActivity_ViewBinding(HomeHelpGreenHandActivity target) {
    // Resolves the ids against the activity's whole window, so the activity's layout must already
    // contain every required id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeHelpGreenHandActivity_ViewBinding(final HomeHelpGreenHandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, throwing with the field description if
    // the id is missing or has the wrong type.
    target.homeHelpRecyclerview = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'homeHelpRecyclerview'", RecyclerView.class);
    target.homeHelpRefreshlayout = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'homeHelpRefreshlayout'", SwipeRefreshLayout.class);
    target.homeHelpDesign = Utils.findRequiredViewAsType(source, R.id.home_help_design, "field 'homeHelpDesign'", TextDrawable.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_help_newest, "field 'homeHelpNewest' and method 'onViewClicked'");
    target.homeHelpNewest = Utils.castView(view, R.id.home_help_newest, "field 'homeHelpNewest'", TextDrawable.class);
    viewHomeHelpNewest = view;
    // The debouncing listener ignores a click that follows too soon after the previous one, so a
    // quick double tap does not send two queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_help_charge, "field 'homeHelpCharge' and method 'onViewClicked'");
    target.homeHelpCharge = Utils.castView(view, R.id.home_help_charge, "field 'homeHelpCharge'", TextDrawable.class);
    viewHomeHelpCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_condition_container, "field 'llConditionContainer'", LinearLayout.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    // The back arrow has no field. Its listener calls the overload without arguments, which
    // finishes the activity.
    view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
    viewAppHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The reload button shares onViewClicked(View) with newest and charge, and the activity
    // branches on its id.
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
    // Keeps the target in a local so the fields can still be cleared after this.target is nulled.
    HomeHelpGreenHandActivity target = this.target;
    // A second unbind() stops here instead of failing on a view reference that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHelpRecyclerview = null;
    target.homeHelpRefreshlayout = null;
    target.homeHelpDesign = null;
    target.appHeadContent = null;
    target.homeHelpNewest = null;
    target.homeHelpCharge = null;
    target.llConditionContainer = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;

    // Detaching each listener removes the anonymous listener's reference to the activity from
    // views that may outlive this binding.
    viewHomeHelpNewest.setOnClickListener(null);
    viewHomeHelpNewest = null;
    viewHomeHelpCharge.setOnClickListener(null);
    viewHomeHelpCharge = null;
    viewAppHeadBack.setOnClickListener(null);
    viewAppHeadBack = null;
    viewBtnCurrencyReload.setOnClickListener(null);
    viewBtnCurrencyReload = null;
  }
}
