/*
 * Binds the single title TextView of FindTypeTitleProvider.ViewHolder for ButterKnife and clears
 * it on unbind, which throws if called a second time.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class FindTypeTitleProvider$ViewHolder_ViewBinding implements Unbinder {
  private FindTypeTitleProvider.ViewHolder target;

  @UiThread
  public FindTypeTitleProvider$ViewHolder_ViewBinding(FindTypeTitleProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if tv_title is missing from the item or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindTypeTitleProvider.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
