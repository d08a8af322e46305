/*
 * Connects a HeadLineAdapter.ViewHolder to the views of one inflated headline row and later lets
 * go of them. The constructor finds each of the four views by id inside source and stores it in
 * the holder field of the same name. unbind clears those fields and the stored target, and it may
 * run only once per binding.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HeadLineAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HeadLineAdapter.ViewHolder target;

    @UiThread
    public HeadLineAdapter$ViewHolder_ViewBinding(HeadLineAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted field name is used only in that error message.
        target.ivHeadlineIcon = Utils.findRequiredViewAsType(source, R.id.iv_headline_icon, "field 'ivHeadlineIcon'", ImageView.class);
        target.tvHeadlineName = Utils.findRequiredViewAsType(source, R.id.tv_headline_name, "field 'tvHeadlineName'", TextView.class);
        target.tvHeadlineComment = Utils.findRequiredViewAsType(source, R.id.tv_headline_comment, "field 'tvHeadlineComment'", TextView.class);
        target.tvHeadlineTurnoverTime = Utils.findRequiredViewAsType(source, R.id.tv_headline_turnover_time, "field 'tvHeadlineTurnoverTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadLineAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws here, so the holder's fields are
        // released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadlineIcon = null;
        target.tvHeadlineName = null;
        target.tvHeadlineComment = null;
        target.tvHeadlineTurnoverTime = null;
    }
}
