/*
 * Binds AddCircleActivity's header controls, title and description inputs and image grid to their
 * views by id, and nulls those fields on unbind so the bindings no longer hold them.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AddCircleActivity_ViewBinding implements Unbinder {
    private AddCircleActivity target;

    @UiThread
    public AddCircleActivity_ViewBinding(AddCircleActivity target) {
        // The one-argument form searches the whole window, using the decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCircleActivity_ViewBinding(AddCircleActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or its view is not of the given class, and the
        // message names the field.
        target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
        target.circleTitleEdit = Utils.findRequiredViewAsType(source, R.id.circle_title_edit, "field 'circleTitleEdit'", EditText.class);
        target.circleDescribeEdit = Utils.findRequiredViewAsType(source, R.id.circle_describe_edit, "field 'circleDescribeEdit'", EditText.class);
        target.circleImgRecyclerview = Utils.findRequiredViewAsType(source, R.id.circle_img_recyclerview, "field 'circleImgRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCircleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the check above and throw, rather
        // than nulling the fields twice.
        this.target = null;

        target.appHeadBack = null;
        target.appHeadContent = null;
        target.appHeadRightTxt = null;
        target.circleTitleEdit = null;
        target.circleDescribeEdit = null;
        target.circleImgRecyclerview = null;
    }
}
