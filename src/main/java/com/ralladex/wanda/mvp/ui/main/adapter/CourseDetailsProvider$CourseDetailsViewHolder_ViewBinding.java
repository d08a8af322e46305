/*
 * Binds the views of a CourseDetailsProvider.CourseDetailsViewHolder to its fields and later
 * clears them. The constructor looks up each view by id inside the inflated row and stores it in
 * the holder, and unbind sets every one of those fields back to null. The holder's constructor
 * creates this binding through ButterKnife.bind, so the holder's fields are filled before any data
 * is bound to it.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.ExpandableTextView;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class CourseDetailsProvider$CourseDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private CourseDetailsProvider.CourseDetailsViewHolder target;

  /**
   * Runs on the UI thread. The source view must contain a view with each of the thirteen ids, or
   * construction fails and the holder is never created.
   */
  @UiThread
  public CourseDetailsProvider$CourseDetailsViewHolder_ViewBinding(
      CourseDetailsProvider.CourseDetailsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view has a different class, so a layout change shows up the first time a row is
    // inflated.
    target.courseDetailsTitleTxt = Utils.findRequiredViewAsType(source, R.id.course_details_title_txt, "field 'courseDetailsTitleTxt'", TextView.class);
    target.courseDetailsPriceTd = Utils.findRequiredViewAsType(source, R.id.course_details_price_td, "field 'courseDetailsPriceTd'", TextDrawable.class);
    target.courseDetailsStudyTxt = Utils.findRequiredViewAsType(source, R.id.course_details_study_txt, "field 'courseDetailsStudyTxt'", TextView.class);
    target.courseDetailsScoreTxt = Utils.findRequiredViewAsType(source, R.id.course_details_score_txt, "field 'courseDetailsScoreTxt'", TextView.class);
    target.courseDetailsCommentTxt = Utils.findRequiredViewAsType(source, R.id.course_details_comment_txt, "field 'courseDetailsCommentTxt'", TextView.class);
    target.courseDetailsEt = Utils.findRequiredViewAsType(source, R.id.course_details_et, "field 'courseDetailsEt'", ExpandableTextView.class);
    target.courseDetailsExpertImg = Utils.findRequiredViewAsType(source, R.id.course_details_expert_img, "field 'courseDetailsExpertImg'", ImageView.class);
    target.courseDetailsExpertnameTxt = Utils.findRequiredViewAsType(source, R.id.course_details_expertname_txt, "field 'courseDetailsExpertnameTxt'", TextView.class);
    target.courseDetailsNumberTxt = Utils.findRequiredViewAsType(source, R.id.course_details_number_txt, "field 'courseDetailsNumberTxt'", TextView.class);
    target.courseDetailsCommentnumberTxt = Utils.findRequiredViewAsType(source, R.id.course_details_commentnumber_txt, "field 'courseDetailsCommentnumberTxt'", TextView.class);
    target.courseDetailsCommentallRl = Utils.findRequiredViewAsType(source, R.id.course_details_commentall_rl, "field 'courseDetailsCommentallRl'", RelativeLayout.class);
    target.tvTeacherIntroduced = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduced, "field 'tvTeacherIntroduced'", TextView.class);
    target.llTeacherIntroduced = Utils.findRequiredViewAsType(source, R.id.ll_teacher_introduced, "field 'llTeacherIntroduced'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field first lets the null check and the reset act on one value.
    CourseDetailsProvider.CourseDetailsViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference so the holder no longer keeps the row's views alive.
    target.courseDetailsTitleTxt = null;
    target.courseDetailsPriceTd = null;
    target.courseDetailsStudyTxt = null;
    target.courseDetailsScoreTxt = null;
    target.courseDetailsCommentTxt = null;
    target.courseDetailsEt = null;
    target.courseDetailsExpertImg = null;
    target.courseDetailsExpertnameTxt = null;
    target.courseDetailsNumberTxt = null;
    target.courseDetailsCommentnumberTxt = null;
    target.courseDetailsCommentallRl = null;
    target.tvTeacherIntroduced = null;
    target.llTeacherIntroduced = null;
  }
}
