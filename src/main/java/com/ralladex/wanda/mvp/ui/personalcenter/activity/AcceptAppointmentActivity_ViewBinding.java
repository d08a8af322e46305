/*
 * Binds the accept-appointment screen's eight views into AcceptAppointmentActivity's fields with
 * ButterKnife and nulls them on unbind. No click handling is set here; the activity attaches its
 * own listeners in initData, so the fields must be bound before that code uses them.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AcceptAppointmentActivity_ViewBinding implements Unbinder {
  private AcceptAppointmentActivity target;

  @UiThread
  public AcceptAppointmentActivity_ViewBinding(AcceptAppointmentActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptAppointmentActivity_ViewBinding(AcceptAppointmentActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent. The typed lookups also throw if the view is
    // of another class.
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.acceptLl = Utils.findRequiredViewAsType(source, R.id.accept_ll, "field 'acceptLl'", LinearLayout.class);
    // appHeadLine has no class check and stays a plain View.
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
    target.acceptTimeTxt = Utils.findRequiredViewAsType(source, R.id.accept_time_txt, "field 'acceptTimeTxt'", TextView.class);
    target.inputLoactionEdit = Utils.findRequiredViewAsType(source, R.id.input_loaction_edit, "field 'inputLoactionEdit'", EditText.class);
    target.inputPhoneEdit = Utils.findRequiredViewAsType(source, R.id.input_phone_edit, "field 'inputPhoneEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptAppointmentActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.appHeadRightTxt = null;
    target.acceptLl = null;
    target.appHeadLine = null;
    target.acceptTimeTxt = null;
    target.inputLoactionEdit = null;
    target.inputPhoneEdit = null;
  }
}
