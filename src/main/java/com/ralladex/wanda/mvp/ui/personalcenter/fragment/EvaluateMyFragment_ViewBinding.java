/*
 * Butter Knife binding that fills EvaluateMyFragment's RecyclerView field from the source layout
 * and clears it again in unbind. Each binding unbinds once; a second call throws.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class EvaluateMyFragment_ViewBinding implements Unbinder {
  private EvaluateMyFragment target;

  @UiThread
  public EvaluateMyFragment_ViewBinding(EvaluateMyFragment target, View source) {
    this.target = target;

    // Throws at bind time if the view is missing or is not a RecyclerView.
    target.personalCenterRecyclerview = Utils.findRequiredViewAsType(source, R.id.personal_center_recyclerview, "field 'personalCenterRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.personalCenterRecyclerview = null;
  }
}
