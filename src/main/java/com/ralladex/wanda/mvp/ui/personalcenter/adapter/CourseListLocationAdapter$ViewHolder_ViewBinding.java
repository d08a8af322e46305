/*
 * Finds the four views of a watched-course row by id and stores them in the fields of a
 * CourseListLocationAdapter.ViewHolder; unbind sets them back to null. unbind succeeds only once,
 * because it clears the stored target and a second call finds it null and throws.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CourseListLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseListLocationAdapter.ViewHolder target;

  @UiThread
  public CourseListLocationAdapter$ViewHolder_ViewBinding(CourseListLocationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class, with the field name in the
    // message, so every field is non-null once the constructor returns.
    target.ivCourseIcon = Utils.findRequiredViewAsType(source, R.id.iv_course_icon, "field 'ivCourseIcon'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListLocationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourseIcon = null;
    target.tvCourseTitle = null;
    target.tvCourseCount = null;
    target.tvCoursePrice = null;
  }
}
