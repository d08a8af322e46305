/*
 * Binds LectureFragment's recycler and swipe-refresh fields to views in the inflated layout,
 * failing at once if either id is missing or has another type. unbind nulls both fields, and a
 * second unbind throws because the target was cleared by the first.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class LectureFragment_ViewBinding implements Unbinder {
  private LectureFragment target;

  @UiThread
  public LectureFragment_ViewBinding(LectureFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised for a missing or mistyped view.
    target.expertGreenRecycler = Utils.findRequiredViewAsType(source, R.id.expert_green_recycler, "field 'expertGreenRecycler'", RecyclerView.class);
    target.expertGreenSwip = Utils.findRequiredViewAsType(source, R.id.expert_green_swip, "field 'expertGreenSwip'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LectureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expertGreenRecycler = null;
    target.expertGreenSwip = null;
  }
}
