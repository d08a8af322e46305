/*
 * Binds the nine view fields of RegisterCodeActivity by looking up their ids in a source view, and
 * sets them back to null in unbind. The one-argument constructor takes the activity window's decor
 * view as the source. Each lookup is required, so a missing id fails at bind time with the quoted
 * field name.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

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

public class RegisterCodeActivity_ViewBinding implements Unbinder {
  private RegisterCodeActivity target;

  @UiThread
  public RegisterCodeActivity_ViewBinding(RegisterCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCodeActivity_ViewBinding(RegisterCodeActivity target, View source) {
    this.target = target;

    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.registerUserPhone = Utils.findRequiredViewAsType(source, R.id.register_user_phone, "field 'registerUserPhone'", EditText.class);
    target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
    target.registerGetcode = Utils.findRequiredViewAsType(source, R.id.register_getcode, "field 'registerGetcode'", TextView.class);
    target.registerNotesTxt = Utils.findRequiredViewAsType(source, R.id.register_notes_txt, "field 'registerNotesTxt'", TextView.class);
    target.registerNext = Utils.findRequiredViewAsType(source, R.id.register_next, "field 'registerNext'", Button.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    // appHeadLine is looked up without a type because its field is a plain View, while the other
    // fields are also checked against their declared class.
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterCodeActivity target = this.target;
    // unbind can run only once: target is cleared before the fields are nulled, so a second call
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadRightTxt = null;
    target.registerUserPhone = null;
    target.registerCode = null;
    target.registerGetcode = null;
    target.registerNotesTxt = null;
    target.registerNext = null;
    target.appHeadContent = null;
    target.appHeadLine = null;
    target.appHeadBack = null;
  }
}
