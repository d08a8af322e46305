/*
 * Generated ButterKnife binding for the comment row holder of CircleDynamicContentProvider. The
 * constructor finds five views in the inflated row (avatar, name, time, content and the
 * circleDynamicCommentExpertV image) and stores each in the matching holder field. unbind releases
 * the holder and nulls those same five fields.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CircleDynamicContentProvider$CircleDynamicContentViewHolder_ViewBinding implements Unbinder {
  private CircleDynamicContentProvider.CircleDynamicContentViewHolder target;

  @UiThread
  public CircleDynamicContentProvider$CircleDynamicContentViewHolder_ViewBinding(
      CircleDynamicContentProvider.CircleDynamicContentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is of another type; the quoted
    // field name is what the error message reports.
    target.circleDynamicCommentUserImg = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_comment_user_img, "field 'circleDynamicCommentUserImg'", ImageView.class);
    target.circleDynamicCommentName = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_comment_name, "field 'circleDynamicCommentName'", TextView.class);
    target.circleDynamicCommentTime = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_comment_time, "field 'circleDynamicCommentTime'", TextView.class);
    target.circleDynamicCommentContent = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_comment_content, "field 'circleDynamicCommentContent'", TextView.class);
    target.circleDynamicCommentExpertV = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_comment_expert_v, "field 'circleDynamicCommentExpertV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDynamicContentProvider.CircleDynamicContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of clearing the fields twice.
    this.target = null;

    target.circleDynamicCommentUserImg = null;
    target.circleDynamicCommentName = null;
    target.circleDynamicCommentTime = null;
    target.circleDynamicCommentContent = null;
    target.circleDynamicCommentExpertV = null;
  }
}
