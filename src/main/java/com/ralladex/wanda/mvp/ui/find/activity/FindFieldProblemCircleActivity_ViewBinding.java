/*
 * Binds the question and community list screen's views from a root view into the activity's
 * fields. Clicks on the back icon and the two filter tabs go to the activity's onViewClicked,
 * which receives the clicked view so it can switch on its id. unbind clears every bound field and
 * detaches the three click listeners, and it may run only once per binding.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.ralladex.wanda.widget.textview.TextDrawable;

public class FindFieldProblemCircleActivity_ViewBinding implements Unbinder {
  private FindFieldProblemCircleActivity target;

  private View appHeadBackView;

  private View allProblemTdView;

  private View allClassificationTdView;

  @UiThread
  public FindFieldProblemCircleActivity_ViewBinding(FindFieldProblemCircleActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindFieldProblemCircleActivity_ViewBinding(final FindFieldProblemCircleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout; castView throws likewise if the type does not match.
    view = Utils.findRequiredView(source, R.id.app_head_back, "field 'appHeadBack' and method 'onViewClicked'");
    target.appHeadBack = Utils.castView(view, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    appHeadBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap is handled only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_problem_td, "field 'allProblemTd' and method 'onViewClicked'");
    // Bound as the TextDrawable type, which the activity needs for its setDrawableRight arrow
    // calls.
    target.allProblemTd = Utils.castView(view, R.id.all_problem_td, "field 'allProblemTd'", TextDrawable.class);
    allProblemTdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_classification_td, "field 'allClassificationTd' and method 'onViewClicked'");
    target.allClassificationTd = Utils.castView(view, R.id.all_classification_td, "field 'allClassificationTd'", TextDrawable.class);
    allClassificationTdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.currencyErrorImg = Utils.findRequiredViewAsType(source, R.id.currency_error_img, "field 'currencyErrorImg'", ImageView.class);
    target.currencyErrorTxt = Utils.findRequiredViewAsType(source, R.id.currency_error_txt, "field 'currencyErrorTxt'", TextView.class);
    target.btnCurrencyReload = Utils.findRequiredViewAsType(source, R.id.btn_currency_reload, "field 'btnCurrencyReload'", Button.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    target.currencySwipFr = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwipFr'", SwipeRefreshLayout.class);
    target.problemScreenLl = Utils.findRequiredViewAsType(source, R.id.problem_screen_ll, "field 'problemScreenLl'", LinearLayout.class);
    // Bound as a plain View, since the activity only changes its visibility.
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFieldProblemCircleActivity target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.allProblemTd = null;
    target.allClassificationTd = null;
    target.currencyErrorImg = null;
    target.currencyErrorTxt = null;
    target.btnCurrencyReload = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.currencyRecyFr = null;
    target.flLoadState = null;
    target.currencySwipFr = null;
    target.problemScreenLl = null;
    target.appHeadLine = null;

    // The three clicked views are kept in their own fields so their listeners can be removed after
    // the activity's fields are nulled.
    appHeadBackView.setOnClickListener(null);
    appHeadBackView = null;
    allProblemTdView.setOnClickListener(null);
    allProblemTdView = null;
    allClassificationTdView.setOnClickListener(null);
    allClassificationTdView = null;
  }
}
