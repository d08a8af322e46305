package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

/**
 * Fills tvContent from source; unbind() nulls it, and a second unbind() throws.
 */
public class SelectedSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectedSchoolAdapter.ViewHolder target;

    @UiThread
    public SelectedSchoolAdapter$ViewHolder_ViewBinding(SelectedSchoolAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if tv_content is missing or is not a TextView.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectedSchoolAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
    }
}
