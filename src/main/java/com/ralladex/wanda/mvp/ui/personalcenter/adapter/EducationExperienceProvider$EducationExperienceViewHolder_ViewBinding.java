/*
 * Connects each view field of the education-entry view holder to its view in the inflated row, and
 * can later clear those fields. The constructor looks up each id under the row's root view and
 * stores the cast view on the holder. unbind clears the fields. After the first unbind the binding
 * no longer holds a holder, so a second unbind call fails.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class EducationExperienceProvider$EducationExperienceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. Null after unbind, which is what lets unbind detect that it
   * already ran.
   */
  private EducationExperienceProvider.EducationExperienceViewHolder target;

  @UiThread
  public EducationExperienceProvider$EducationExperienceViewHolder_ViewBinding(EducationExperienceProvider.EducationExperienceViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change shows up at bind time and not later as a null field.
    target.educationSchoolTxt = Utils.findRequiredViewAsType(source, R.id.education_school_txt, "field 'educationSchoolTxt'", EditText.class);
    target.educationCrad = Utils.findRequiredViewAsType(source, R.id.education_crad, "field 'educationCrad'", TextView.class);
    target.educationStartTime = Utils.findRequiredViewAsType(source, R.id.education_start_time, "field 'educationStartTime'", TextView.class);
    target.educationEndTime = Utils.findRequiredViewAsType(source, R.id.education_end_time, "field 'educationEndTime'", TextView.class);
    target.deleteEducation = Utils.findRequiredViewAsType(source, R.id.delete_education, "field 'deleteEducation'", TextView.class);
    target.educationCardImg = Utils.findRequiredViewAsType(source, R.id.education_card_img, "field 'educationCardImg'", ImageView.class);
    target.educationCradLl = Utils.findRequiredViewAsType(source, R.id.education_crad_ll, "field 'educationCradLl'", LinearLayout.class);
    target.educationStartTimeLl = Utils.findRequiredViewAsType(source, R.id.education_start_time_ll, "field 'educationStartTimeLl'", LinearLayout.class);
    target.educationEndTimeLl = Utils.findRequiredViewAsType(source, R.id.education_end_time_ll, "field 'educationEndTimeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the holder into a local before clearing the field, so the holder's views can still be
    // nulled below.
    EducationExperienceProvider.EducationExperienceViewHolder target = this.target;
    // A second unbind call fails here and does not run silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields drops its references to the views.
    target.educationSchoolTxt = null;
    target.educationCrad = null;
    target.educationStartTime = null;
    target.educationEndTime = null;
    target.deleteEducation = null;
    target.educationCardImg = null;
    target.educationCradLl = null;
    target.educationStartTimeLl = null;
    target.educationEndTimeLl = null;
  }
}
