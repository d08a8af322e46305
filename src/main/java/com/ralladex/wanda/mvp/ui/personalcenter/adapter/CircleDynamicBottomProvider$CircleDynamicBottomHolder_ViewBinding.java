/*
 * Fills the three TextDrawable fields of a CircleDynamicBottomHolder from its item view and later
 * clears them, following ButterKnife's Unbinder contract. The constructor looks each view up by id
 * and type and throws if a required view is absent. unbind drops the holder reference first and
 * then nulls every bound field, so it can succeed only once.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class CircleDynamicBottomProvider$CircleDynamicBottomHolder_ViewBinding implements Unbinder {
  private CircleDynamicBottomProvider.CircleDynamicBottomHolder target;

  @UiThread
  public CircleDynamicBottomProvider$CircleDynamicBottomHolder_ViewBinding(CircleDynamicBottomProvider.CircleDynamicBottomHolder target,
      View source) {
    this.target = target;

    target.circleDynamicShareTd = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_share_td, "field 'circleDynamicShareTd'", TextDrawable.class);
    target.circleDynamicReplyTd = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_reply_td, "field 'circleDynamicReplyTd'", TextDrawable.class);
    target.circleDynamicFollowTd = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_follow_td, "field 'circleDynamicFollowTd'", TextDrawable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDynamicBottomProvider.CircleDynamicBottomHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleDynamicShareTd = null;
    target.circleDynamicReplyTd = null;
    target.circleDynamicFollowTd = null;
  }
}
