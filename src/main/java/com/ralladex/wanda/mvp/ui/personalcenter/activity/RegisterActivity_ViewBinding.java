/*
 * Connects RegisterActivity's view fields to the views with matching ids under a root view, and
 * clears them again in unbind. The required-view helpers throw an exception naming the field when
 * an id is missing or of the wrong type, so every field is non-null once construction succeeds.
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
import com.ralladex.wanda.widget.textview.TextDrawable;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the activity's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
        target.registerUserName = Utils.findRequiredViewAsType(source, R.id.register_user_name, "field 'registerUserName'", EditText.class);
        target.registerUserPassword = Utils.findRequiredViewAsType(source, R.id.register_user_password, "field 'registerUserPassword'", EditText.class);
        target.commitUserPassword = Utils.findRequiredViewAsType(source, R.id.commit_user_password, "field 'commitUserPassword'", EditText.class);
        target.registerNext = Utils.findRequiredViewAsType(source, R.id.register_next, "field 'registerNext'", Button.class);
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        // The divider is bound as a plain View, so no type check is made.
        target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
        target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
        // The agreement label must be a TextDrawable, since the activity calls setDrawableLeft on
        // it.
        target.agreementTxt = Utils.findRequiredViewAsType(source, R.id.agreement_txt, "field 'agreementTxt'", TextDrawable.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws; the target reference is dropped first so the binding no longer
        // holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so click handlers firing later would
        // find no views.
        target.appHeadRightTxt = null;
        target.registerUserName = null;
        target.registerUserPassword = null;
        target.commitUserPassword = null;
        target.registerNext = null;
        target.appHeadContent = null;
        target.appHeadLine = null;
        target.appHeadBack = null;
        target.agreementTxt = null;
    }
}
