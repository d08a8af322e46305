/*
 * Connects a ReplyCommentNumProvider.ReplyCommentNumViewHolder to its row. The comment count text
 * view is found by id and stored on the holder, and unbind sets it to null again.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ReplyCommentNumProvider$ReplyCommentNumViewHolder_ViewBinding implements Unbinder {
  private ReplyCommentNumProvider.ReplyCommentNumViewHolder target;

  @UiThread
  public ReplyCommentNumProvider$ReplyCommentNumViewHolder_ViewBinding(
      ReplyCommentNumProvider.ReplyCommentNumViewHolder target, View source) {
    this.target = target;

    // This throws during holder creation if the layout lacks this id or the view is not a
    // TextView, instead of failing later on first use.
    target.commentNumTxt = Utils.findRequiredViewAsType(source, R.id.comment_num_txt, "field 'commentNumTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyCommentNumProvider.ReplyCommentNumViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentNumTxt = null;
  }
}
