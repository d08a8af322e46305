/*
 * Finds the seven views of a course order row by id and stores them in the fields of a
 * CourseProvider.CourseViewHolder; unbind sets them back to null. The constructor must run before
 * the holder's view fields are used. unbind works only once: it clears the stored target before
 * nulling the fields, so a second call finds null and throws.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CourseProvider$CourseViewHolder_ViewBinding implements Unbinder {
  private CourseProvider.CourseViewHolder target;

  @UiThread
  public CourseProvider$CourseViewHolder_ViewBinding(CourseProvider.CourseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong class, with the field name
    // in the message, so a layout lacking any of these ids fails when the holder is built rather
    // than later at bind.
    target.orderCourseImg = Utils.findRequiredViewAsType(source, R.id.order_course_img, "field 'orderCourseImg'", ImageView.class);
    target.orderCourseName = Utils.findRequiredViewAsType(source, R.id.order_course_name, "field 'orderCourseName'", TextView.class);
    target.orderCourseCountLessons = Utils.findRequiredViewAsType(source, R.id.order_course_count_lessons, "field 'orderCourseCountLessons'", TextView.class);
    target.orderCoursePrice = Utils.findRequiredViewAsType(source, R.id.order_course_price, "field 'orderCoursePrice'", TextView.class);
    target.orderTypeTxt = Utils.findRequiredViewAsType(source, R.id.order_type_txt, "field 'orderTypeTxt'", TextView.class);
    target.orderCourseTypeTxt = Utils.findRequiredViewAsType(source, R.id.order_course_type_txt, "field 'orderCourseTypeTxt'", TextView.class);
    target.orderCourseRl = Utils.findRequiredViewAsType(source, R.id.order_course_rl, "field 'orderCourseRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseProvider.CourseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderCourseImg = null;
    target.orderCourseName = null;
    target.orderCourseCountLessons = null;
    target.orderCoursePrice = null;
    target.orderTypeTxt = null;
    target.orderCourseTypeTxt = null;
    target.orderCourseRl = null;
  }
}
