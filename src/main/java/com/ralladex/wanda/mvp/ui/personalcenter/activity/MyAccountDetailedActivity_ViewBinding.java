/*
 * Looks up the header views, the TabLayout and the ViewPager of MyAccountDetailedActivity by id
 * under a root view and assigns them to its fields. unbind clears every field it set.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class MyAccountDetailedActivity_ViewBinding implements Unbinder {
  private MyAccountDetailedActivity target;

  @UiThread
  public MyAccountDetailedActivity_ViewBinding(MyAccountDetailedActivity target) {
    // With no explicit root, the search runs over the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountDetailedActivity_ViewBinding(MyAccountDetailedActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not an ImageView, and the field
    // description is used in the message.
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    // The divider line is typed only as View, so no class check applies.
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.myAccountTab = Utils.findRequiredViewAsType(source, R.id.my_account_tab, "field 'myAccountTab'", TabLayout.class);
    target.myAccountPager = Utils.findRequiredViewAsType(source, R.id.my_account_pager, "field 'myAccountPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountDetailedActivity target = this.target;
    // Unbinding twice throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.appHeadLine = null;
    target.appHeadRightTxt = null;
    target.myAccountTab = null;
    target.myAccountPager = null;
  }
}
