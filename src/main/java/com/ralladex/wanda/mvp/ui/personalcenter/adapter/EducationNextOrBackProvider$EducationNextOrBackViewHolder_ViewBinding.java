/*
 * Connects the add link, next button and back link of the education footer holder to the views in
 * the inflated row, and unbind clears them. Each lookup fails right away on a missing id or wrong
 * view type. The cleared target makes a second unbind throw, not pass silently.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class EducationNextOrBackProvider$EducationNextOrBackViewHolder_ViewBinding implements Unbinder {
  private EducationNextOrBackProvider.EducationNextOrBackViewHolder target;

  @UiThread
  public EducationNextOrBackProvider$EducationNextOrBackViewHolder_ViewBinding(EducationNextOrBackProvider.EducationNextOrBackViewHolder target,
      View source) {
    this.target = target;

    target.addEducationTxt = Utils.findRequiredViewAsType(source, R.id.add_education_txt, "field 'addEducationTxt'", TextView.class);
    // education_next must be a Button in the layout. The other two only need to be TextViews.
    target.educationNext = Utils.findRequiredViewAsType(source, R.id.education_next, "field 'educationNext'", Button.class);
    target.educationGoback = Utils.findRequiredViewAsType(source, R.id.education_goback, "field 'educationGoback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationNextOrBackProvider.EducationNextOrBackViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the three views.
    target.addEducationTxt = null;
    target.educationNext = null;
    target.educationGoback = null;
  }
}
