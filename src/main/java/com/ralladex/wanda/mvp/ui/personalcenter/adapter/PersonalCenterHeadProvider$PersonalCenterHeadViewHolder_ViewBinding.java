/*
 * Fills the eight view fields of the personal-center header view holder from an inflated row view,
 * and later clears them, under the ButterKnife Unbinder contract. The constructor looks each view
 * up by id and checks it against the declared type. unbind drops the holder reference and nulls
 * every field, and it may run only once per binding.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class PersonalCenterHeadProvider$PersonalCenterHeadViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PersonalCenterHeadProvider.PersonalCenterHeadViewHolder target;

  @UiThread
  public PersonalCenterHeadProvider$PersonalCenterHeadViewHolder_ViewBinding(
      PersonalCenterHeadProvider.PersonalCenterHeadViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view is not of the given class. A layout that loses or retypes one of
    // these views therefore fails here, at bind time.
    target.centerUserImg = Utils.findRequiredViewAsType(source, R.id.center_user_img, "field 'centerUserImg'", ImageView.class);
    target.centerUserName = Utils.findRequiredViewAsType(source, R.id.center_user_name, "field 'centerUserName'", TextDrawable.class);
    target.centerUserAddress = Utils.findRequiredViewAsType(source, R.id.center_user_address, "field 'centerUserAddress'", TextDrawable.class);
    target.centerLogin = Utils.findRequiredViewAsType(source, R.id.center_login, "field 'centerLogin'", TextView.class);
    target.becomeExpert = Utils.findRequiredViewAsType(source, R.id.become_expert, "field 'becomeExpert'", TextView.class);
    target.centerFollowNum = Utils.findRequiredViewAsType(source, R.id.center_follow_num, "field 'centerFollowNum'", TextDrawable.class);
    target.centerFansNum = Utils.findRequiredViewAsType(source, R.id.center_fans_num, "field 'centerFansNum'", TextDrawable.class);
    target.centerUserExpertV = Utils.findRequiredViewAsType(source, R.id.center_user_expert_v, "field 'centerUserExpertV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterHeadProvider.PersonalCenterHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call hits the null check above and
    // throws instead of quietly succeeding.
    this.target = null;

    target.centerUserImg = null;
    target.centerUserName = null;
    target.centerUserAddress = null;
    target.centerLogin = null;
    target.becomeExpert = null;
    target.centerFollowNum = null;
    target.centerFansNum = null;
    target.centerUserExpertV = null;
  }
}
