/*
 * Connects a ReplyCommentContentProvider.ReplyCommentContentViewHolder to its row by finding the
 * comment text view by id and storing it on the holder. Calling unbind clears it and the target.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ReplyCommentContentProvider$ReplyCommentContentViewHolder_ViewBinding implements Unbinder {
  private ReplyCommentContentProvider.ReplyCommentContentViewHolder target;

  @UiThread
  public ReplyCommentContentProvider$ReplyCommentContentViewHolder_ViewBinding(
      ReplyCommentContentProvider.ReplyCommentContentViewHolder target, View source) {
    this.target = target;

    target.replyCommentTxt = Utils.findRequiredViewAsType(source, R.id.reply_comment_txt, "field 'replyCommentTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyCommentContentProvider.ReplyCommentContentViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyCommentTxt = null;
  }
}
