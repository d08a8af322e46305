/*
 * Looks up the avatar, name and release views of a BlacklistAdapter row, stores them in its
 * ViewHolder, and clears them again on unbind.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class BlacklistAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BlacklistAdapter.ViewHolder target;

    @UiThread
    public BlacklistAdapter$ViewHolder_ViewBinding(BlacklistAdapter.ViewHolder target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws, naming the field, if an id is missing
        // under source or has another view type.
        target.blacklistUserImg = Utils.findRequiredViewAsType(source, R.id.blacklist_user_img, "field 'blacklistUserImg'", ImageView.class);
        target.blacklistUserName = Utils.findRequiredViewAsType(source, R.id.blacklist_user_name, "field 'blacklistUserName'", TextView.class);
        target.relieveBlacklist = Utils.findRequiredViewAsType(source, R.id.relieve_blacklist, "field 'relieveBlacklist'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlacklistAdapter.ViewHolder target = this.target;
        // A second call throws, because the first one set target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.blacklistUserImg = null;
        target.blacklistUserName = null;
        target.relieveBlacklist = null;
    }
}
