/*
 * Binds the question, answer and time text views of MyAnswerAdapter.ViewHolder by id, and clears
 * them in unbind. unbind throws if the bindings were already cleared.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class MyAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAnswerAdapter.ViewHolder target;

  @UiThread
  public MyAnswerAdapter$ViewHolder_ViewBinding(MyAnswerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups: each one throws with the field's name if its id is missing from
    // my_answer_item.
    target.myProblemTxt = Utils.findRequiredViewAsType(source, R.id.my_problem_txt, "field 'myProblemTxt'", TextView.class);
    target.myAnswerTxt = Utils.findRequiredViewAsType(source, R.id.my_answer_txt, "field 'myAnswerTxt'", TextView.class);
    target.myTimeTxt = Utils.findRequiredViewAsType(source, R.id.my_time_txt, "field 'myTimeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAnswerAdapter.ViewHolder target = this.target;
    // The first unbind nulls the target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myProblemTxt = null;
    target.myAnswerTxt = null;
    target.myTimeTxt = null;
  }
}
