/*
 * Fills the seven view fields of a BeConcernedAdapter row holder from its layout and clears them
 * again; the constructor does every lookup and unbind undoes them, and unbind may succeed only
 * once.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class BeConcernedAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BeConcernedAdapter.ViewHolder target;

    @UiThread
    public BeConcernedAdapter$ViewHolder_ViewBinding(BeConcernedAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the given class; Butter Knife's
        // findRequiredViewAsType throws, quoting the field name, when the view is absent or of
        // another type.
        target.userFollowImg = Utils.findRequiredViewAsType(source, R.id.user_follow_img, "field 'userFollowImg'", ImageView.class);
        target.userFollowTxt = Utils.findRequiredViewAsType(source, R.id.user_follow_txt, "field 'userFollowTxt'", TextView.class);
        target.userJobTxt = Utils.findRequiredViewAsType(source, R.id.user_job_txt, "field 'userJobTxt'", TextView.class);
        target.userCompanynameTxt = Utils.findRequiredViewAsType(source, R.id.user_companyname_txt, "field 'userCompanynameTxt'", TextView.class);
        target.userAddCloseImg = Utils.findRequiredViewAsType(source, R.id.user_add_close_img, "field 'userAddCloseImg'", ImageView.class);
        target.userAddCloseBut = Utils.findRequiredViewAsType(source, R.id.user_add_close_but, "field 'userAddCloseBut'", Button.class);
        target.userFollowV = Utils.findRequiredViewAsType(source, R.id.user_follow_v, "field 'userFollowV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeConcernedAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's fields drops its references to the row's views.
        target.userFollowImg = null;
        target.userFollowTxt = null;
        target.userJobTxt = null;
        target.userCompanynameTxt = null;
        target.userAddCloseImg = null;
        target.userAddCloseBut = null;
        target.userFollowV = null;
    }
}
