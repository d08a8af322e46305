/*
 * Generated ButterKnife binding for CircleDynamicCreateTimeProvider.CreateTimeHolder. It fills the
 * holder's creation-time and comment-count TextViews from the row view and clears them on unbind.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CircleDynamicCreateTimeProvider$CreateTimeHolder_ViewBinding implements Unbinder {
  private CircleDynamicCreateTimeProvider.CreateTimeHolder target;

  @UiThread
  public CircleDynamicCreateTimeProvider$CreateTimeHolder_ViewBinding(
      CircleDynamicCreateTimeProvider.CreateTimeHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or is not a TextView,
    // naming the field in the message.
    target.circleDynamicCreateTime = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_create_time, "field 'circleDynamicCreateTime'", TextView.class);
    target.circleDynamicCommentNum = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_comment_num, "field 'circleDynamicCommentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDynamicCreateTimeProvider.CreateTimeHolder target = this.target;
    // Unbind may be called once; the next call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleDynamicCreateTime = null;
    target.circleDynamicCommentNum = null;
  }
}
