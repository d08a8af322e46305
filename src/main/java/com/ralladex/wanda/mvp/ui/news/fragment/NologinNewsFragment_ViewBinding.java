/*
 * Butter Knife binding that wires the login button's click to NologinNewsFragment.onViewClicked
 * and removes that listener again in unbind.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class NologinNewsFragment_ViewBinding implements Unbinder {
  private NologinNewsFragment target;

  private View newsLoginView;

  @UiThread
  public NologinNewsFragment_ViewBinding(final NologinNewsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_news_login, "method 'onViewClicked'");
    // The button is kept here only so unbind can detach its listener; the fragment has no field
    // for it.
    newsLoginView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding one to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    newsLoginView.setOnClickListener(null);
    newsLoginView = null;
  }
}
