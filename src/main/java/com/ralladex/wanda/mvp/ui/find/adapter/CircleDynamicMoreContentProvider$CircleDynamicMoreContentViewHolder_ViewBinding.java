/*
 * Binds the single comment TextView of a CircleDynamicMoreContentViewHolder by id when constructed
 * and sets it to null in unbind(). The holder reference is cleared first, so a second unbind()
 * call throws IllegalStateException instead of running again.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CircleDynamicMoreContentProvider$CircleDynamicMoreContentViewHolder_ViewBinding implements Unbinder {
  private CircleDynamicMoreContentProvider.CircleDynamicMoreContentViewHolder target;

  @UiThread
  public CircleDynamicMoreContentProvider$CircleDynamicMoreContentViewHolder_ViewBinding(
      CircleDynamicMoreContentProvider.CircleDynamicMoreContentViewHolder target, View source) {
    this.target = target;

    target.circleDynamicMoreCommentTxt = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_more_comment_txt, "field 'circleDynamicMoreCommentTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDynamicMoreContentProvider.CircleDynamicMoreContentViewHolder target = this.target;
    // A null target means unbind() already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleDynamicMoreCommentTxt = null;
  }
}
