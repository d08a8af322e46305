/*
 * Connects the image holder's single ImageView field to the problemdetails_img view of an inflated
 * row, and clears it on unbind. A second unbind throws IllegalStateException because the stored
 * holder is nulled on the first call.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeProblemDetailsImgProvider$ProblemDetailsImgViewHolder_ViewBinding implements Unbinder {
  private HomeProblemDetailsImgProvider.ProblemDetailsImgViewHolder target;

  @UiThread
  public HomeProblemDetailsImgProvider$ProblemDetailsImgViewHolder_ViewBinding(HomeProblemDetailsImgProvider.ProblemDetailsImgViewHolder target, View source) {
    this.target = target;

    // Throws, naming problemdetailsImg, if the row has no such view or if that view is not an
    // ImageView.
    target.problemdetailsImg = Utils.findRequiredViewAsType(source, R.id.problemdetails_img, "field 'problemdetailsImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProblemDetailsImgProvider.ProblemDetailsImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.problemdetailsImg = null;
  }
}
