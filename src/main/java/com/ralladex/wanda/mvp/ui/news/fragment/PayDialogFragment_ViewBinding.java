/*
 * Butter Knife binding for PayDialogFragment. The constructor assigns the skill container, minutes
 * field, money label and question field. It routes the cancel and pay buttons to the same
 * onViewClicked, which switches on the clicked view's id. unbind clears the fields and detaches
 * both listeners.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class PayDialogFragment_ViewBinding implements Unbinder {
  private PayDialogFragment target;

  private View cancelView;

  private View payView;

  @UiThread
  public PayDialogFragment_ViewBinding(final PayDialogFragment target, View source) {
    this.target = target;

    View view;
    target.llDialogSkillContainer = Utils.findRequiredViewAsType(source, R.id.ll_dialog_skill_container, "field 'llDialogSkillContainer'", LinearLayout.class);
    target.etEstimateTime = Utils.findRequiredViewAsType(source, R.id.et_estimate_time, "field 'etEstimateTime'", EditText.class);
    target.tvEstimateMoney = Utils.findRequiredViewAsType(source, R.id.tv_estimate_money, "field 'tvEstimateMoney'", TextView.class);
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    // The clicked view is passed through so onViewClicked can tell cancel from pay by id; the
    // button views are kept only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    cancelView = view;
    // Debouncing filters rapid repeat taps on each button before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialogFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call;
    // PayDialogFragment calls unbind from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDialogSkillContainer = null;
    target.etEstimateTime = null;
    target.tvEstimateMoney = null;
    target.etQuestion = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
