/*
 * Binds the six views of an evaluation row to the fields of EvaluateAdapter.ViewHolder, and later
 * releases them. The constructor looks up each view by id inside the row's root view and casts it
 * to the widget type the field expects. unbind drops the target reference before clearing the
 * fields, so a second unbind call finds no target and throws.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class EvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateAdapter.ViewHolder target;

  @UiThread
  public EvaluateAdapter$ViewHolder_ViewBinding(EvaluateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the row layout, the lookup throws with a
    // message naming the field instead of leaving that field null.
    target.evaluateUserImg = Utils.findRequiredViewAsType(source, R.id.evaluate_user_img, "field 'evaluateUserImg'", ImageView.class);
    target.evaluateUserName = Utils.findRequiredViewAsType(source, R.id.evaluate_user_name, "field 'evaluateUserName'", TextView.class);
    target.evaluateTime = Utils.findRequiredViewAsType(source, R.id.evaluate_time, "field 'evaluateTime'", TextView.class);
    target.evaluateContent = Utils.findRequiredViewAsType(source, R.id.evaluate_content, "field 'evaluateContent'", TextView.class);
    target.evaluateTypeTxt = Utils.findRequiredViewAsType(source, R.id.evaluate_type_txt, "field 'evaluateTypeTxt'", TextView.class);
    target.evaluateUserV = Utils.findRequiredViewAsType(source, R.id.evaluate_user_v, "field 'evaluateUserV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, since the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateUserImg = null;
    target.evaluateUserName = null;
    target.evaluateTime = null;
    target.evaluateContent = null;
    target.evaluateTypeTxt = null;
    target.evaluateUserV = null;
  }
}
