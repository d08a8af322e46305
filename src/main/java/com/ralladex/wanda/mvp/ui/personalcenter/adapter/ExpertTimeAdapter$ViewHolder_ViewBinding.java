/*
 * Binds the single time label of ExpertTimeAdapter.ViewHolder by id in the constructor and clears
 * it in unbind. unbind throws if the target was already released.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ExpertTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertTimeAdapter.ViewHolder target;

  @UiThread
  public ExpertTimeAdapter$ViewHolder_ViewBinding(ExpertTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with a message naming expertTimeItemTxt if the id is absent from the given view.
    target.expertTimeItemTxt = Utils.findRequiredViewAsType(source, R.id.expert_time_item_txt, "field 'expertTimeItemTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expertTimeItemTxt = null;
  }
}
