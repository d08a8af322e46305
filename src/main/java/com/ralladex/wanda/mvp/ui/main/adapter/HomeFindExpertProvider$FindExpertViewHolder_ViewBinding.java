/*
 * Binds a FindExpertViewHolder to its row by finding the two LinearLayout entries by id and
 * storing them in the holder. unbind nulls them again and throws if it is called a second time.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeFindExpertProvider$FindExpertViewHolder_ViewBinding implements Unbinder {
  private HomeFindExpertProvider.FindExpertViewHolder target;

  @UiThread
  public HomeFindExpertProvider$FindExpertViewHolder_ViewBinding(HomeFindExpertProvider.FindExpertViewHolder target,
      View source) {
    this.target = target;

    // The holder attaches its own click listeners to these views after binding, so this class has
    // no listeners to remove in unbind.
    target.findExpert = Utils.findRequiredViewAsType(source, R.id.find_expert, "field 'findExpert'", LinearLayout.class);
    target.findGreenHand = Utils.findRequiredViewAsType(source, R.id.find_green_hand, "field 'findGreenHand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFindExpertProvider.FindExpertViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.findExpert = null;
    target.findGreenHand = null;
  }
}
