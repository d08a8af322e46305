/*
 * Assigns PrizeAcitivity's header and list view fields from the layout by id and clears them again
 * on unbind. Every lookup is required and typed, so a missing id or a view of another class fails
 * during binding instead of leaving a null field.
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

public class PrizeAcitivity_ViewBinding implements Unbinder {
  private PrizeAcitivity target;

  @UiThread
  public PrizeAcitivity_ViewBinding(PrizeAcitivity target) {
    // Binding against the decor view finds views anywhere in the activity's window, so it only
    // works once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeAcitivity_ViewBinding(PrizeAcitivity target, View source) {
    this.target = target;

    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.publishedIssuesRecyclerview = Utils.findRequiredViewAsType(source, R.id.published_issues_recyclerview, "field 'publishedIssuesRecyclerview'", RecyclerView.class);
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeAcitivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadContent = null;
    target.appHeadLine = null;
    target.appHeadRightTxt = null;
    target.publishedIssuesRecyclerview = null;
    target.appHeadBack = null;
  }
}
