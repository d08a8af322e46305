/*
 * Binds ReleaseSkillProblemActivity to its layout. It looks up the list, swipe layout, error and
 * empty views, load-state frame and header title, and stores them in the activity's fields. It
 * routes the reload button and the header back view to onViewClicked through debounced listeners.
 * unbind clears every field and listener set here, and a second call throws.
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

public class ReleaseSkillProblemActivity_ViewBinding implements Unbinder {
  private ReleaseSkillProblemActivity target;

  private View viewBtnCurrencyReload;

  private View viewAppHeadBack;

  @UiThread
  public ReleaseSkillProblemActivity_ViewBinding(ReleaseSkillProblemActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be in place
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseSkillProblemActivity_ViewBinding(final ReleaseSkillProblemActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
    target.currencySwipFr = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwipFr'", SwipeRefreshLayout.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    // The reload button and back view are click targets only. They are kept in fields just so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    viewBtnCurrencyReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
    viewAppHeadBack = view;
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
    ReleaseSkillProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.currencyRecyFr = null;
    target.currencySwipFr = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;
    target.appHeadContent = null;

    // Removing the listeners breaks the path from these views back to the activity.
    viewBtnCurrencyReload.setOnClickListener(null);
    viewBtnCurrencyReload = null;
    viewAppHeadBack.setOnClickListener(null);
    viewAppHeadBack = null;
  }
}
