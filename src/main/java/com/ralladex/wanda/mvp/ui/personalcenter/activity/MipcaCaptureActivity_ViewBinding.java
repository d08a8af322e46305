/*
 * Binds MipcaCaptureActivity's scanner view and header title, and sends clicks on the back icon to
 * its no-argument onViewClicked. The back icon is not stored on the activity; it is kept here so
 * unbind can remove its listener after clearing the activity fields. A second unbind throws.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralladex.wanda.R;

public class MipcaCaptureActivity_ViewBinding implements Unbinder {
  private MipcaCaptureActivity target;

  private View backView;

  @UiThread
  public MipcaCaptureActivity_ViewBinding(MipcaCaptureActivity target) {
    // Looks up views under the window's decor view, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MipcaCaptureActivity_ViewBinding(final MipcaCaptureActivity target, View view) {
    this.target = target;

    target.barcodeScannerView = Utils.findRequiredViewAsType(view, R.id.dbv_custom, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(view, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    View view2;
    view2 = Utils.findRequiredView(view, R.id.app_head_back, "method 'onViewClicked'");
    backView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MipcaCaptureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeScannerView = null;
    target.appHeadContent = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
