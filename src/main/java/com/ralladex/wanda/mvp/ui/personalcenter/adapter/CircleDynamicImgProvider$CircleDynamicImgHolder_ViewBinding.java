/*
 * Binds the single ImageView of a CircleDynamicImgHolder from its item view and clears it again on
 * unbind, following ButterKnife's Unbinder contract. The lookup throws if the required view is
 * absent, and a second unbind throws because the holder reference is already gone.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CircleDynamicImgProvider$CircleDynamicImgHolder_ViewBinding implements Unbinder {
  private CircleDynamicImgProvider.CircleDynamicImgHolder target;

  @UiThread
  public CircleDynamicImgProvider$CircleDynamicImgHolder_ViewBinding(CircleDynamicImgProvider.CircleDynamicImgHolder target,
      View source) {
    this.target = target;

    target.circleDynamicImg = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_img, "field 'circleDynamicImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDynamicImgProvider.CircleDynamicImgHolder target = this.target;
    // The reference is dropped before the field is nulled, so later unbind calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleDynamicImg = null;
  }
}
