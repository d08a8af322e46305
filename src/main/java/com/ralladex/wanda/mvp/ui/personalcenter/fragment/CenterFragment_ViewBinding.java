/*
 * Binds the personal center RecyclerView field to its view by id in the inflated layout and clears
 * it on unbind. A missing or mistyped view makes binding throw, and a second unbind throws
 * IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  @UiThread
  public CenterFragment_ViewBinding(CenterFragment target, View source) {
    this.target = target;

    target.personalCenterRecyclerview = Utils.findRequiredViewAsType(source, R.id.personal_center_recyclerview, "field 'personalCenterRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalCenterRecyclerview = null;
  }
}
