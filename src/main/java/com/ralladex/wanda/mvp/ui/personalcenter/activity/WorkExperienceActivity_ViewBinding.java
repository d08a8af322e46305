/*
 * Binds WorkExperienceActivity's header views and RecyclerView to its fields by resource id, and
 * clears them again on unbind.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class WorkExperienceActivity_ViewBinding implements Unbinder {
  private WorkExperienceActivity target;

  @UiThread
  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target) {
    // Without a separate root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist in the layout with the expected type, so renaming or
    // removing one of these ids breaks binding for the whole screen.
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.publishedIssuesRecyclerview = Utils.findRequiredViewAsType(source, R.id.published_issues_recyclerview, "field 'publishedIssuesRecyclerview'", RecyclerView.class);
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkExperienceActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are released so the activity stops holding them after unbind.
    target.appHeadContent = null;
    target.appHeadLine = null;
    target.appHeadRightTxt = null;
    target.publishedIssuesRecyclerview = null;
    target.appHeadBack = null;
  }
}
