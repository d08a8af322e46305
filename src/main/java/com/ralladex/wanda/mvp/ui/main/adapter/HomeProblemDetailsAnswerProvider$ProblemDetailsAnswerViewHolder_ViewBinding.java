/*
 * Binds the seven views of an answer row to the holder's fields: avatar, expert badge, name, time,
 * adopted badge, content and the satisfied button. The constructor fills each field from the row's
 * root view by id. unbind() drops its holder reference before nulling the fields, so a second call
 * throws instead of touching a released holder. ButterKnife.bind finds this class through the
 * holder's class name, so renaming either one breaks the lookup.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class HomeProblemDetailsAnswerProvider$ProblemDetailsAnswerViewHolder_ViewBinding implements Unbinder {
  private HomeProblemDetailsAnswerProvider.ProblemDetailsAnswerViewHolder holder;

  @UiThread
  public HomeProblemDetailsAnswerProvider$ProblemDetailsAnswerViewHolder_ViewBinding(HomeProblemDetailsAnswerProvider.ProblemDetailsAnswerViewHolder holder, View source) {
    this.holder = holder;

    // A missing id or a view of another type fails here, with the quoted field name in the error.
    holder.answerUserImg = Utils.findRequiredViewAsType(source, R.id.answer_user_img, "field 'answerUserImg'", ImageView.class);
    holder.answerUserName = Utils.findRequiredViewAsType(source, R.id.answer_user_name, "field 'answerUserName'", TextView.class);
    holder.answerUserTime = Utils.findRequiredViewAsType(source, R.id.answer_user_time, "field 'answerUserTime'", TextView.class);
    holder.problemdetailsAdopt = Utils.findRequiredViewAsType(source, R.id.problemdetails_adopt, "field 'problemdetailsAdopt'", TextDrawable.class);
    holder.problemdetailsContent = Utils.findRequiredViewAsType(source, R.id.problemdetails_content, "field 'problemdetailsContent'", TextView.class);
    holder.satisfiedAnswerBut = Utils.findRequiredViewAsType(source, R.id.satisfied_answer_but, "field 'satisfiedAnswerBut'", Button.class);
    holder.answerExpertVImg = Utils.findRequiredViewAsType(source, R.id.answer_expert_v_img, "field 'answerExpertVImg'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    HomeProblemDetailsAnswerProvider.ProblemDetailsAnswerViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulling the fields lets the row's views be collected while the holder object itself lives
    // on.
    holder.answerUserImg = null;
    holder.answerUserName = null;
    holder.answerUserTime = null;
    holder.problemdetailsAdopt = null;
    holder.problemdetailsContent = null;
    holder.satisfiedAnswerBut = null;
    holder.answerExpertVImg = null;
  }
}
