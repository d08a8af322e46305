/*
 * Binds the comment row's two text views to the holder's fields and nulls them again in unbind().
 * The constructor fails on a missing or mistyped view, with the quoted field name in its error.
 * unbind() clears its own holder reference first, so calling it twice throws rather than repeating
 * the work.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeProblemDetailsCommentProvider$ProblemDetailsCommentViewHolder_ViewBinding implements Unbinder {
  private HomeProblemDetailsCommentProvider.ProblemDetailsCommentViewHolder holder;

  @UiThread
  public HomeProblemDetailsCommentProvider$ProblemDetailsCommentViewHolder_ViewBinding(HomeProblemDetailsCommentProvider.ProblemDetailsCommentViewHolder holder, View source) {
    // ButterKnife.bind reaches this constructor by the holder's class name with _ViewBinding
    // appended.
    this.holder = holder;

    holder.peoblemdatailsCommentName = Utils.findRequiredViewAsType(source, R.id.peoblemdatails_comment_name, "field 'peoblemdatailsCommentName'", TextView.class);
    holder.peoblemdatailsCommentBut = Utils.findRequiredViewAsType(source, R.id.peoblemdatails_comment_but, "field 'peoblemdatailsCommentBut'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    HomeProblemDetailsCommentProvider.ProblemDetailsCommentViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.peoblemdatailsCommentName = null;
    holder.peoblemdatailsCommentBut = null;
  }
}
