/*
 * Binds the button of the quiz-button row to its holder field and nulls it on unbind. A missing id
 * or a non-Button view makes the constructor throw.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeQuizButProvider$HomeQuizButViewHolder_ViewBinding implements Unbinder {
  private HomeQuizButProvider.HomeQuizButViewHolder target;

  @UiThread
  public HomeQuizButProvider$HomeQuizButViewHolder_ViewBinding(HomeQuizButProvider.HomeQuizButViewHolder target,
      View source) {
    this.target = target;

    target.quizButClick = Utils.findRequiredViewAsType(source, R.id.quiz_but_click, "field 'quizButClick'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeQuizButProvider.HomeQuizButViewHolder target = this.target;
    // Throws on a second unbind, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the holder's field so the holder no longer holds the button.
    target.quizButClick = null;
  }
}
