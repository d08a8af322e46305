/*
 * Binds the FlowTagLayout field of a FindFieldViewHolder by id when constructed and clears it in
 * unbind(). Clearing target first makes a repeated unbind() throw IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.flowlayout.FlowTagLayout;

public class FindFieldProvider$FindFieldViewHolder_ViewBinding implements Unbinder {
  private FindFieldProvider.FindFieldViewHolder target;

  @UiThread
  public FindFieldProvider$FindFieldViewHolder_ViewBinding(FindFieldProvider.FindFieldViewHolder target, View source) {
    this.target = target;

    target.findFieldFlowlayout = Utils.findRequiredViewAsType(source, R.id.find_field_flowlayout, "field 'findFieldFlowlayout'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFieldProvider.FindFieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findFieldFlowlayout = null;
  }
}
