/*
 * Connects the five text views of the lecture success header to a LectureSuccessHeadHolder. The
 * constructor looks up each id in the inflated header and assigns it, and unbind nulls the fields
 * again. unbind throws once the bindings are cleared, so it can be called only once per binding
 * object.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class LectureSuccessHeadProvider$LectureSuccessHeadHolder_ViewBinding implements Unbinder {
  /**
   * Only unbind resets this to null.
   */
  private LectureSuccessHeadProvider.LectureSuccessHeadHolder target;

  @UiThread
  public LectureSuccessHeadProvider$LectureSuccessHeadHolder_ViewBinding(LectureSuccessHeadProvider.LectureSuccessHeadHolder target,
      View source) {
    this.target = target;

    target.lectureSuccessPromptTxt = Utils.findRequiredViewAsType(source, R.id.lecture_success_prompt_txt, "field 'lectureSuccessPromptTxt'", TextView.class);
    target.lectureUsernameTxt = Utils.findRequiredViewAsType(source, R.id.lecture_username_txt, "field 'lectureUsernameTxt'", TextView.class);
    target.lecturePhoneTxt = Utils.findRequiredViewAsType(source, R.id.lecture_phone_txt, "field 'lecturePhoneTxt'", TextView.class);
    target.successTotalPrice = Utils.findRequiredViewAsType(source, R.id.success_total_price, "field 'successTotalPrice'", TextView.class);
    // Each lookup throws if its id is missing or the view is not a TextView. Fields assigned
    // before the failing lookup keep their values.
    target.lectureSuccessPresonNumTxt = Utils.findRequiredViewAsType(source, R.id.lecture_success_preson_num_txt, "field 'lectureSuccessPresonNumTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureSuccessHeadProvider.LectureSuccessHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the views, so any later unbind call fails at the guard instead of clearing the
    // fields a second time.
    this.target = null;

    target.lectureSuccessPromptTxt = null;
    target.lectureUsernameTxt = null;
    target.lecturePhoneTxt = null;
    target.successTotalPrice = null;
    target.lectureSuccessPresonNumTxt = null;
  }
}
