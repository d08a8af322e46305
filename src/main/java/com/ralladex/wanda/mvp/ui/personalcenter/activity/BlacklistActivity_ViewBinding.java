/*
 * Binds BlacklistActivity's six view fields by resource id and wires the reload button so that
 * clicks call the activity's onViewClicked. unbind clears those fields and detaches the click
 * listener again. The reload view is kept in a field because unbind needs it to remove the
 * listener.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class BlacklistActivity_ViewBinding implements Unbinder {
  private BlacklistActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View reloadButton;

  @UiThread
  public BlacklistActivity_ViewBinding(BlacklistActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlacklistActivity_ViewBinding(final BlacklistActivity target, View source) {
    this.target = target;

    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.currencyRecy = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecy'", RecyclerView.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    // Looked up by id without a type check, since only setOnClickListener is needed; the message
    // names the method that depends on this view.
    reloadButton = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
    // DebouncingOnClickListener makes a burst of taps arriving together trigger a single
    // onViewClicked call.
    reloadButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlacklistActivity target = this.target;
    // Fails on a second unbind, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.currencyRecy = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;

    // Removing the listener drops the reference to the activity held by the anonymous listener.
    reloadButton.setOnClickListener(null);
    reloadButton = null;
  }
}
