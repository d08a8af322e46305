/*
 * Connects the seven views of a circle post header to a WanDaCircleHeadHolder. The constructor
 * finds the avatar, name, time, title, content, expert badge and user row by id and stores them on
 * the holder, and unbind clears the same fields. The user row is taken as a RelativeLayout, so the
 * layout must use that type for wanda_head_user_rl.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class WanDaCircleHeadProvider$WanDaCircleHeadHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. That null is what makes a second unbind throw.
   */
  private WanDaCircleHeadProvider.WanDaCircleHeadHolder target;

  @UiThread
  public WanDaCircleHeadProvider$WanDaCircleHeadHolder_ViewBinding(WanDaCircleHeadProvider.WanDaCircleHeadHolder target,
      View source) {
    this.target = target;

    target.wandaHeadUserImg = Utils.findRequiredViewAsType(source, R.id.wanda_head_user_img, "field 'wandaHeadUserImg'", ImageView.class);
    target.wandaHeadUserNameTxt = Utils.findRequiredViewAsType(source, R.id.wanda_head_user_name_txt, "field 'wandaHeadUserNameTxt'", TextView.class);
    target.wandaHeadUserTimeTxt = Utils.findRequiredViewAsType(source, R.id.wanda_head_user_time_txt, "field 'wandaHeadUserTimeTxt'", TextView.class);
    target.wandaHeadTitleTxt = Utils.findRequiredViewAsType(source, R.id.wanda_head_title_txt, "field 'wandaHeadTitleTxt'", TextView.class);
    target.wandaHeadContentTxt = Utils.findRequiredViewAsType(source, R.id.wanda_head_content_txt, "field 'wandaHeadContentTxt'", TextView.class);
    target.wandaHeadUserExpertV = Utils.findRequiredViewAsType(source, R.id.wanda_head_user_expert_v, "field 'wandaHeadUserExpertV'", ImageView.class);
    // Each lookup throws if the id is absent or the view is of another type, and the quoted field
    // name appears in the message.
    target.wandaHeadUserRl = Utils.findRequiredViewAsType(source, R.id.wanda_head_user_rl, "field 'wandaHeadUserRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WanDaCircleHeadProvider.WanDaCircleHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any repeated call.
    this.target = null;

    target.wandaHeadUserImg = null;
    target.wandaHeadUserNameTxt = null;
    target.wandaHeadUserTimeTxt = null;
    target.wandaHeadTitleTxt = null;
    target.wandaHeadContentTxt = null;
    target.wandaHeadUserExpertV = null;
    target.wandaHeadUserRl = null;
  }
}
