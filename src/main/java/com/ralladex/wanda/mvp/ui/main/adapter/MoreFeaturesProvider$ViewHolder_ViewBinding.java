/*
 * Binds the title text and the FlowLayout container of a MoreFeaturesProvider row to the holder's
 * tvTitle and flContain fields, and releases them on unbind. Lookups throw if the row layout has
 * no view with the id or the view has the wrong type. unbind clears the stored target first, so
 * calling it twice throws IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.flowlayout.FlowLayout;

public class MoreFeaturesProvider$ViewHolder_ViewBinding implements Unbinder {
  private MoreFeaturesProvider.ViewHolder target;

  @UiThread
  public MoreFeaturesProvider$ViewHolder_ViewBinding(MoreFeaturesProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flContain = Utils.findRequiredViewAsType(source, R.id.fl_contain, "field 'flContain'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFeaturesProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flContain = null;
  }
}
