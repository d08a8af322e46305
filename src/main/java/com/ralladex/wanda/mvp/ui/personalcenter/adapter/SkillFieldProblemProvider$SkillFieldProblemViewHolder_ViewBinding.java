/*
 * Binds the six view fields of SkillFieldProblemProvider.SkillFieldProblemViewHolder to views
 * under a root view, and clears them in unbind. Each lookup throws if its id is missing or holds a
 * different view type. The single target reference makes a second unbind throw
 * IllegalStateException rather than silently doing nothing.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class SkillFieldProblemProvider$SkillFieldProblemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SkillFieldProblemProvider.SkillFieldProblemViewHolder target;

  @UiThread
  public SkillFieldProblemProvider$SkillFieldProblemViewHolder_ViewBinding(
      SkillFieldProblemProvider.SkillFieldProblemViewHolder target, View source) {
    this.target = target;

    target.toExamineTypeTxt = Utils.findRequiredViewAsType(source, R.id.to_examine_type_txt, "field 'toExamineTypeTxt'", TextView.class);
    target.myFieldProblemTxt = Utils.findRequiredViewAsType(source, R.id.my_field_problem_txt, "field 'myFieldProblemTxt'", TextView.class);
    target.failReasonTxt = Utils.findRequiredViewAsType(source, R.id.fail_reason_txt, "field 'failReasonTxt'", TextView.class);
    target.failReasonRl = Utils.findRequiredViewAsType(source, R.id.fail_reason_rl, "field 'failReasonRl'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.mySkillProblemLl = Utils.findRequiredViewAsType(source, R.id.my_skill_problem_ll, "field 'mySkillProblemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillFieldProblemProvider.SkillFieldProblemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toExamineTypeTxt = null;
    target.myFieldProblemTxt = null;
    target.failReasonTxt = null;
    target.failReasonRl = null;
    target.btnDelete = null;
    target.mySkillProblemLl = null;
  }
}
