/*
 * Binds the two section heading TextViews of an ExperienceProvider.ViewHolder to its fields and
 * clears them again. The constructor finds both views by id in the row, and unbind sets both
 * fields back to null.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ExperienceProvider$ViewHolder_ViewBinding implements Unbinder {
  private ExperienceProvider.ViewHolder target;

  @UiThread
  public ExperienceProvider$ViewHolder_ViewBinding(ExperienceProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Both headings must exist in item_experience with those ids and as TextViews, or the lookup
    // throws with the field's name.
    target.tvExpertWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_expert_work_experience, "field 'tvExpertWorkExperience'", TextView.class);
    target.tvExpertEducationExperience = Utils.findRequiredViewAsType(source, R.id.tv_expert_education_experience, "field 'tvExpertEducationExperience'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceProvider.ViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpertWorkExperience = null;
    target.tvExpertEducationExperience = null;
  }
}
