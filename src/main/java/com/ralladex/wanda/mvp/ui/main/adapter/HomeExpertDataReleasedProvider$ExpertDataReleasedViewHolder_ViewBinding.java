/*
 * Wires an ExpertDataReleasedViewHolder to its inflated row. The constructor looks up the eight
 * TextViews by id and writes them into the holder's fields. It then attaches a debounced click
 * listener to each of the four row containers, and every listener forwards to the holder's
 * onViewClicked. The containers are kept in this object's own fields because the holder has none
 * for them and unbind needs them to detach the listeners. unbind may run at most once after
 * construction, and it clears both the holder's fields and those listeners.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeExpertDataReleasedProvider$ExpertDataReleasedViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private HomeExpertDataReleasedProvider.ExpertDataReleasedViewHolder target;

  private View viewSkillReleased;

  private View viewAnswerQuestion;

  private View viewAskQuestion;

  private View viewServiceEvaluation;

  @UiThread
  public HomeExpertDataReleasedProvider$ExpertDataReleasedViewHolder_ViewBinding(final HomeExpertDataReleasedProvider.ExpertDataReleasedViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the layout lacks the
    // id or the view is not a TextView. A mismatched layout therefore fails at bind time instead
    // of leaving a null field behind.
    target.expertdataSkillReleased = Utils.findRequiredViewAsType(source, R.id.expertdata_skill_released, "field 'expertdataSkillReleased'", TextView.class);
    target.expertdataProblemReleased = Utils.findRequiredViewAsType(source, R.id.expertdata_problem_released, "field 'expertdataProblemReleased'", TextView.class);
    target.expertdataDoubtReleased = Utils.findRequiredViewAsType(source, R.id.expertdata_doubt_released, "field 'expertdataDoubtReleased'", TextView.class);
    target.expertdataServiceReleased = Utils.findRequiredViewAsType(source, R.id.expertdata_service_released, "field 'expertdataServiceReleased'", TextView.class);
    target.tvSkillQuestion = Utils.findRequiredViewAsType(source, R.id.tv_skill_question, "field 'tvSkillQuestion'", TextView.class);
    target.tvAnswerQuestion = Utils.findRequiredViewAsType(source, R.id.tv_answer_question, "field 'tvAnswerQuestion'", TextView.class);
    target.tvAskQuestion = Utils.findRequiredViewAsType(source, R.id.tv_ask_question, "field 'tvAskQuestion'", TextView.class);
    target.tvServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluation, "field 'tvServiceEvaluation'", TextView.class);
    // The quoted text names the handler in the error raised when the id is missing. All four
    // containers share this one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_skill_released, "method 'onViewClicked'");
    viewSkillReleased = view;
    // A DebouncingOnClickListener drops a click that follows another debounced click before the
    // main thread re-enables them, so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_answer_question, "method 'onViewClicked'");
    viewAnswerQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ask_question, "method 'onViewClicked'");
    viewAskQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_evaluation, "method 'onViewClicked'");
    viewServiceEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is nulled, so the rest of the method can
    // still clear its views after this binding is marked as released.
    HomeExpertDataReleasedProvider.ExpertDataReleasedViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.expertdataSkillReleased = null;
    target.expertdataProblemReleased = null;
    target.expertdataDoubtReleased = null;
    target.expertdataServiceReleased = null;
    target.tvSkillQuestion = null;
    target.tvAnswerQuestion = null;
    target.tvAskQuestion = null;
    target.tvServiceEvaluation = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // holder reachable.
    viewSkillReleased.setOnClickListener(null);
    viewSkillReleased = null;
    viewAnswerQuestion.setOnClickListener(null);
    viewAnswerQuestion = null;
    viewAskQuestion.setOnClickListener(null);
    viewAskQuestion = null;
    viewServiceEvaluation.setOnClickListener(null);
    viewServiceEvaluation = null;
  }
}
