/*
 * Looks up the five views a FinishShareAdapter.QuestionViewHolder uses, by resource id inside
 * source, and casts each to its field type; unbind clears those fields again. Construction fails
 * with an exception naming the field if the inflated question layout lacks one of these ids.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class FinishShareAdapter$QuestionViewHolder_ViewBinding implements Unbinder {
  private FinishShareAdapter.QuestionViewHolder target;

  @UiThread
  public FinishShareAdapter$QuestionViewHolder_ViewBinding(
      FinishShareAdapter.QuestionViewHolder target, View source) {
    this.target = target;

    target.tvQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'tvQuestionName'", TextView.class);
    target.ivQuestionIcon = Utils.findRequiredViewAsType(source, R.id.iv_question_icon, "field 'ivQuestionIcon'", ImageView.class);
    target.tvQuestionDescribe = Utils.findRequiredViewAsType(source, R.id.tv_question_describe, "field 'tvQuestionDescribe'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    // The expert badge must be an ImageView in the layout. The class argument drives the cast, so
    // a different view type under this id fails here rather than at bind time.
    target.expertDataExpertV = Utils.findRequiredViewAsType(source, R.id.expertdata_expert_v, "field 'expertDataExpertV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishShareAdapter.QuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionName = null;
    target.ivQuestionIcon = null;
    target.tvQuestionDescribe = null;
    target.tvQuestion = null;
    target.expertDataExpertV = null;
  }
}
