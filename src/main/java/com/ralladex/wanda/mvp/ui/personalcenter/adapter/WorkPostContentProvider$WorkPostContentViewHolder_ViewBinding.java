/*
 * Connects the ten view fields of WorkPostContentViewHolder to views found by id in the row's root
 * view, and nulls them again on unbind. The constructor does all lookups at once, so the holder's
 * fields are ready as soon as it returns. unbind releases the references and can run only once per
 * binding.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class WorkPostContentProvider$WorkPostContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as cleared.
   */
  private WorkPostContentProvider.WorkPostContentViewHolder target;

  @UiThread
  public WorkPostContentProvider$WorkPostContentViewHolder_ViewBinding(
      WorkPostContentProvider.WorkPostContentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view has a different type; the quoted field name goes into that message.
    target.toExamineTxt = Utils.findRequiredViewAsType(source, R.id.to_examine_txt, "field 'toExamineTxt'", TextView.class);
    target.workUnitEdit = Utils.findRequiredViewAsType(source, R.id.work_unit_edit, "field 'workUnitEdit'", EditText.class);
    target.workPostEdit = Utils.findRequiredViewAsType(source, R.id.work_post_edit, "field 'workPostEdit'", EditText.class);
    target.workCardImg = Utils.findRequiredViewAsType(source, R.id.work_card_img, "field 'workCardImg'", ImageView.class);
    target.workRl = Utils.findRequiredViewAsType(source, R.id.work_rl, "field 'workRl'", RelativeLayout.class);
    target.businessCardImg = Utils.findRequiredViewAsType(source, R.id.business_card_img, "field 'businessCardImg'", ImageView.class);
    target.businessRl = Utils.findRequiredViewAsType(source, R.id.business_rl, "field 'businessRl'", RelativeLayout.class);
    target.cancelWork = Utils.findRequiredViewAsType(source, R.id.cancel_work, "field 'cancelWork'", TextView.class);
    target.submitWork = Utils.findRequiredViewAsType(source, R.id.submit_work, "field 'submitWork'", TextView.class);
    target.againTxt = Utils.findRequiredViewAsType(source, R.id.again_txt, "field 'againTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPostContentProvider.WorkPostContentViewHolder target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer holds the
    // holder once unbind returns.
    this.target = null;

    // Nulling the fields lets the views be garbage-collected even if the holder itself stays
    // reachable.
    target.toExamineTxt = null;
    target.workUnitEdit = null;
    target.workPostEdit = null;
    target.workCardImg = null;
    target.workRl = null;
    target.businessCardImg = null;
    target.businessRl = null;
    target.cancelWork = null;
    target.submitWork = null;
    target.againTxt = null;
  }
}
