/*
 * Binds and releases the four views that FindExpertHelpRookieHolder needs, for ButterKnife. The
 * constructor looks up each id under the inflated item and stores the view in the holder's
 * matching field. unbind clears those fields and this binding's own reference, and it can succeed
 * only once.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class FindExpertHelpRookieProvider$FindExpertHelpRookieHolder_ViewBinding implements Unbinder {
  private FindExpertHelpRookieProvider.FindExpertHelpRookieHolder target;

  @UiThread
  public FindExpertHelpRookieProvider$FindExpertHelpRookieHolder_ViewBinding(FindExpertHelpRookieProvider.FindExpertHelpRookieHolder target,
      View source) {
    // Kept so unbind can reach the same holder; null marks the binding as already released.
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the id is absent under source or the
    // view is not the stated class.
    target.findExpertItemRl = Utils.findRequiredViewAsType(source, R.id.find_expert_item_rl, "field 'findExpertItemRl'", RelativeLayout.class);
    target.helpRookieItemRl = Utils.findRequiredViewAsType(source, R.id.help_rookie_item_rl, "field 'helpRookieItemRl'", RelativeLayout.class);
    target.findExpertImg = Utils.findRequiredViewAsType(source, R.id.find_expert_img, "field 'findExpertImg'", ImageView.class);
    target.tvHelpGreenHand = Utils.findRequiredViewAsType(source, R.id.tv_help_green_hand, "field 'tvHelpGreenHand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindExpertHelpRookieProvider.FindExpertHelpRookieHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findExpertItemRl = null;
    target.helpRookieItemRl = null;
    target.findExpertImg = null;
    target.tvHelpGreenHand = null;
  }
}
