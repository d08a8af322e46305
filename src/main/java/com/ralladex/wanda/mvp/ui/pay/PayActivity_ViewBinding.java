/*
 * Binds the PayActivity layout with ButterKnife. The constructor looks up each view by id and
 * stores it in the activity's fields, then gives the three clickable rows debounced listeners that
 * all call onViewClicked; unbind undoes both. Those rows are also kept in private fields so their
 * listeners can be detached. The zfb row is kept only here and has no activity field. Every lookup
 * is required, so the layout must already be in place when this is built.
 */
package com.ralladex.wanda.mvp.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private PayActivity target;

  /**
   * Click-wired views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View accountRlView;

  private View wechatRlView;

  private View zfbRlView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted string names the field in that error.
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadShare = Utils.findRequiredViewAsType(source, R.id.app_head_share, "field 'appHeadShare'", ImageView.class);
    target.accountCheck = Utils.findRequiredViewAsType(source, R.id.account_check, "field 'accountCheck'", CheckBox.class);
    target.zfbCheck = Utils.findRequiredViewAsType(source, R.id.zfb_check, "field 'zfbCheck'", CheckBox.class);
    target.wechatCheck = Utils.findRequiredViewAsType(source, R.id.wechat_check, "field 'wechatCheck'", CheckBox.class);
    target.payBut = Utils.findRequiredViewAsType(source, R.id.pay_but, "field 'payBut'", Button.class);
    target.payTypeTxt = Utils.findRequiredViewAsType(source, R.id.pay_type_txt, "field 'payTypeTxt'", TextView.class);
    // One local is reused for the three clickable views: each is looked up, stored for unbind,
    // then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.account_rl, "field 'accountRl' and method 'onViewClicked'");
    target.accountRl = Utils.castView(view, R.id.account_rl, "field 'accountRl'", RelativeLayout.class);
    accountRlView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; onViewClicked receives the clicked
    // view and tells the three rows apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_rl, "field 'wechatRl' and method 'onViewClicked'");
    target.wechatRl = Utils.castView(view, R.id.wechat_rl, "field 'wechatRl'", RelativeLayout.class);
    wechatRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.maxPriceTxt = Utils.findRequiredViewAsType(source, R.id.max_price_txt, "field 'maxPriceTxt'", TextView.class);
    target.withdrawalsPriceEdit = Utils.findRequiredViewAsType(source, R.id.withdrawals_price_edit, "field 'withdrawalsPriceEdit'", EditText.class);
    target.withdrawBeanPriceLl = Utils.findRequiredViewAsType(source, R.id.withdrawBean_price_ll, "field 'withdrawBeanPriceLl'", LinearLayout.class);
    target.payPriceTxt = Utils.findRequiredViewAsType(source, R.id.pay_price_txt, "field 'payPriceTxt'", TextView.class);
    target.payTitleTxt = Utils.findRequiredViewAsType(source, R.id.pay_title_txt, "field 'payTitleTxt'", TextView.class);
    // payBg has no class check, so it stays a plain View.
    target.payBg = Utils.findRequiredView(source, R.id.pay_bg, "field 'payBg'");
    target.zhifubaoAccountEt = Utils.findRequiredViewAsType(source, R.id.zhifubao_account_et, "field 'zhifubaoAccountEt'", EditText.class);
    target.zhifubaoAccountLl = Utils.findRequiredViewAsType(source, R.id.zhifubao_account_ll, "field 'zhifubaoAccountLl'", RelativeLayout.class);
    target.zhifubaoNameEt = Utils.findRequiredViewAsType(source, R.id.zhifubao_name_et, "field 'zhifubaoNameEt'", EditText.class);
    target.zhifubaoNameLl = Utils.findRequiredViewAsType(source, R.id.zhifubao_name_ll, "field 'zhifubaoNameLl'", RelativeLayout.class);
    // This is only a click target: the description names just the method, and no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.zfb_rl, "method 'onViewClicked'");
    zfbRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.appHeadShare = null;
    target.accountCheck = null;
    target.zfbCheck = null;
    target.wechatCheck = null;
    target.payBut = null;
    target.payTypeTxt = null;
    target.accountRl = null;
    target.wechatRl = null;
    target.maxPriceTxt = null;
    target.withdrawalsPriceEdit = null;
    target.withdrawBeanPriceLl = null;
    target.payPriceTxt = null;
    target.payTitleTxt = null;
    target.payBg = null;
    target.zhifubaoAccountEt = null;
    target.zhifubaoAccountLl = null;
    target.zhifubaoNameEt = null;
    target.zhifubaoNameLl = null;

    // Listeners are removed through the private references, because the activity's accountRl and
    // wechatRl fields were nulled above and zfb_rl never had a field.
    accountRlView.setOnClickListener(null);
    accountRlView = null;
    wechatRlView.setOnClickListener(null);
    wechatRlView = null;
    zfbRlView.setOnClickListener(null);
    zfbRlView = null;
  }
}
