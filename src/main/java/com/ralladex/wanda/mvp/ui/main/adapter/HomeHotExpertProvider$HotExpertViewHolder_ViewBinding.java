/*
 * Finds the section header holder's two text views by id and clears both references on unbind.
 * Each instance binds one holder, and unbind may run once.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeHotExpertProvider$HotExpertViewHolder_ViewBinding implements Unbinder {
  private HomeHotExpertProvider.HotExpertViewHolder target;

  @UiThread
  public HomeHotExpertProvider$HotExpertViewHolder_ViewBinding(HomeHotExpertProvider.HotExpertViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws right away if its id is absent or the view is not a TextView, naming the
    // field in the message.
    target.homeHotTxt = Utils.findRequiredViewAsType(source, R.id.home_hot_txt, "field 'homeHotTxt'", TextView.class);
    target.homeHotFindAll = Utils.findRequiredViewAsType(source, R.id.home_hot_find_all, "field 'homeHotFindAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotExpertProvider.HotExpertViewHolder target = this.target;
    // Using this object again after unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHotTxt = null;
    target.homeHotFindAll = null;
  }
}
