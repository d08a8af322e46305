/*
 * Binds the four views of the answer-button row to the holder's fields and clears them again. The
 * constructor looks each view up by id inside the row's root view and stores it in the holder.
 * unbind() drops its own holder reference first and then nulls every field, so the views can be
 * released once the row is gone. ButterKnife.bind in the holder finds this class by the holder's
 * class name, so the two names must stay in step.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class HomeProblemDetailsAnswerButProvider$ProblemDetailsAnswerButViewHolder_ViewBinding implements Unbinder {
  private HomeProblemDetailsAnswerButProvider.ProblemDetailsAnswerButViewHolder holder;

  @UiThread
  public HomeProblemDetailsAnswerButProvider$ProblemDetailsAnswerButViewHolder_ViewBinding(HomeProblemDetailsAnswerButProvider.ProblemDetailsAnswerButViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails at once if the id is absent from the layout or the view is of another
    // type, and the quoted text names the field in that error.
    holder.answerBut = Utils.findRequiredViewAsType(source, R.id.answer_but, "field 'answerBut'", Button.class);
    holder.problemdetailsFollow = Utils.findRequiredViewAsType(source, R.id.problemdetails_follow, "field 'problemdetailsFollow'", TextDrawable.class);
    holder.peoblemdatailsShare = Utils.findRequiredViewAsType(source, R.id.peoblemdatails_share, "field 'peoblemdatailsShare'", TextDrawable.class);
    holder.problemdatailsReport = Utils.findRequiredViewAsType(source, R.id.problemdatails_report, "field 'problemdatailsReport'", TextDrawable.class);
  }

  @Override
  @CallSuper public void unbind() {
    HomeProblemDetailsAnswerButProvider.ProblemDetailsAnswerButViewHolder holder = this.holder;
    // The reference is cleared before the fields, so a second call throws and each binding can be
    // unbound only once.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.answerBut = null;
    holder.problemdetailsFollow = null;
    holder.peoblemdatailsShare = null;
    holder.problemdatailsReport = null;
  }
}
