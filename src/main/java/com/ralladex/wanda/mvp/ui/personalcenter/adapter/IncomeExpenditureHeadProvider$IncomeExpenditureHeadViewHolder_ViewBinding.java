/*
 * Binds the header text view of IncomeExpenditureHeadViewHolder by id when the holder is created,
 * and clears it in unbind. unbind throws if called a second time.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class IncomeExpenditureHeadProvider$IncomeExpenditureHeadViewHolder_ViewBinding implements Unbinder {
  private IncomeExpenditureHeadProvider.IncomeExpenditureHeadViewHolder target;

  @UiThread
  public IncomeExpenditureHeadProvider$IncomeExpenditureHeadViewHolder_ViewBinding(
      IncomeExpenditureHeadProvider.IncomeExpenditureHeadViewHolder target, View source) {
    this.target = target;

    // Required lookup: throws with a message naming incomeExpenditureHeadTxt if the id is missing
    // from the header layout.
    target.incomeExpenditureHeadTxt = Utils.findRequiredViewAsType(source, R.id.income_expenditure_head_txt, "field 'incomeExpenditureHeadTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeExpenditureHeadProvider.IncomeExpenditureHeadViewHolder target = this.target;
    // The target was nulled by the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeExpenditureHeadTxt = null;
  }
}
