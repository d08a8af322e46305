/*
 * Connects a HomeQuizEditProvider.HomeQuizEditViewHolder to its layout. The constructor looks up
 * the quiz text box and the limit label in the given view and stores them on the holder. Calling
 * unbind later sets both fields back to null.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeQuizEditProvider$HomeQuizEditViewHolder_ViewBinding implements Unbinder {
  private HomeQuizEditProvider.HomeQuizEditViewHolder target;

  @UiThread
  public HomeQuizEditProvider$HomeQuizEditViewHolder_ViewBinding(
      HomeQuizEditProvider.HomeQuizEditViewHolder target, View source) {
    this.target = target;

    target.quizEditTxt = Utils.findRequiredViewAsType(source, R.id.quiz_edit_txt, "field 'quizEditTxt'", EditText.class);
    target.quizEditLimit = Utils.findRequiredViewAsType(source, R.id.quiz_edit_limit, "field 'quizEditLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeQuizEditProvider.HomeQuizEditViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quizEditTxt = null;
    target.quizEditLimit = null;
  }
}
