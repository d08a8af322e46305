/*
 * Binds SetActivity's header title field and sends debounced taps on the back arrow to the
 * activity's onClick, which starts its back handling. unbind nulls the title field and detaches
 * that listener, and it throws if called a second time.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Held only so unbind can remove the back arrow's listener; the activity keeps no field for that
   * view.
   */
  private View viewHeadBack;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    // Found only as a click source, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onClick'");
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadContent = null;

    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
  }
}
