/*
 * Connects SelectedSchoolActivity's annotated fields to views found by id, and sends clicks on the
 * delete icon and the cancel text to its onViewClicked. The one-argument constructor searches the
 * window's decor view. unbind clears both the fields and the click listeners, and it works only
 * once.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class SelectedSchoolActivity_ViewBinding implements Unbinder {
  private SelectedSchoolActivity target;

  /**
   * Kept so that unbind can detach the click listeners installed below.
   */
  private View viewIvDelete;

  private View viewTvCourseListCancle;

  @UiThread
  public SelectedSchoolActivity_ViewBinding(SelectedSchoolActivity target) {
    // Searches the whole window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedSchoolActivity_ViewBinding(final SelectedSchoolActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the error
    // names the field involved.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rcvSchool = Utils.findRequiredViewAsType(source, R.id.rcv_school, "field 'rcvSchool'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_course_list_cancle, "field 'tvCourseListCancle' and method 'onViewClicked'");
    target.tvCourseListCancle = Utils.castView(view, R.id.tv_course_list_cancle, "field 'tvCourseListCancle'", TextView.class);
    viewTvCourseListCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedSchoolActivity target = this.target;
    // target is set to null below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rcvSchool = null;
    target.ivDelete = null;
    target.ivIcon = null;
    target.tvCourseListCancle = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvCourseListCancle.setOnClickListener(null);
    viewTvCourseListCancle = null;
  }
}
