/*
 * Binds the time, description and amount text views of IncomeExpenditureViewHolder by id in the
 * constructor, and clears all three in unbind. Calling unbind a second time throws.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class IncomeExpenditureProvider$IncomeExpenditureViewHolder_ViewBinding implements Unbinder {
  private IncomeExpenditureProvider.IncomeExpenditureViewHolder target;

  @UiThread
  public IncomeExpenditureProvider$IncomeExpenditureViewHolder_ViewBinding(
      IncomeExpenditureProvider.IncomeExpenditureViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and throws with the field's name if its id is missing from
    // income_expenditure_item.
    target.incomeExpenditureTimeTxt = Utils.findRequiredViewAsType(source, R.id.income_expenditure_time_txt, "field 'incomeExpenditureTimeTxt'", TextView.class);
    target.incomeExpenditureTxt = Utils.findRequiredViewAsType(source, R.id.income_expenditure_txt, "field 'incomeExpenditureTxt'", TextView.class);
    target.incomeExpenditurePriceTxt = Utils.findRequiredViewAsType(source, R.id.income_expenditure_price_txt, "field 'incomeExpenditurePriceTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeExpenditureProvider.IncomeExpenditureViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeExpenditureTimeTxt = null;
    target.incomeExpenditureTxt = null;
    target.incomeExpenditurePriceTxt = null;
  }
}
