/*
 * Binds the nine view fields of SkillAuthtListAdapter.ViewHolder to the views found under a root
 * view, and clears them again. The constructor looks up each id with Utils.findRequiredViewAsType,
 * which throws if a view is missing or has a different type. unbind nulls the same fields, and it
 * may run only once per binding.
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

public class SkillAuthtListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it is set to null once unbind has run.
   */
  private SkillAuthtListAdapter.ViewHolder target;

  @UiThread
  public SkillAuthtListAdapter$ViewHolder_ViewBinding(SkillAuthtListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.skillauthNameTxt = Utils.findRequiredViewAsType(source, R.id.skillauth_name_txt, "field 'skillauthNameTxt'", TextView.class);
    target.skillauthExamineTxt = Utils.findRequiredViewAsType(source, R.id.skillauth_examine_txt, "field 'skillauthExamineTxt'", TextView.class);
    target.timeAuthTxt = Utils.findRequiredViewAsType(source, R.id.time_auth_txt, "field 'timeAuthTxt'", TextView.class);
    target.skillAuthClose = Utils.findRequiredViewAsType(source, R.id.skill_auth_close, "field 'skillAuthClose'", Button.class);
    target.skillAuthUpdate = Utils.findRequiredViewAsType(source, R.id.skill_auth_update, "field 'skillAuthUpdate'", Button.class);
    target.skillAuthDelete = Utils.findRequiredViewAsType(source, R.id.skill_auth_delete, "field 'skillAuthDelete'", Button.class);
    target.failReasonTxt = Utils.findRequiredViewAsType(source, R.id.fail_reason_txt, "field 'failReasonTxt'", TextView.class);
    target.failReasonLl = Utils.findRequiredViewAsType(source, R.id.fail_reason_ll, "field 'failReasonLl'", LinearLayout.class);
    target.myExpertAuthLl = Utils.findRequiredViewAsType(source, R.id.my_expertauth_ll, "field 'myExpertAuthLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillAuthtListAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null. Clearing this.target
    // before clearing the fields keeps that check in force.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skillauthNameTxt = null;
    target.skillauthExamineTxt = null;
    target.timeAuthTxt = null;
    target.skillAuthClose = null;
    target.skillAuthUpdate = null;
    target.skillAuthDelete = null;
    target.failReasonTxt = null;
    target.failReasonLl = null;
    target.myExpertAuthLl = null;
  }
}
