/*
 * Wires the six views of a lecture row into a LectureViewHolder. The constructor finds each id in
 * the row view, checks its type and assigns it to the holder field, and unbind reverses this by
 * nulling the same six fields. Each binding object can be unbound only once.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class LectureProvider$LectureViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null here marks the bindings as cleared.
   */
  private LectureProvider.LectureViewHolder target;

  @UiThread
  public LectureProvider$LectureViewHolder_ViewBinding(LectureProvider.LectureViewHolder target,
      View source) {
    this.target = target;

    target.myLectureImg = Utils.findRequiredViewAsType(source, R.id.my_lecture_img, "field 'myLectureImg'", ImageView.class);
    target.myLectureNameTxt = Utils.findRequiredViewAsType(source, R.id.my_lecture_name_txt, "field 'myLectureNameTxt'", TextView.class);
    // A missing id or a view of another type throws at the first failing lookup, and the quoted
    // text names the field in the message.
    target.getMyLectureContentTxt = Utils.findRequiredViewAsType(source, R.id.my_lecture_content_txt, "field 'getMyLectureContentTxt'", TextView.class);
    target.myLectureNumberTxt = Utils.findRequiredViewAsType(source, R.id.my_lecture_number_txt, "field 'myLectureNumberTxt'", TextView.class);
    target.myLectureTitleTxt = Utils.findRequiredViewAsType(source, R.id.my_lecture_title_txt, "field 'myLectureTitleTxt'", TextView.class);
    target.myLectureExpertV = Utils.findRequiredViewAsType(source, R.id.my_lecture_expert_v, "field 'myLectureExpertV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureProvider.LectureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the exception above.
    this.target = null;

    target.myLectureImg = null;
    target.myLectureNameTxt = null;
    target.getMyLectureContentTxt = null;
    target.myLectureNumberTxt = null;
    target.myLectureTitleTxt = null;
    target.myLectureExpertV = null;
  }
}
