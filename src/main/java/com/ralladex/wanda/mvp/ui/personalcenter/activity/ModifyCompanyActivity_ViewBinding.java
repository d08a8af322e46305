/*
 * Connects ModifyCompanyActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view. Each lookup fails when an id is
 * missing or the view has another type. unbind nulls every bound field and may run only once.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ModifyCompanyActivity_ViewBinding implements Unbinder {
  private ModifyCompanyActivity target;

  @UiThread
  public ModifyCompanyActivity_ViewBinding(ModifyCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyCompanyActivity_ViewBinding(ModifyCompanyActivity target, View source) {
    this.target = target;

    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.personalModifyEdit = Utils.findRequiredViewAsType(source, R.id.personal_modify_edit, "field 'personalModifyEdit'", EditText.class);
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyCompanyActivity target = this.target;
    // The first unbind sets target to null, so any second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadContent = null;
    target.appHeadLine = null;
    target.appHeadRightTxt = null;
    target.personalModifyEdit = null;
    target.appHeadBack = null;
  }
}
