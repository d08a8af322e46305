/*
 * Connects each @BindView field of LoginActivity to its view and disconnects them again in unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Each lookup throws if its id is missing or the view has the wrong type.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // This class assigns the fields directly, so they must not be private in LoginActivity.
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.loginUserPhone = Utils.findRequiredViewAsType(source, R.id.login_user_phone, "field 'loginUserPhone'", EditText.class);
    target.loginUserPassword = Utils.findRequiredViewAsType(source, R.id.login_user_password, "field 'loginUserPassword'", EditText.class);
    target.loginBut = Utils.findRequiredViewAsType(source, R.id.login_but, "field 'loginBut'", Button.class);
    target.loginWechat = Utils.findRequiredViewAsType(source, R.id.login_wechat, "field 'loginWechat'", ImageView.class);
    target.loginQq = Utils.findRequiredViewAsType(source, R.id.login_qq, "field 'loginQq'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    // app_head_line is bound as a plain View, so no type check is made for it.
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
    target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // unbind works once; a second call throws instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no views, so a late callback touching these fields would meet
    // null.
    target.appHeadRightTxt = null;
    target.loginUserPhone = null;
    target.loginUserPassword = null;
    target.loginBut = null;
    target.loginWechat = null;
    target.loginQq = null;
    target.appHeadContent = null;
    target.appHeadLine = null;
    target.forgetPassword = null;
    target.appHeadBack = null;
  }
}
