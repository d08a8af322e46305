/*
 * Binds the header, the two amount labels and the two buttons of MyAccountActivity by looking each
 * one up by id under a root view and storing it in the matching field. unbind clears those fields
 * again.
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

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // The activity's window decor view serves as the root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, and the field description string is used
    // in that error message.
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    // appHeadLine is declared as a plain View, so it is looked up without a type check.
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.myProfitNumtxt = Utils.findRequiredViewAsType(source, R.id.my_profit_numtxt, "field 'myProfitNumtxt'", TextView.class);
    target.myBalanceNumtxt = Utils.findRequiredViewAsType(source, R.id.my_balance_numtxt, "field 'myBalanceNumtxt'", TextView.class);
    target.myRechargeBut = Utils.findRequiredViewAsType(source, R.id.my_recharge_but, "field 'myRechargeBut'", Button.class);
    target.myWithdrawalsBut = Utils.findRequiredViewAsType(source, R.id.my_withdrawals_but, "field 'myWithdrawalsBut'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.appHeadLine = null;
    target.appHeadRightTxt = null;
    target.myProfitNumtxt = null;
    target.myBalanceNumtxt = null;
    target.myRechargeBut = null;
    target.myWithdrawalsBut = null;
  }
}
