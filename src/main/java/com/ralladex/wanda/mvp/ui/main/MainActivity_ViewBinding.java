/*
 * Binds MainActivity's annotated view fields to views found by id under a root view, and sets them
 * all back to null on unbind. The one-argument constructor uses the window's decor view as that
 * root, so it must run after the content view is set. findRequiredViewAsType fails with an
 * exception naming the field when a view is missing or has the wrong type. The field list in
 * unbind matches the constructor's.
 */
package com.ralladex.wanda.mvp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tabHomeClick = Utils.findRequiredViewAsType(source, R.id.tab_home_click, "field 'tabHomeClick'", ImageView.class);
    target.tabHomeText = Utils.findRequiredViewAsType(source, R.id.tab_home_text, "field 'tabHomeText'", TextView.class);
    target.frameHome = Utils.findRequiredViewAsType(source, R.id.frame_home, "field 'frameHome'", FrameLayout.class);
    target.homeNewsImg = Utils.findRequiredViewAsType(source, R.id.home_news_img, "field 'homeNewsImg'", ImageView.class);
    target.tabNewsText = Utils.findRequiredViewAsType(source, R.id.tab_news_text, "field 'tabNewsText'", TextView.class);
    target.frameMessage = Utils.findRequiredViewAsType(source, R.id.frame_message, "field 'frameMessage'", FrameLayout.class);
    target.homeFindImg = Utils.findRequiredViewAsType(source, R.id.home_find_img, "field 'homeFindImg'", ImageView.class);
    target.homeFindTxt = Utils.findRequiredViewAsType(source, R.id.home_find_txt, "field 'homeFindTxt'", TextView.class);
    target.frameDiscover = Utils.findRequiredViewAsType(source, R.id.frame_discover, "field 'frameDiscover'", FrameLayout.class);
    target.homeMyImg = Utils.findRequiredViewAsType(source, R.id.home_my_img, "field 'homeMyImg'", ImageView.class);
    target.homeMyTxt = Utils.findRequiredViewAsType(source, R.id.home_my_txt, "field 'homeMyTxt'", TextView.class);
    target.frameMyCenter = Utils.findRequiredViewAsType(source, R.id.frame_my_center, "field 'frameMyCenter'", FrameLayout.class);
    target.homeTabGroup = Utils.findRequiredViewAsType(source, R.id.home_tab_group, "field 'homeTabGroup'", LinearLayout.class);
    target.tvMainUnreadMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_main_unread_message_count, "field 'tvMainUnreadMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared before the fields are, so a second unbind finds null and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHomeClick = null;
    target.tabHomeText = null;
    target.frameHome = null;
    target.homeNewsImg = null;
    target.tabNewsText = null;
    target.frameMessage = null;
    target.homeFindImg = null;
    target.homeFindTxt = null;
    target.frameDiscover = null;
    target.homeMyImg = null;
    target.homeMyTxt = null;
    target.frameMyCenter = null;
    target.homeTabGroup = null;
    target.tvMainUnreadMessageCount = null;
  }
}
