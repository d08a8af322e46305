/*
 * Connects the five annotated view fields of QuestionViewHolder to their views in the item layout
 * and clears them again; ButterKnife.bind in the holder's constructor finds this class by its
 * name.
 */
package com.ralladex.wanda.mvp.ui.news.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class QuestionViewHolder_ViewBinding implements Unbinder {
  private QuestionViewHolder target;

  @UiThread
  public QuestionViewHolder_ViewBinding(QuestionViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given type; the quoted field name appears in that error message.
    target.tvQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'tvQuestionName'", TextView.class);
    target.ivQuestionIcon = Utils.findRequiredViewAsType(source, R.id.iv_question_icon, "field 'ivQuestionIcon'", ImageView.class);
    target.tvQuestionDescribe = Utils.findRequiredViewAsType(source, R.id.tv_question_describe, "field 'tvQuestionDescribe'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.expertDataExpertV = Utils.findRequiredViewAsType(source, R.id.expertdata_expert_v, "field 'expertDataExpertV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionViewHolder target = this.target;
    // unbind works once: target is nulled first, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionName = null;
    target.ivQuestionIcon = null;
    target.tvQuestionDescribe = null;
    target.tvQuestion = null;
    target.expertDataExpertV = null;
  }
}
