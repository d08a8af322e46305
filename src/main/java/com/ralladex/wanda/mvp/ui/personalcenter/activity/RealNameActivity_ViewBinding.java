/*
 * Connects RealNameActivity's view fields to the views with matching ids under a root view, and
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

public class RealNameActivity_ViewBinding implements Unbinder {
    private RealNameActivity target;

    @UiThread
    public RealNameActivity_ViewBinding(RealNameActivity target) {
        // Uses the activity's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealNameActivity_ViewBinding(RealNameActivity target, View source) {
        this.target = target;

        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        // The divider is bound as a plain View, so no type check is made.
        target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
        target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
        target.realNameEdt = Utils.findRequiredViewAsType(source, R.id.real_name_edt, "field 'realNameEdt'", EditText.class);
        target.idCardEdt = Utils.findRequiredViewAsType(source, R.id.id_card_edt, "field 'idCardEdt'", EditText.class);
        target.addCardImg = Utils.findRequiredViewAsType(source, R.id.add_card_img, "field 'addCardImg'", ImageView.class);
        target.cardBackImg = Utils.findRequiredViewAsType(source, R.id.card_back_img, "field 'cardBackImg'", ImageView.class);
        target.realNameNext = Utils.findRequiredViewAsType(source, R.id.real_name_next, "field 'realNameNext'", Button.class);
        target.authTypeTxt = Utils.findRequiredViewAsType(source, R.id.auth_type_txt, "field 'authTypeTxt'", TextView.class);
        target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RealNameActivity target = this.target;
        // A second unbind throws; the target reference is dropped first so the binding no longer
        // holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code touching them after unbind must
        // not run.
        target.appHeadContent = null;
        target.appHeadLine = null;
        target.appHeadRightTxt = null;
        target.realNameEdt = null;
        target.idCardEdt = null;
        target.addCardImg = null;
        target.cardBackImg = null;
        target.realNameNext = null;
        target.authTypeTxt = null;
        target.appHeadBack = null;
    }
}
