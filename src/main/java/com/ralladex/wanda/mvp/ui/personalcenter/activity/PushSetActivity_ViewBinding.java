/*
 * Assigns PushSetActivity's header views and do-not-disturb SwitchView from the layout by id and
 * releases them on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup is required, so a missing id or a mismatched view class fails at bind time, and unbind
 * throws if it is called a second time.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.button.SwitchView;

public class PushSetActivity_ViewBinding implements Unbinder {
  private PushSetActivity target;

  @UiThread
  public PushSetActivity_ViewBinding(PushSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSetActivity_ViewBinding(PushSetActivity target, View source) {
    this.target = target;

    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.notDisturbSwitch = Utils.findRequiredViewAsType(source, R.id.not_disturb_switch, "field 'notDisturbSwitch'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.appHeadLine = null;
    target.appHeadRightTxt = null;
    target.notDisturbSwitch = null;
  }
}
