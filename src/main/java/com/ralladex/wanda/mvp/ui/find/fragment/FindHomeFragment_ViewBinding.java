/*
 * Connects FindHomeFragment's annotated view fields to views in its inflated layout and clears
 * them again. The constructor looks up each id under source, checks the view's type and assigns
 * the field, failing if a required view is absent. unbind nulls the same fields so the fragment
 * stops referencing them, and it may run only once per instance.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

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

public class FindHomeFragment_ViewBinding implements Unbinder {
  private FindHomeFragment target;

  @UiThread
  public FindHomeFragment_ViewBinding(FindHomeFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.findHomeTab = Utils.findRequiredViewAsType(source, R.id.find_home_tab, "field 'findHomeTab'", TabLayout.class);
    target.findHomePager = Utils.findRequiredViewAsType(source, R.id.find_home_pager, "field 'findHomePager'", ViewPager.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FindHomeFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findHomeTab = null;
    target.findHomePager = null;
    target.backImg = null;
    target.appHeadBack = null;
    target.appHeadContent = null;
    target.appHeadRightTxt = null;
  }
}
