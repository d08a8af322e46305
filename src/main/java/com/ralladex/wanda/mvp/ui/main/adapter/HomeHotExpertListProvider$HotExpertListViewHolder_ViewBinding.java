/*
 * Finds the nested RecyclerView of the hot-expert list row by id and stores it in the holder, then
 * nulls it on unbind. Each instance binds one holder and may unbind once.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeHotExpertListProvider$HotExpertListViewHolder_ViewBinding implements Unbinder {
  private HomeHotExpertListProvider.HotExpertListViewHolder target;

  @UiThread
  public HomeHotExpertListProvider$HotExpertListViewHolder_ViewBinding(
      HomeHotExpertListProvider.HotExpertListViewHolder target, View source) {
    this.target = target;

    // This fails immediately if the id is missing from the row layout or the view there is not a
    // RecyclerView.
    target.hotExpertRecyclerview = Utils.findRequiredViewAsType(source, R.id.hot_expert_recyclerview, "field 'hotExpertRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotExpertListProvider.HotExpertListViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotExpertRecyclerview = null;
  }
}
