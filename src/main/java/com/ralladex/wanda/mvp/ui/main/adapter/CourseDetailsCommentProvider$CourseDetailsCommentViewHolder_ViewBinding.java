/*
 * Finds the seven views of a comment row and stores them in CourseDetailsCommentViewHolder:
 * avatar, badge, avatar container, name, rating bar, content and time. Unbind clears each of these
 * references. The constructor is marked for the UI thread. The holder field shows whether the
 * bindings are still live.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CourseDetailsCommentProvider$CourseDetailsCommentViewHolder_ViewBinding implements Unbinder {
  private CourseDetailsCommentProvider.CourseDetailsCommentViewHolder holder;

  @UiThread
  public CourseDetailsCommentProvider$CourseDetailsCommentViewHolder_ViewBinding(
      CourseDetailsCommentProvider.CourseDetailsCommentViewHolder target, View source) {
    this.holder = target;

    target.evaluateUserImg = Utils.findRequiredViewAsType(source, R.id.evaluate_user_img, "field 'evaluateUserImg'", ImageView.class);
    target.evaluateUserV = Utils.findRequiredViewAsType(source, R.id.evaluate_user_v, "field 'evaluateUserV'", ImageView.class);
    target.evaluateUserRl = Utils.findRequiredViewAsType(source, R.id.evaluate_user_rl, "field 'evaluateUserRl'", RelativeLayout.class);
    target.evaluateUserName = Utils.findRequiredViewAsType(source, R.id.evaluate_user_name, "field 'evaluateUserName'", TextView.class);
    // The rating view is looked up with MaterialRatingBar as its type, so a view of any other type
    // at this id makes the lookup fail.
    target.evaluateGradeTxt = Utils.findRequiredViewAsType(source, R.id.evaluate_grade_txt, "field 'evaluateGradeTxt'", MaterialRatingBar.class);
    target.evaluateContent = Utils.findRequiredViewAsType(source, R.id.evaluate_content, "field 'evaluateContent'", TextView.class);
    target.evaluateTime = Utils.findRequiredViewAsType(source, R.id.evaluate_time, "field 'evaluateTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CourseDetailsCommentProvider.CourseDetailsCommentViewHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once holder is null, a second unbind call throws instead of clearing the fields again.
    holder = null;

    target.evaluateUserImg = null;
    target.evaluateUserV = null;
    target.evaluateUserRl = null;
    target.evaluateUserName = null;
    target.evaluateGradeTxt = null;
    target.evaluateContent = null;
    target.evaluateTime = null;
  }
}
