/*
 * Fills the three TextView fields of a CircleDynamicHeadHolder from its item view and later clears
 * them, following ButterKnife's Unbinder contract. The constructor looks up the time, title and
 * content views by id and type and throws if one is absent. unbind clears the stored holder first
 * and then nulls each field, so only the first unbind call can succeed.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CircleDynamicHeadProvider$CircleDynamicHeadHolder_ViewBinding implements Unbinder {
  private CircleDynamicHeadProvider.CircleDynamicHeadHolder target;

  @UiThread
  public CircleDynamicHeadProvider$CircleDynamicHeadHolder_ViewBinding(CircleDynamicHeadProvider.CircleDynamicHeadHolder target,
      View source) {
    this.target = target;

    target.circleDynamicTimeTxt = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_time_txt, "field 'circleDynamicTimeTxt'", TextView.class);
    target.circleDynamicTitleTxt = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_title_txt, "field 'circleDynamicTitleTxt'", TextView.class);
    target.circleDynamicContentTxt = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_content_txt, "field 'circleDynamicContentTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDynamicHeadProvider.CircleDynamicHeadHolder target = this.target;
    // Unbinding twice is treated as an error: the reference cleared below makes any later call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleDynamicTimeTxt = null;
    target.circleDynamicTitleTxt = null;
    target.circleDynamicContentTxt = null;
  }
}
