/*
 * Binds SkillProblemActivity's four header and list views by id, using the window's decor view as
 * root unless another root is given, and clears them again in unbind.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralladex.wanda.R;

public class SkillProblemActivity_ViewBinding implements Unbinder {
  private SkillProblemActivity target;

  @UiThread
  public SkillProblemActivity_ViewBinding(SkillProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillProblemActivity_ViewBinding(SkillProblemActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up here rather than as a later null.
    target.appHeadRightTxt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.publishedIssuesRecyclerview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.published_issues_recyclerview, "field 'publishedIssuesRecyclerview'", RecyclerView.class);
    target.appHeadBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillProblemActivity target = this.target;
    // A second call throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadRightTxt = null;
    target.publishedIssuesRecyclerview = null;
    target.appHeadBack = null;
    target.appHeadContent = null;
  }
}
