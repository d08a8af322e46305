/*
 * Binds the confirm Button and the go-back TextView of the next-or-back holder by id from the
 * source view, and unbind() sets them back to null. unbind() works only once; a second call finds
 * the target cleared and throws IllegalStateException.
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

public class SkillProblemNextOrBackProvider$SkillProblemNextOrBackViewHolder_ViewBinding implements Unbinder {
  private SkillProblemNextOrBackProvider.SkillProblemNextOrBackViewHolder target;

  @UiThread
  public SkillProblemNextOrBackProvider$SkillProblemNextOrBackViewHolder_ViewBinding(
      SkillProblemNextOrBackProvider.SkillProblemNextOrBackViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field named in the
    // message.
    target.skillProbleamConfirm = Utils.findRequiredViewAsType(source, R.id.skill_probleam_confirm, "field 'skillProbleamConfirm'", Button.class);
    target.skillProbleamGoback = Utils.findRequiredViewAsType(source, R.id.skill_probleam_goback, "field 'skillProbleamGoback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillProblemNextOrBackProvider.SkillProblemNextOrBackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields is what makes a repeat unbind() fail fast.
    this.target = null;

    target.skillProbleamConfirm = null;
    target.skillProbleamGoback = null;
  }
}
