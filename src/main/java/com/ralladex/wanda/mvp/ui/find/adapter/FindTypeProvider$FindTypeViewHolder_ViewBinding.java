/*
 * Connects a FindTypeViewHolder to its layout: the constructor finds the find_type_txt view in the
 * item view and stores it in the holder, and unbind later clears that reference.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class FindTypeProvider$FindTypeViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. Only unbind sets this to null, and that null is how a second unbind
   * call is detected.
   */
  private FindTypeProvider.FindTypeViewHolder target;

  @UiThread
  public FindTypeProvider$FindTypeViewHolder_ViewBinding(FindTypeProvider.FindTypeViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView. The quoted field name goes into
    // that error message.
    target.findTypeTxt = Utils.findRequiredViewAsType(source, R.id.find_type_txt, "field 'findTypeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindTypeProvider.FindTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findTypeTxt = null;
  }
}
