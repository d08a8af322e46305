/*
 * Fills the three text views and the row layout of AskQuestionsAdapter.ViewHolder from an inflated
 * row by id, and sets them to null again in unbind. Each lookup throws when the id is missing or
 * the view type does not match.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AskQuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AskQuestionsAdapter.ViewHolder target;

  @UiThread
  public AskQuestionsAdapter$ViewHolder_ViewBinding(AskQuestionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.myForwardProblemTxt =
        Utils.findRequiredViewAsType(source, R.id.my_forward_problem_txt, "field 'myForwardProblemTxt'", TextView.class);
    target.timeOrFollowTxt =
        Utils.findRequiredViewAsType(source, R.id.time_or_follow_txt, "field 'timeOrFollowTxt'", TextView.class);
    target.answerOrFollowTxt =
        Utils.findRequiredViewAsType(source, R.id.answer_or_follow_txt, "field 'answerOrFollowTxt'", TextView.class);
    // This is the row container whose click listener the adapter sets to open the question.
    target.qaItemRl = Utils.findRequiredViewAsType(source, R.id.qa_item_rl, "field 'qaItemRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.myForwardProblemTxt = null;
    target.timeOrFollowTxt = null;
    target.answerOrFollowTxt = null;
    target.qaItemRl = null;
  }
}
