/*
 * Binds the time, type and price TextViews of a withdrawals row holder to views found by id in the
 * source view, and unbind() sets all three back to null. Each lookup throws if the layout lacks
 * its id or holds another view type. unbind() works only once: it clears the target first, so a
 * second call throws IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class WithdrawalsProvider$WithdrawalsHolder_ViewBinding implements Unbinder {
  private WithdrawalsProvider.WithdrawalsHolder target;

  @UiThread
  public WithdrawalsProvider$WithdrawalsHolder_ViewBinding(WithdrawalsProvider.WithdrawalsHolder target,
      View source) {
    this.target = target;

    target.withdrawalsTimeTxt = Utils.findRequiredViewAsType(source, R.id.withdrawals_time_txt, "field 'withdrawalsTimeTxt'", TextView.class);
    target.withdrawalsTypeTxt = Utils.findRequiredViewAsType(source, R.id.withdrawals_type_txt, "field 'withdrawalsTypeTxt'", TextView.class);
    target.withdrawalsPriceTxt = Utils.findRequiredViewAsType(source, R.id.withdrawals_price_txt, "field 'withdrawalsPriceTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsProvider.WithdrawalsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawalsTimeTxt = null;
    target.withdrawalsTypeTxt = null;
    target.withdrawalsPriceTxt = null;
  }
}
