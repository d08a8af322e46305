/*
 * Binds the end-of-live screen's views from a root view into the activity's fields and sends
 * clicks on two of them to the activity's click handler; unbind undoes this. Binding must happen
 * after the activity's layout is set, because each lookup fails if its id is missing. unbind may
 * run only once per binding.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class EndLiveBActivity_ViewBinding implements Unbinder {
  private EndLiveBActivity target;

  private View endLivebCloseView;

  private View backHomeButView;

  @UiThread
  public EndLiveBActivity_ViewBinding(EndLiveBActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndLiveBActivity_ViewBinding(final EndLiveBActivity target, View source) {
    this.target = target;

    View view;
    target.endBgImg = Utils.findRequiredViewAsType(source, R.id.end_bg_img, "field 'endBgImg'", ImageView.class);
    // The close icon and the back-home button both call the same no-argument onViewClicked, so the
    // activity cannot tell them apart and handles both the same way.
    view = Utils.findRequiredView(source, R.id.end_liveb_close, "field 'endLivebClose' and method 'onViewClicked'");
    target.endLivebClose = Utils.castView(view, R.id.end_liveb_close, "field 'endLivebClose'", ImageView.class);
    // Kept so that unbind can detach this listener after the activity's fields have been nulled.
    endLivebCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.endUserImg = Utils.findRequiredViewAsType(source, R.id.end_user_img, "field 'endUserImg'", ImageView.class);
    target.endUserName = Utils.findRequiredViewAsType(source, R.id.end_user_name, "field 'endUserName'", TextView.class);
    target.endLivebTxt = Utils.findRequiredViewAsType(source, R.id.end_liveb_txt, "field 'endLivebTxt'", TextView.class);
    target.endLivebNum = Utils.findRequiredViewAsType(source, R.id.end_liveb_num, "field 'endLivebNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_home_but, "field 'backHomeBut' and method 'onViewClicked'");
    target.backHomeBut = Utils.castView(view, R.id.back_home_but, "field 'backHomeBut'", Button.class);
    backHomeButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EndLiveBActivity target = this.target;
    // A second call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endBgImg = null;
    target.endLivebClose = null;
    target.endUserImg = null;
    target.endUserName = null;
    target.endLivebTxt = null;
    target.endLivebNum = null;
    target.backHomeBut = null;

    // Listeners are removed so the detached views no longer hold a reference to the activity.
    endLivebCloseView.setOnClickListener(null);
    endLivebCloseView = null;
    backHomeButView.setOnClickListener(null);
    backHomeButView = null;
  }
}
