/*
 * Finds the five child views of a CircleFieldAdapter.ViewHolder when constructed and clears them
 * in unbind. The constructor looks up each view by resource id in the source view and stores it in
 * the matching holder field. Unbind nulls those fields and the stored target, and it may run only
 * once per instance.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CircleFieldAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. Unbind sets it to null, which is how a second unbind call is
     * detected and rejected.
     */
    private CircleFieldAdapter.ViewHolder target;

    @UiThread
    public CircleFieldAdapter$ViewHolder_ViewBinding(CircleFieldAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source view or the view is of
        // another class. The quoted field name is used in that error message.
        target.myCircleImg = Utils.findRequiredViewAsType(source, R.id.my_circle_img, "field 'myCircleImg'", ImageView.class);
        target.myCircleNameTxt = Utils.findRequiredViewAsType(source, R.id.my_circle_name_txt, "field 'myCircleNameTxt'", TextView.class);
        target.myCircleIntroduceTxt = Utils.findRequiredViewAsType(source, R.id.my_circle_introduce_txt, "field 'myCircleIntroduceTxt'", TextView.class);
        target.goCircleBut = Utils.findRequiredViewAsType(source, R.id.go_circle_but, "field 'goCircleBut'", Button.class);
        target.myCircleNumberTxt = Utils.findRequiredViewAsType(source, R.id.my_circle_number_txt, "field 'myCircleNumberTxt'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        CircleFieldAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myCircleImg = null;
        target.myCircleNameTxt = null;
        target.myCircleIntroduceTxt = null;
        target.goCircleBut = null;
        target.myCircleNumberTxt = null;
    }
}
