/*
 * Binds CourseClassifyOneAdapter.ViewHolder to its item view. The constructor finds the single
 * TextView by id and stores it in the holder, failing at once if it is absent or not a TextView,
 * and unbind clears it again. A second unbind throws, since the first one sets target to null.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CourseClassifyOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseClassifyOneAdapter.ViewHolder target;

  @UiThread
  public CourseClassifyOneAdapter$ViewHolder_ViewBinding(CourseClassifyOneAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCourseClassify = Utils.findRequiredViewAsType(source, R.id.tv_course_classify, "field 'tvCourseClassify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseClassifyOneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseClassify = null;
  }
}
