/*
 * Connects the five @BindView fields of AccountBindingActivity to views found by id, and sets them
 * back to null on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument constructor searches a given root view. Each lookup is required, so a missing id or
 * a wrong view type fails while binding instead of leaving a null field.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AccountBindingActivity_ViewBinding implements Unbinder {
  private AccountBindingActivity target;

  @UiThread
  public AccountBindingActivity_ViewBinding(AccountBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBindingActivity_ViewBinding(AccountBindingActivity target, View source) {
    this.target = target;

    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.mobilePhoneBinding = Utils.findRequiredViewAsType(source, R.id.mobile_phone_binding, "field 'mobilePhoneBinding'", Button.class);
    target.wechatAccountBinding = Utils.findRequiredViewAsType(source, R.id.wechat_account_binding, "field 'wechatAccountBinding'", Button.class);
    target.qqAccountBinding = Utils.findRequiredViewAsType(source, R.id.qq_account_binding, "field 'qqAccountBinding'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindingActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.mobilePhoneBinding = null;
    target.wechatAccountBinding = null;
    target.qqAccountBinding = null;
  }
}
