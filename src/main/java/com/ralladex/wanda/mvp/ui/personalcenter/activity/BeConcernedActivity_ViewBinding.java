/*
 * Binds views from BeConcernedActivity's layout into the activity's fields and connects the reload
 * button to onViewClicked. unbind reverses both steps. The constructor runs on the UI thread after
 * the layout is in place, because it looks each view up by id under the given root. unbind may be
 * called once; after that the activity's bound fields are null.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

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

public class BeConcernedActivity_ViewBinding implements Unbinder {
  private BeConcernedActivity target;

  private View reloadView;

  /**
   * Uses the window's decor view as the lookup root, so each id is searched for in the whole
   * activity window.
   */
  @UiThread
  public BeConcernedActivity_ViewBinding(BeConcernedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeConcernedActivity_ViewBinding(final BeConcernedActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if its id is absent or has another type; the quoted text names the
    // field in that failure.
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.currencyRecy = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecy'", RecyclerView.class);
    target.currencySwip = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwip'", SwipeRefreshLayout.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    // The reference is kept because unbind must detach the listener from this same view.
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    reloadView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, so a quick
    // double tap calls onViewClicked once.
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
    BeConcernedActivity target = this.target;
    // A second call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadContent = null;
    target.appHeadLine = null;
    target.appHeadRightTxt = null;
    target.appHeadBack = null;
    target.currencyRecy = null;
    target.currencySwip = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
