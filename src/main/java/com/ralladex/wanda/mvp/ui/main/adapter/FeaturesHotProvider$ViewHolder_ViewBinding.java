/*
 * Binds the single FlowTagLayout of a FeaturesHotProvider row to the holder's ftlContain field and
 * clears it on unbind. The lookup throws if the row layout lacks ftl_contain or that view is not a
 * FlowTagLayout. A second unbind throws IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.flowlayout.FlowTagLayout;

public class FeaturesHotProvider$ViewHolder_ViewBinding implements Unbinder {
  private FeaturesHotProvider.ViewHolder target;

  @UiThread
  public FeaturesHotProvider$ViewHolder_ViewBinding(FeaturesHotProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.ftlContain = Utils.findRequiredViewAsType(source, R.id.ftl_contain, "field 'ftlContain'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturesHotProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the field makes any later unbind fail at the null check.
    this.target = null;

    target.ftlContain = null;
  }
}
