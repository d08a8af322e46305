/*
 * Binds the single TextView of the withdrawals header holder by its id in the source view, and
 * unbind() sets it back to null. The lookup throws if the id is missing or the view is not a
 * TextView. A second unbind() throws IllegalStateException because the target is already cleared.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class WithdrawalsHeadProvider$WithdrawalsHeadViewHolder_ViewBinding implements Unbinder {
  private WithdrawalsHeadProvider.WithdrawalsHeadViewHolder target;

  @UiThread
  public WithdrawalsHeadProvider$WithdrawalsHeadViewHolder_ViewBinding(
      WithdrawalsHeadProvider.WithdrawalsHeadViewHolder target, View source) {
    this.target = target;

    target.withdrawalsHeadTxt = Utils.findRequiredViewAsType(source, R.id.withdrawals_head_txt, "field 'withdrawalsHeadTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsHeadProvider.WithdrawalsHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawalsHeadTxt = null;
  }
}
