/*
 * Binds the single text field of MyToPeekAdapter.ViewHolder to its view in one inflated row and
 * clears it on unbind.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class MyToPeekAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyToPeekAdapter.ViewHolder target;

  @UiThread
  public MyToPeekAdapter$ViewHolder_ViewBinding(MyToPeekAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row has no TextView with id to_peek_answer_txt.
    target.toPeekAnswerTxt = Utils.findRequiredViewAsType(source, R.id.to_peek_answer_txt, "field 'toPeekAnswerTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyToPeekAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toPeekAnswerTxt = null;
  }
}
