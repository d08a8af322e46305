/*
 * Connects a BecomeExpertActivity to its layout. The constructor looks up each view by resource id
 * under a root view, checks it against the field's type and stores it in the matching field of the
 * activity. unbind later sets all twenty of those fields back to null. The target reference is
 * held between the two calls and cleared by unbind, so binding and unbinding must happen once each
 * and in that order.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.gridview.MyGridView;

public class BecomeExpertActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is non-null from construction until the first unbind
   * call, which is how a second unbind is detected.
   */
  private BecomeExpertActivity target;

  @UiThread
  public BecomeExpertActivity_ViewBinding(BecomeExpertActivity target) {
    // With no root view given, the lookups search the activity window's decor view, so the content
    // view must already be set when this runs or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BecomeExpertActivity_ViewBinding(BecomeExpertActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted string names the field in that error message.
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    // appHeadLine is declared as a plain View, so only its presence is checked here and no type
    // check is applied.
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.offineCheck = Utils.findRequiredViewAsType(source, R.id.offine_check, "field 'offineCheck'", CheckBox.class);
    target.setPriceEdt = Utils.findRequiredViewAsType(source, R.id.set_price_edt, "field 'setPriceEdt'", EditText.class);
    target.setTimeEdt = Utils.findRequiredViewAsType(source, R.id.set_time_edt, "field 'setTimeEdt'", EditText.class);
    target.consultationCheck = Utils.findRequiredViewAsType(source, R.id.consultation_check, "field 'consultationCheck'", CheckBox.class);
    // timeGrid uses the app's own MyGridView class, so the layout must hold that widget type, or a
    // subclass of it, at this id.
    target.timeGrid = Utils.findRequiredViewAsType(source, R.id.time_grid, "field 'timeGrid'", MyGridView.class);
    target.myIntroduceEdt = Utils.findRequiredViewAsType(source, R.id.my_introduce_edt, "field 'myIntroduceEdt'", EditText.class);
    target.becomeExpertNext = Utils.findRequiredViewAsType(source, R.id.become_expert_next, "field 'becomeExpertNext'", Button.class);
    target.setOnlinePriceEdt = Utils.findRequiredViewAsType(source, R.id.set_online_price_edt, "field 'setOnlinePriceEdt'", EditText.class);
    target.myServiceEdt = Utils.findRequiredViewAsType(source, R.id.my_service_edt, "field 'myServiceEdt'", EditText.class);
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.problemCheck = Utils.findRequiredViewAsType(source, R.id.problem_check, "field 'problemCheck'", CheckBox.class);
    target.problemPriceEdt = Utils.findRequiredViewAsType(source, R.id.problem_price_edt, "field 'problemPriceEdt'", EditText.class);
    target.becomeProblemRl = Utils.findRequiredViewAsType(source, R.id.become_problem_rl, "field 'becomeProblemRl'", RelativeLayout.class);
    target.lineSubscribeRl = Utils.findRequiredViewAsType(source, R.id.line_subscribe_rl, "field 'lineSubscribeRl'", LinearLayout.class);
    target.lineConsultationRl = Utils.findRequiredViewAsType(source, R.id.line_consultation_rl, "field 'lineConsultationRl'", RelativeLayout.class);
    target.serviceTypeLl = Utils.findRequiredViewAsType(source, R.id.service_type_ll, "field 'serviceTypeLl'", LinearLayout.class);
    target.serviceAdvantageLl = Utils.findRequiredViewAsType(source, R.id.service_advantage_ll, "field 'serviceAdvantageLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is used below because the field is cleared before the views are released.
    BecomeExpertActivity target = this.target;
    // A second unbind call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; the order of these
    // assignments does not matter.
    target.appHeadContent = null;
    target.appHeadLine = null;
    target.appHeadRightTxt = null;
    target.offineCheck = null;
    target.setPriceEdt = null;
    target.setTimeEdt = null;
    target.consultationCheck = null;
    target.timeGrid = null;
    target.myIntroduceEdt = null;
    target.becomeExpertNext = null;
    target.setOnlinePriceEdt = null;
    target.myServiceEdt = null;
    target.appHeadBack = null;
    target.problemCheck = null;
    target.problemPriceEdt = null;
    target.becomeProblemRl = null;
    target.lineSubscribeRl = null;
    target.lineConsultationRl = null;
    target.serviceTypeLl = null;
    target.serviceAdvantageLl = null;
  }
}
