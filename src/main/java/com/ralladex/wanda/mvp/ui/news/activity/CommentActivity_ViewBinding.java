/*
 * Binds the comment screen's views to fields of CommentActivity and sends the reload button's
 * clicks to its onViewClicked method, following ButterKnife's Unbinder contract. The constructor
 * looks up each view once and fills the target's fields. unbind reverses this by nulling the same
 * fields and detaching the click listener. Each binding may be unbound only once, after
 * construction.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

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

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private CommentActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the activity holds no field for the
   * reload button.
   */
  private View viewCurrencyReload;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Searches from the window's decor view, so each id can sit anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.ivNewsCommentLeft = Utils.findRequiredViewAsType(source, R.id.iv_news_comment_left, "field 'ivNewsCommentLeft'", ImageView.class);
    target.llNewsComment = Utils.findRequiredViewAsType(source, R.id.ll_news_comment, "field 'llNewsComment'", LinearLayout.class);
    target.ivCommentDirection = Utils.findRequiredViewAsType(source, R.id.iv_comment_direction, "field 'ivCommentDirection'", ImageView.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
    target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
    target.currencySwipFr = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwipFr'", SwipeRefreshLayout.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    viewCurrencyReload = view;
    // The debounced listener drops taps that arrive while an earlier tap is still being handled,
    // then forwards the click to the activity.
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
    CommentActivity target = this.target;
    // A second call throws instead of nulling fields of an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewsCommentLeft = null;
    target.llNewsComment = null;
    target.ivCommentDirection = null;
    target.tvCommentTitle = null;
    target.currencyRecyFr = null;
    target.currencySwipFr = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;

    // Removing the listener drops the reference the anonymous listener holds to the activity.
    viewCurrencyReload.setOnClickListener(null);
    viewCurrencyReload = null;
  }
}
