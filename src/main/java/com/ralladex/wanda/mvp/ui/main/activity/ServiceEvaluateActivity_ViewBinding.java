/*
 * Binds ServiceEvaluateActivity's views and click handlers from a root view and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id, assigns the activity's fields and routes clicks on the back and
 * reload buttons to onViewClicked through DebouncingOnClickListener. The two clickable views are
 * kept in fields so that unbind can detach their listeners.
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

public class ServiceEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the binding has already been released.
   */
  private ServiceEvaluateActivity target;

  private View appHeadBackView;
  private View reloadView;

  @UiThread
  public ServiceEvaluateActivity_ViewBinding(ServiceEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceEvaluateActivity_ViewBinding(final ServiceEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field or method when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.app_head_back, "field 'appHeadBack' and method 'onViewClicked'");
    target.appHeadBack = Utils.castView(view, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    appHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadNum = Utils.findRequiredViewAsType(source, R.id.app_head_num, "field 'appHeadNum'", TextView.class);
    target.currencyRecy = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecy'", RecyclerView.class);
    target.currencySwip = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwip'", SwipeRefreshLayout.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    // The reload button has no field on the activity, so only its listener is set; onViewClicked
    // matches this id to restart at page 1.
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ServiceEvaluateActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.appHeadNum = null;
    target.currencyRecy = null;
    target.currencySwip = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;

    // Removing the listeners drops their captured references to target, so these views no longer
    // hold on to the activity.
    appHeadBackView.setOnClickListener(null);
    appHeadBackView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
