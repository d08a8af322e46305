/*
 * Attaches the single adoptTxt field of
 * HomeProblemDetailsAdoptProvider.ProblemDetailsAdoptViewHolder to the adopt_txt view and detaches
 * it in unbind. A second unbind throws, because target is cleared first.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeProblemDetailsAdoptProvider$ProblemDetailsAdoptViewHolder_ViewBinding implements Unbinder {
  private HomeProblemDetailsAdoptProvider.ProblemDetailsAdoptViewHolder target;

  @UiThread
  public HomeProblemDetailsAdoptProvider$ProblemDetailsAdoptViewHolder_ViewBinding(
      HomeProblemDetailsAdoptProvider.ProblemDetailsAdoptViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming adoptTxt if the inflated layout has no adopt_txt TextView.
    target.adoptTxt = Utils.findRequiredViewAsType(source, R.id.adopt_txt, "field 'adoptTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProblemDetailsAdoptProvider.ProblemDetailsAdoptViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adoptTxt = null;
  }
}
