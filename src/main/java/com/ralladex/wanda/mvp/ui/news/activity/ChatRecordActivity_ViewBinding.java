/*
 * Connects ChatRecordActivity's annotated view fields to the views of an inflated layout and wires
 * the reload button to onViewClicked, then undoes all of it in unbind. Each lookup is required, so
 * a layout missing one of these ids fails while binding instead of leaving a null field. The
 * reload button is kept so unbind can detach its listener.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ChatRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private ChatRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View btnCurrencyReloadView;

  @UiThread
  public ChatRecordActivity_ViewBinding(ChatRecordActivity target) {
    // Searches the activity's whole window, from the decor view down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRecordActivity_ViewBinding(final ChatRecordActivity target, View source) {
    this.target = target;

    View view;
    target.rcvFinishShare = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'rcvFinishShare'", RecyclerView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
    target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
    target.appHeadShare = Utils.findRequiredViewAsType(source, R.id.app_head_share, "field 'appHeadShare'", ImageView.class);
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    // Looked up as a plain View first because the same view is used both for the field and for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_currency_reload, "field 'btnCurrencyReload' and method 'onViewClicked'");
    target.btnCurrencyReload = Utils.castView(view, R.id.btn_currency_reload, "field 'btnCurrencyReload'", Button.class);
    btnCurrencyReloadView = view;
    // The debouncing wrapper keeps rapid repeated taps from calling onViewClicked several times in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.currencyErrorTxt = Utils.findRequiredViewAsType(source, R.id.currency_error_txt, "field 'currencyErrorTxt'", TextView.class);
    target.currencyErrorImg = Utils.findRequiredViewAsType(source, R.id.currency_error_img, "field 'currencyErrorImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvFinishShare = null;
    target.appHeadContent = null;
    target.currencyError = null;
    target.currencyEmpty = null;
    target.flLoadState = null;
    target.appHeadShare = null;
    target.appHeadBack = null;
    target.btnCurrencyReload = null;
    target.currencyErrorTxt = null;
    target.currencyErrorImg = null;

    // Detaching the listener stops the button from keeping a reference to the activity.
    btnCurrencyReloadView.setOnClickListener(null);
    btnCurrencyReloadView = null;
  }
}
