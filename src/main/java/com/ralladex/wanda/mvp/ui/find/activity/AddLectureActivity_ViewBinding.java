/*
 * Connects AddLectureActivity's annotated view fields to the views in its layout, and clears them
 * again on unbind. Each field is looked up by id, and its type is checked as it is assigned. The
 * binding keeps a reference to the activity until unbind, which can only be called once.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AddLectureActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; null here marks the bindings as already released.
   */
  private AddLectureActivity target;

  @UiThread
  public AddLectureActivity_ViewBinding(AddLectureActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLectureActivity_ViewBinding(AddLectureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // source view or the view is not of the expected class.
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.addLectureUsernameEdit = Utils.findRequiredViewAsType(source, R.id.add_lecture_username_edit, "field 'addLectureUsernameEdit'", EditText.class);
    target.personalizedSignatureEdit = Utils.findRequiredViewAsType(source, R.id.personalized_signature_edit, "field 'personalizedSignatureEdit'", EditText.class);
    target.lectureTitleEdit = Utils.findRequiredViewAsType(source, R.id.lecture_title_edit, "field 'lectureTitleEdit'", EditText.class);
    target.lectureContentEdit = Utils.findRequiredViewAsType(source, R.id.lecture_content_edit, "field 'lectureContentEdit'", EditText.class);
    target.lectureTimeEdit = Utils.findRequiredViewAsType(source, R.id.lecture_time_edit, "field 'lectureTimeEdit'", TextView.class);
    target.lectureAddressEdit = Utils.findRequiredViewAsType(source, R.id.lecture_address_edit, "field 'lectureAddressEdit'", EditText.class);
    target.lecturePriceEdit = Utils.findRequiredViewAsType(source, R.id.lecture_price_edit, "field 'lecturePriceEdit'", EditText.class);
    target.lecturePersonnumEdit = Utils.findRequiredViewAsType(source, R.id.lecture_personnum_edit, "field 'lecturePersonnumEdit'", EditText.class);
    target.lectureAddImg = Utils.findRequiredViewAsType(source, R.id.lecture_add_img, "field 'lectureAddImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLectureActivity target = this.target;
    // A second unbind call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds on to
    // the activity.
    this.target = null;

    // Nulling each view field releases the view tree from the activity; any use of these fields
    // after unbind will see null.
    target.appHeadBack = null;
    target.appHeadContent = null;
    target.appHeadRightTxt = null;
    target.addLectureUsernameEdit = null;
    target.personalizedSignatureEdit = null;
    target.lectureTitleEdit = null;
    target.lectureContentEdit = null;
    target.lectureTimeEdit = null;
    target.lectureAddressEdit = null;
    target.lecturePriceEdit = null;
    target.lecturePersonnumEdit = null;
    target.lectureAddImg = null;
  }
}
