/*
 * Fills AuthenticationActivity's three view fields from the layout and connects clicks on the back
 * icon and the start button to its onViewClicked(View). The start button is looked up only for its
 * click and is not stored in a field of the activity. Both clickable views are kept here so unbind
 * can remove their listeners. unbind clears the activity fields and the listeners, and may be
 * called only once.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View headBackView;

  private View startButView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Delegates with the window's decor view as the root to search, which works only after the
    // activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View view) {
    this.target = target;

    View view2;
    view2 = Utils.findRequiredView(view, R.id.app_head_back, "field 'appHeadBack' and method 'onViewClicked'");
    target.appHeadBack = Utils.castView(view2, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    headBackView = view2;
    // ButterKnife's DebouncingOnClickListener forwards clicks to doClick while filtering rapid
    // repeats; the clicked view is passed on so onViewClicked can switch on its id.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.appHeadContent = Utils.findRequiredViewAsType(view, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.notRemindLater = Utils.findRequiredViewAsType(view, R.id.not_remind_later, "field 'notRemindLater'", CheckBox.class);
    view2 = Utils.findRequiredView(view, R.id.start_auta_but, "method 'onViewClicked'");
    startButView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.notRemindLater = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
    startButView.setOnClickListener(null);
    startButView = null;
  }
}
