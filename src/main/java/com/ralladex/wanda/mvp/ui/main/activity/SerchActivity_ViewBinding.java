/*
 * Binds SerchActivity's annotated fields to views found under a root view, and routes clicks on
 * the type text and the cancel text to onViewClicked. unbind clears the fields and removes those
 * listeners, and it can run only once.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class SerchActivity_ViewBinding implements Unbinder {
  private SerchActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View serchTypeView;

  private View serchCancelView;

  @UiThread
  public SerchActivity_ViewBinding(SerchActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerchActivity_ViewBinding(final SerchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong view type.
    target.serchTypeLl = Utils.findRequiredViewAsType(source, R.id.serch_type_ll, "field 'serchTypeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.serch_type_txt, "field 'serchTypeTxt' and method 'onViewClicked'");
    target.serchTypeTxt = Utils.castView(view, R.id.serch_type_txt, "field 'serchTypeTxt'", TextView.class);
    serchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serch_cancel, "field 'serchCancel' and method 'onViewClicked'");
    target.serchCancel = Utils.castView(view, R.id.serch_cancel, "field 'serchCancel'", TextView.class);
    serchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input field is bound without a listener; the activity adds its own text watcher.
    target.serchTypeEdt = Utils.findRequiredViewAsType(source, R.id.serch_type_edt, "field 'serchTypeEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerchActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serchTypeLl = null;
    target.serchTypeTxt = null;
    target.serchCancel = null;
    target.serchTypeEdt = null;

    serchTypeView.setOnClickListener(null);
    serchTypeView = null;
    serchCancelView.setOnClickListener(null);
    serchCancelView = null;
  }
}
