/*
 * Fills the nine view fields of a CommentAdapter.ViewHolder from its row view and later clears
 * them. The constructor finds each field by its resource id inside the given source view and casts
 * it to the field's declared type. unbind detaches from the holder and nulls every field it set,
 * so the holder stops referencing those views. unbind may run only once per instance.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is how a second unbind call is detected.
   */
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view with this id exists under source, and the quoted
    // field name goes into that error message. A layout missing any of these ids fails as soon as
    // the binding is built.
    target.ivCommentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'ivCommentIcon'", ImageView.class);
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvCommentReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_reply_time, "field 'tvCommentReplyTime'", TextView.class);
    target.tvCommentReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_reply_content, "field 'tvCommentReplyContent'", TextView.class);
    target.tvAtName = Utils.findRequiredViewAsType(source, R.id.tv_at_name, "field 'tvAtName'", TextView.class);
    target.tvByCommentName = Utils.findRequiredViewAsType(source, R.id.tv_by_comment_name, "field 'tvByCommentName'", TextView.class);
    target.tvSourceContent = Utils.findRequiredViewAsType(source, R.id.tv_source_content, "field 'tvSourceContent'", TextView.class);
    target.ivCommentSourceIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_source_icon, "field 'ivCommentSourceIcon'", ImageView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommentIcon = null;
    target.tvCommentName = null;
    target.tvCommentReplyTime = null;
    target.tvCommentReplyContent = null;
    target.tvAtName = null;
    target.tvByCommentName = null;
    target.tvSourceContent = null;
    target.ivCommentSourceIcon = null;
    target.tvReply = null;
  }
}
