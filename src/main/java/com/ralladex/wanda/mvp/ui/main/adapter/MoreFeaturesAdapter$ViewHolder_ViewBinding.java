/*
 * Extends the binding of CourseClassifyOneAdapter's holder with the tv_course_classify view for
 * MoreFeaturesAdapter.ViewHolder. The parent binding runs first in the constructor. unbind clears
 * this class's own field, then calls the parent's unbind, and throws IllegalStateException if
 * called a second time.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class MoreFeaturesAdapter$ViewHolder_ViewBinding extends CourseClassifyOneAdapter$ViewHolder_ViewBinding {
  private MoreFeaturesAdapter.ViewHolder target;

  @UiThread
  public MoreFeaturesAdapter$ViewHolder_ViewBinding(MoreFeaturesAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvCourseClassify = Utils.findRequiredViewAsType(source, R.id.tv_course_classify, "field 'tvCourseClassify'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreFeaturesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseClassify = null;

    // Called last, so the parent clears its fields only after this level has checked and cleared
    // its own target.
    super.unbind();
  }
}
