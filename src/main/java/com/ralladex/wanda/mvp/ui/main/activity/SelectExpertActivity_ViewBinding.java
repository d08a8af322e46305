/*
 * Binds SelectExpertActivity's annotated fields to views found under a root view, and routes
 * clicks on the filter button, the area text and the reload button to onViewClicked. unbind undoes
 * both steps: it clears the fields and removes the listeners. Each binding object can be unbound
 * once.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class SelectExpertActivity_ViewBinding implements Unbinder {
  private SelectExpertActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View homeHelpDesignView;

  private View tdAreaView;

  private View reloadView;

  @UiThread
  public SelectExpertActivity_ViewBinding(SelectExpertActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectExpertActivity_ViewBinding(final SelectExpertActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The quoted text names the field in
    // that error message.
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.currencyRecy = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecy'", RecyclerView.class);
    target.currencySwip = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwip'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.home_help_design, "field 'homeHelpDesign' and method 'onViewClicked'");
    target.homeHelpDesign = Utils.castView(view, R.id.home_help_design, "field 'homeHelpDesign'", TextDrawable.class);
    homeHelpDesignView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.td_area, "field 'tdArea' and method 'onViewClicked'");
    target.tdArea = Utils.castView(view, R.id.td_area, "field 'tdArea'", TextDrawable.class);
    tdAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_condition_container, "field 'llConditionContainer'", LinearLayout.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    // The reload button gets a listener only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectExpertActivity target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.currencyRecy = null;
    target.currencySwip = null;
    target.homeHelpDesign = null;
    target.tdArea = null;
    target.llConditionContainer = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;

    // Removing the listeners drops their references to the activity held by the views.
    homeHelpDesignView.setOnClickListener(null);
    homeHelpDesignView = null;
    tdAreaView.setOnClickListener(null);
    tdAreaView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
