/*
 * Looks up the time, icon and content views of a TextViewHolder's row and stores them in its
 * fields; unbind nulls them again. If any of the three IDs is missing or has another view type,
 * the constructor throws.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class SystemMessagesAdpater$TextViewHolder_ViewBinding implements Unbinder {

    private SystemMessagesAdpater.TextViewHolder target;


    @UiThread
    public SystemMessagesAdpater$TextViewHolder_ViewBinding(SystemMessagesAdpater.TextViewHolder target, View source) {
        this.target = target;


        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMessagesAdpater.TextViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind throw at the check above.
        this.target = null;

        target.tvTime = null;
        target.ivIcon = null;
        target.tvContent = null;


    }
}
