/*
 * Looks up the list by id and stores it in the fragment's lvNews field. unbind nulls that field
 * and the target, so a second unbind throws IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

/**
 * Binds the conversation list of LoginNewsFragment; unbind clears it again.
 */
public class LoginNewsFragment_ViewBinding implements Unbinder {
  private LoginNewsFragment target;

  @UiThread
  public LoginNewsFragment_ViewBinding(LoginNewsFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks a ListView with this id, naming lvNews in the message.
    target.lvNews = Utils.findRequiredViewAsType(source, R.id.lv_news, "field 'lvNews'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNews = null;
  }
}
