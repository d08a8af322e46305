/*
 * Connects the education header holder's expertFieldTxt to its TextView in the inflated row, and
 * unbind clears it. A second unbind fails because the holder reference is cleared on the first
 * one.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class EducationHeadProvider$EducationHeadViewHolder_ViewBinding implements Unbinder {
  private EducationHeadProvider.EducationHeadViewHolder target;

  @UiThread
  public EducationHeadProvider$EducationHeadViewHolder_ViewBinding(EducationHeadProvider.EducationHeadViewHolder target,
      View source) {
    this.target = target;

    // Throws right away if the layout lacks this id or the view is not a TextView.
    target.expertFieldTxt = Utils.findRequiredViewAsType(source, R.id.expert_field_txt, "field 'expertFieldTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationHeadProvider.EducationHeadViewHolder target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expertFieldTxt = null;
  }
}
