/*
 * Fills the four view fields of a SkipViewHolder from its row, and nulls them again in unbind. No
 * click listener is attached here; SkipViewHolder sets its own listener on the button each time it
 * binds. A missing or mistyped view makes the constructor throw. After the first unbind, target is
 * null, and a second call throws IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class SystemMessagesAdpater$SkipViewHolder_ViewBinding implements Unbinder {

    private SystemMessagesAdpater.SkipViewHolder target;


    @UiThread
    public SystemMessagesAdpater$SkipViewHolder_ViewBinding(SystemMessagesAdpater.SkipViewHolder target, View source) {
        this.target = target;


        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvExchangContent = Utils.findRequiredViewAsType(source, R.id.tv_exchang_content, "field 'tvExchangContent'", TextView.class);
        // The button is bound only as a field; its click handling belongs to the holder.
        target.btnExchangAgree = Utils.findRequiredViewAsType(source, R.id.btn_exchang_agree, "field 'btnExchangAgree'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMessagesAdpater.SkipViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.ivIcon = null;
        target.tvExchangContent = null;
        target.btnExchangAgree = null;


    }
}
