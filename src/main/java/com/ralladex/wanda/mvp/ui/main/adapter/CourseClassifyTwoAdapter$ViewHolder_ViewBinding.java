/*
 * Looks up the tv_course_classify text view inside a CourseClassifyTwoAdapter item, stores it in
 * that item's ViewHolder, and clears the reference again on unbind.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CourseClassifyTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseClassifyTwoAdapter.ViewHolder holder;

  @UiThread
  public CourseClassifyTwoAdapter$ViewHolder_ViewBinding(CourseClassifyTwoAdapter.ViewHolder target,
      View source) {
    // The holder is kept until unbind runs, so unbind knows which fields to clear.
    this.holder = target;

    target.tvCourseClassify = Utils.findRequiredViewAsType(source, R.id.tv_course_classify, "field 'tvCourseClassify'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CourseClassifyTwoAdapter.ViewHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing holder before the field makes any second unbind call throw instead of silently
    // repeating.
    holder = null;

    target.tvCourseClassify = null;
  }
}
