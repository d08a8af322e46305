/*
 * Connects LecturePersonalDataActivity's view fields to the views under a root view by id, failing
 * at once on a missing or mistyped view. unbind clears those fields and can run only once per
 * binding. No click handlers are bound here, because the activity attaches its own listeners in
 * initData.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class LecturePersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes any later unbind throw.
   */
  private LecturePersonalDataActivity target;

  @UiThread
  public LecturePersonalDataActivity_ViewBinding(LecturePersonalDataActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LecturePersonalDataActivity_ViewBinding(LecturePersonalDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the given class, and the quoted
    // text names the field in the error.
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.personalDatanameEdit = Utils.findRequiredViewAsType(source, R.id.personal_dataname_edit, "field 'personalDatanameEdit'", EditText.class);
    target.personalDataphoneEdit = Utils.findRequiredViewAsType(source, R.id.personal_dataphone_edit, "field 'personalDataphoneEdit'", EditText.class);
    target.subtractionPersonal = Utils.findRequiredViewAsType(source, R.id.subtraction_personal, "field 'subtractionPersonal'", Button.class);
    target.personalNum = Utils.findRequiredViewAsType(source, R.id.personal_num, "field 'personalNum'", TextView.class);
    target.addPersonal = Utils.findRequiredViewAsType(source, R.id.add_personal, "field 'addPersonal'", Button.class);
    target.submitOrderBut = Utils.findRequiredViewAsType(source, R.id.submit_order_but, "field 'submitOrderBut'", Button.class);
    target.orderPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_price_txt, "field 'orderPriceTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturePersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails the null check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.appHeadBack = null;
    target.appHeadContent = null;
    target.personalDatanameEdit = null;
    target.personalDataphoneEdit = null;
    target.subtractionPersonal = null;
    target.personalNum = null;
    target.addPersonal = null;
    target.submitOrderBut = null;
    target.orderPriceTxt = null;
  }
}
