/*
 * Binds SkillFieldHeadProvider.SkillFieldHeadViewHolder's text and button fields to views under a
 * root view, and clears them again. Lookups throw if a view is missing or of a different type, and
 * unbind may run only once.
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

public class SkillFieldHeadProvider$SkillFieldHeadViewHolder_ViewBinding implements Unbinder {
  private SkillFieldHeadProvider.SkillFieldHeadViewHolder target;

  @UiThread
  public SkillFieldHeadProvider$SkillFieldHeadViewHolder_ViewBinding(
      SkillFieldHeadProvider.SkillFieldHeadViewHolder target, View source) {
    this.target = target;

    target.mySkllFieldTxt = Utils.findRequiredViewAsType(source, R.id.my_skll_field_txt, "field 'mySkllFieldTxt'", TextView.class);
    target.addSkillFieldBt = Utils.findRequiredViewAsType(source, R.id.add_skill_field_bt, "field 'addSkillFieldBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillFieldHeadProvider.SkillFieldHeadViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySkllFieldTxt = null;
    target.addSkillFieldBt = null;
  }
}
