/*
 * Binds StartLiveBActivity's five view fields by id and routes clicks on close, add, field and go
 * to its onViewClicked method. The four clickable views are also kept here so unbind can detach
 * their listeners after nulling the activity's fields. unbind works once per instance and throws
 * if called again.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class StartLiveBActivity_ViewBinding implements Unbinder {
  private StartLiveBActivity target;

  private View startLivebCloseView;

  private View startLivebAddView;

  private View startLivebFieldView;

  private View startLivebGoView;

  @UiThread
  public StartLiveBActivity_ViewBinding(StartLiveBActivity activity) {
    // Searching from the decor view requires the activity's layout to be set already, or every
    // required lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public StartLiveBActivity_ViewBinding(final StartLiveBActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_liveb_close, "field 'startLivebClose' and method 'onViewClicked'");
    target.startLivebClose = Utils.castView(view, R.id.start_liveb_close, "field 'startLivebClose'", ImageView.class);
    startLivebCloseView = view;
    // Each debouncing listener ignores a click that follows another too quickly and forwards the
    // view itself, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_liveb_add, "field 'startLivebAdd' and method 'onViewClicked'");
    target.startLivebAdd = Utils.castView(view, R.id.start_liveb_add, "field 'startLivebAdd'", ImageView.class);
    startLivebAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_liveb_field, "field 'startLivebField' and method 'onViewClicked'");
    target.startLivebField = Utils.castView(view, R.id.start_liveb_field, "field 'startLivebField'", TextView.class);
    startLivebFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startLivebTitleEt = Utils.findRequiredViewAsType(source, R.id.start_liveb_title_et, "field 'startLivebTitleEt'", EditText.class);
    // The preview view gets a field but no click handler.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.start_video_view, "field 'videoView'", TXCloudVideoView.class);
    // The go button has no activity field, so startLivebGoView is the only reference needed to
    // unbind it.
    view = Utils.findRequiredView(source, R.id.start_liveb_go, "method 'onViewClicked'");
    startLivebGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartLiveBActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startLivebClose = null;
    target.startLivebAdd = null;
    target.startLivebField = null;
    target.startLivebTitleEt = null;
    target.videoView = null;

    // Detaching the listeners drops their captured reference to the activity along with the view
    // fields.
    startLivebCloseView.setOnClickListener(null);
    startLivebCloseView = null;
    startLivebAddView.setOnClickListener(null);
    startLivebAddView = null;
    startLivebFieldView.setOnClickListener(null);
    startLivebFieldView = null;
    startLivebGoView.setOnClickListener(null);
    startLivebGoView = null;
  }
}
