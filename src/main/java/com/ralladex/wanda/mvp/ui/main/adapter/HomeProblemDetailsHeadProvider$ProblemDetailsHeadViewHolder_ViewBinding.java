/*
 * Connects each annotated view field of the question-detail head holder to its view inside an
 * inflated row, and later releases those references. The constructor looks up twelve views by id
 * in the source view and stores each one in the matching holder field. unbind nulls the same
 * twelve fields and drops its own reference to the holder, so each binding can be cleared only
 * once.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeProblemDetailsHeadProvider$ProblemDetailsHeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, and a null here marks the binding as
   * already cleared.
   */
  private HomeProblemDetailsHeadProvider.ProblemDetailsHeadViewHolder target;

  @UiThread
  public HomeProblemDetailsHeadProvider$ProblemDetailsHeadViewHolder_ViewBinding(HomeProblemDetailsHeadProvider.ProblemDetailsHeadViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source tree by id and casts the result to the given class. The
    // quoted field name is used only in the exception raised when the view is absent or of another
    // type.
    target.problemdateailsTitle = Utils.findRequiredViewAsType(source, R.id.problemdateails_title, "field 'problemdateailsTitle'", TextView.class);
    target.problemdateailsTime = Utils.findRequiredViewAsType(source, R.id.problemdateails_time, "field 'problemdateailsTime'", TextView.class);
    target.userIconImg = Utils.findRequiredViewAsType(source, R.id.user_icon_img, "field 'userIconImg'", ImageView.class);
    target.userNameTxt = Utils.findRequiredViewAsType(source, R.id.user_name_txt, "field 'userNameTxt'", TextView.class);
    target.problemPaid = Utils.findRequiredViewAsType(source, R.id.problem_paid, "field 'problemPaid'", TextView.class);
    target.userAnswerIconImg = Utils.findRequiredViewAsType(source, R.id.user_answer_icon_img, "field 'userAnswerIconImg'", ImageView.class);
    target.problemAnswerName = Utils.findRequiredViewAsType(source, R.id.problem_answer_name, "field 'problemAnswerName'", TextView.class);
    target.problemMoneyTxt = Utils.findRequiredViewAsType(source, R.id.problem_money_txt, "field 'problemMoneyTxt'", TextView.class);
    target.problemTitleTxt = Utils.findRequiredViewAsType(source, R.id.problem_title_txt, "field 'problemTitleTxt'", TextView.class);
    target.userAnswerIconRl = Utils.findRequiredViewAsType(source, R.id.user_answer_icon_rl, "field 'userAnswerIconRl'", RelativeLayout.class);
    target.userIconExpertV = Utils.findRequiredViewAsType(source, R.id.user_icon_expert_v, "field 'userIconExpertV'", ImageView.class);
    target.userAnswerIconExpertV = Utils.findRequiredViewAsType(source, R.id.user_answer_icon_expert_v, "field 'userAnswerIconExpertV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProblemDetailsHeadProvider.ProblemDetailsHeadViewHolder target = this.target;
    // A second unbind fails here instead of nulling the fields of a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields means the holder no longer keeps these views reachable through itself.
    target.problemdateailsTitle = null;
    target.problemdateailsTime = null;
    target.userIconImg = null;
    target.userNameTxt = null;
    target.problemPaid = null;
    target.userAnswerIconImg = null;
    target.problemAnswerName = null;
    target.problemMoneyTxt = null;
    target.problemTitleTxt = null;
    target.userAnswerIconRl = null;
    target.userIconExpertV = null;
    target.userAnswerIconExpertV = null;
  }
}
