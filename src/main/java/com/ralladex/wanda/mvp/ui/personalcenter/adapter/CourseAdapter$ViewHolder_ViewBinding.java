/*
 * Looks up the six views of a course row inside a given view by id and stores them in the fields
 * of a CourseAdapter.ViewHolder, then sets those fields back to null in unbind. The constructor
 * must run before any of the holder's view fields are read. unbind works only once: it clears the
 * stored target first, so a second call finds null and throws.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.ViewHolder target;

  @UiThread
  public CourseAdapter$ViewHolder_ViewBinding(CourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given class,
    // with the field name in the message, so a layout missing any of these ids cannot produce a
    // holder.
    target.courseDetailsRl = Utils.findRequiredViewAsType(source, R.id.course_details_rl, "field 'courseDetailsRl'", RelativeLayout.class);
    target.courseImg = Utils.findRequiredViewAsType(source, R.id.course_img, "field 'courseImg'", ImageView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
    target.courseCountLessons = Utils.findRequiredViewAsType(source, R.id.course_count_lessons, "field 'courseCountLessons'", TextView.class);
    target.coursePrice = Utils.findRequiredViewAsType(source, R.id.course_price, "field 'coursePrice'", TextView.class);
    target.courseDeleteFr = Utils.findRequiredViewAsType(source, R.id.course_delete_fr, "field 'courseDeleteFr'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, which is what makes a repeated unbind
    // fail at the check above.
    this.target = null;

    target.courseDetailsRl = null;
    target.courseImg = null;
    target.courseName = null;
    target.courseCountLessons = null;
    target.coursePrice = null;
    target.courseDeleteFr = null;
  }
}
