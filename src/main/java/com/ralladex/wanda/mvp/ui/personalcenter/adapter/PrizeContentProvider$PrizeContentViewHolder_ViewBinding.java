/*
 * Binds the six views of a prize-entry row holder to its fields by looking each one up by id in
 * the row's view and casting it to the field's type, and clears them again. The constructor fills
 * the holder's fields at once. Unbind may run only once: it nulls the stored target, so a second
 * call throws.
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

public class PrizeContentProvider$PrizeContentViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeat unbind is
   * detected.
   */
  private PrizeContentProvider.PrizeContentViewHolder target;

  @UiThread
  public PrizeContentProvider$PrizeContentViewHolder_ViewBinding(PrizeContentProvider.PrizeContentViewHolder target, View source)
  {
    this.target = target;
    // Each lookup is required: a missing id or a view of another type fails here with an exception
    // rather than leaving a null field.
    target.educationSkillnameTxt = Utils.findRequiredViewAsType(source, R.id.education_skillname_txt, "field 'educationSkillnameTxt'", EditText.class);
    target.educationMechanismname = Utils.findRequiredViewAsType(source, R.id.education_mechanismname, "field 'educationMechanismname'", EditText.class);
    target.educationObtainTime = Utils.findRequiredViewAsType(source, R.id.education_obtain_time, "field 'educationObtainTime'", TextView.class);
    target.deleteEducationSkill = Utils.findRequiredViewAsType(source, R.id.delete_education_skill, "field 'deleteEducationSkill'", TextView.class);
    target.educationHonorCardImg = Utils.findRequiredViewAsType(source, R.id.education_honor_card_img, "field 'educationHonorCardImg'", ImageView.class);
    target.educationObtainTimeLl = Utils.findRequiredViewAsType(source, R.id.education_obtain_time_ll, "field 'educationObtainTimeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    PrizeContentProvider.PrizeContentViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The holder's view fields are nulled too, so the holder keeps no references to the row's
    // views after unbinding.
    target.educationSkillnameTxt = null;
    target.educationMechanismname = null;
    target.educationObtainTime = null;
    target.deleteEducationSkill = null;
    target.educationHonorCardImg = null;
    target.educationObtainTimeLl = null;
  }
}
