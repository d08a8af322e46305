/*
 * Connects a CourseEvaluateActivity to its layout. The constructor looks up six views by id,
 * stores them in the activity's fields, and wires two buttons to the activity's onViewClicked
 * through debounced listeners. unbind reverses each of these steps and works only once per
 * binding, because it clears the stored target and throws on a second call.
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

public class CourseEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private CourseEvaluateActivity target;

  /**
   * Kept so that unbind can detach the click listener from the reload button; headBackView serves
   * the back button the same way.
   */
  private View reloadView;

  private View headBackView;

  @UiThread
  public CourseEvaluateActivity_ViewBinding(CourseEvaluateActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseEvaluateActivity_ViewBinding(final CourseEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent from the
    // layout, so a layout mismatch fails at bind time instead of as a later null dereference.
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    target.currencySwipFr = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwipFr'", SwipeRefreshLayout.class);
    // Both buttons call the same onViewClicked, and the activity tells them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    reloadView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
    headBackView = view;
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
    CourseEvaluateActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadContent = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.currencyRecyFr = null;
    target.flLoadState = null;
    target.currencySwipFr = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    reloadView.setOnClickListener(null);
    reloadView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
