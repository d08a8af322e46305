/*
 * Binds the two EditText fields of the skill-problem header holder to views found by id in the
 * source view, and unbind() sets them back to null. The constructor does the binding; unbind()
 * works only once, because a second call finds the target already null and throws
 * IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class SkillProblemHeadProvider$SkillProblemHeadHead_ViewBinding implements Unbinder {
  private SkillProblemHeadProvider.SkillProblemHeadHead target;

  @UiThread
  public SkillProblemHeadProvider$SkillProblemHeadHead_ViewBinding(
      SkillProblemHeadProvider.SkillProblemHeadHead target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the layout lacks the id or holds a
    // view of another type.
    target.skillProblemEdit = Utils.findRequiredViewAsType(source, R.id.skill_problem_edit, "field 'skillProblemEdit'", EditText.class);
    target.skillProblemAnswerEdit = Utils.findRequiredViewAsType(source, R.id.skill_problem_answer_edit, "field 'skillProblemAnswerEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillProblemHeadProvider.SkillProblemHeadHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skillProblemEdit = null;
    target.skillProblemAnswerEdit = null;
  }
}
