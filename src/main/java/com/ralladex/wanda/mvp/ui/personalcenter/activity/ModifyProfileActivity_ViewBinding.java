/*
 * Binds the twelve view fields of ModifyProfileActivity through Butter Knife, finding each one by
 * id under a root view. Besides the header and edit box, the fields include the count labels that
 * the activity's text watcher writes to. unbind nulls every field and this binding's own target,
 * so it works only once. The activity's layout must contain each id with a compatible view type,
 * or construction throws.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ModifyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it doubles as the flag that unbind already ran.
   */
  private ModifyProfileActivity target;

  @UiThread
  public ModifyProfileActivity_ViewBinding(ModifyProfileActivity target) {
    // Searches the window's decor view, so the content view must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyProfileActivity_ViewBinding(ModifyProfileActivity target, View source) {
    // Each lookup below throws if its id is missing or the view has another type, and the message
    // names the field, so the layout must contain all twelve ids.
    this.target = target;

    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.myProfileModifyEdit = Utils.findRequiredViewAsType(source, R.id.my_profile_modify_edit, "field 'myProfileModifyEdit'", EditText.class);
    target.seeOthersProfileTxt = Utils.findRequiredViewAsType(source, R.id.see_others_profile_txt, "field 'seeOthersProfileTxt'", TextView.class);
    target.totalTextSize = Utils.findRequiredViewAsType(source, R.id.total_text_size, "field 'totalTextSize'", TextView.class);
    target.nowTextSize = Utils.findRequiredViewAsType(source, R.id.now_text_size, "field 'nowTextSize'", TextView.class);
    target.userExpertImg = Utils.findRequiredViewAsType(source, R.id.user_expert_img, "field 'userExpertImg'", ImageView.class);
    target.filedExpertTxt = Utils.findRequiredViewAsType(source, R.id.filed_expert_txt, "field 'filedExpertTxt'", TextView.class);
    target.changeAnotherOne = Utils.findRequiredViewAsType(source, R.id.change_another_one, "field 'changeAnotherOne'", TextView.class);
    target.othersProfileTxt = Utils.findRequiredViewAsType(source, R.id.others_profile_txt, "field 'othersProfileTxt'", TextView.class);
    // Cast to RelativeLayout, so this id must sit on that class or a subclass of it.
    target.seeOthersProfileRl = Utils.findRequiredViewAsType(source, R.id.see_others_profile_rl, "field 'seeOthersProfileRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call hits the exception above.
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbind.
    target.appHeadBack = null;
    target.appHeadContent = null;
    target.appHeadRightTxt = null;
    target.myProfileModifyEdit = null;
    target.seeOthersProfileTxt = null;
    target.totalTextSize = null;
    target.nowTextSize = null;
    target.userExpertImg = null;
    target.filedExpertTxt = null;
    target.changeAnotherOne = null;
    target.othersProfileTxt = null;
    target.seeOthersProfileRl = null;
  }
}
