/*
 * Binds the About screen's views into AboutActivity's fields with ButterKnife and clears them
 * again on unbind. No click listeners are attached here; the activity sets its own in initData.
 * Every lookup is required and fails when an id is missing, so the layout must already be
 * inflated.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.aboutVersionTxt = Utils.findRequiredViewAsType(source, R.id.about_version_txt, "field 'aboutVersionTxt'", TextView.class);
    // appHeadLine is bound as a plain View, with no class check.
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.contactCustomerService = Utils.findRequiredViewAsType(source, R.id.contact_customer_service, "field 'contactCustomerService'", RelativeLayout.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Unbinding twice throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call is caught by the check above.
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.aboutVersionTxt = null;
    target.appHeadLine = null;
    target.appHeadRightTxt = null;
    target.contactCustomerService = null;
    target.tvCustomerPhone = null;
  }
}
