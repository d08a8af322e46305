/*
 * Connects BeginCourseActivity's checkbox and title fields to their views and routes clicks on the
 * back icon and the start button to onViewClicked(View). Neither clickable view is stored on the
 * activity. They are held here only so unbind can clear their listeners after nulling the activity
 * fields, and a second unbind call throws.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class BeginCourseActivity_ViewBinding implements Unbinder {
  private BeginCourseActivity target;

  private View headBackView;

  private View startButView;

  @UiThread
  public BeginCourseActivity_ViewBinding(BeginCourseActivity target) {
    // Searches from the window's decor view, so it must run after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeginCourseActivity_ViewBinding(final BeginCourseActivity target, View view) {
    this.target = target;

    target.courseNotRemindLater = Utils.findRequiredViewAsType(view, R.id.course_not_remind_later, "field 'courseNotRemindLater'", CheckBox.class);
    target.appHeadContent = Utils.findRequiredViewAsType(view, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    View view2;
    // The description string is what findRequiredView reports if the id is missing from the
    // layout, naming the method that needed the view.
    view2 = Utils.findRequiredView(view, R.id.app_head_back, "method 'onViewClicked'");
    headBackView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.start_course_but, "method 'onViewClicked'");
    startButView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeginCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseNotRemindLater = null;
    target.appHeadContent = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
    startButView.setOnClickListener(null);
    startButView = null;
  }
}
