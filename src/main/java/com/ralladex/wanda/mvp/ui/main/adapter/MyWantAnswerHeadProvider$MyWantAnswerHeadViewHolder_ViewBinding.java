/*
 * Connects a MyWantAnswerHeadProvider.MyWantAnswerHeadViewHolder to its view by finding the answer
 * text box by id and storing it on the holder. Calling unbind clears that field and the stored
 * target.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class MyWantAnswerHeadProvider$MyWantAnswerHeadViewHolder_ViewBinding implements Unbinder {
  private MyWantAnswerHeadProvider.MyWantAnswerHeadViewHolder target;

  @UiThread
  public MyWantAnswerHeadProvider$MyWantAnswerHeadViewHolder_ViewBinding(
      MyWantAnswerHeadProvider.MyWantAnswerHeadViewHolder target, View source) {
    this.target = target;

    target.myWantAnswerEdit = Utils.findRequiredViewAsType(source, R.id.my_want_answer_edit, "field 'myWantAnswerEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWantAnswerHeadProvider.MyWantAnswerHeadViewHolder target = this.target;
    // Once cleared, the target is null, so a repeated unbind throws rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWantAnswerEdit = null;
  }
}
