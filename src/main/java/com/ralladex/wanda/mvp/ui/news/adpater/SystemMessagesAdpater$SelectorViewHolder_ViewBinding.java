/*
 * Connects a SelectorViewHolder to its inflated row. The constructor looks up five views by ID,
 * stores them in the holder's fields and routes clicks on both buttons to the holder's single
 * onClick. A missing view, or a view of the wrong type, makes the constructor throw, and the
 * quoted field text goes into the error message. The two button views are also kept here so unbind
 * can remove their listeners. unbind clears everything and may run only once.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class SystemMessagesAdpater$SelectorViewHolder_ViewBinding implements Unbinder {

    private SystemMessagesAdpater.SelectorViewHolder target;

    /**
     * Held only so unbind can detach the click listeners after the holder's fields are nulled.
     */
    private View agreeView;
    private View rejectView;


    @UiThread
    public SystemMessagesAdpater$SelectorViewHolder_ViewBinding(final SystemMessagesAdpater.SelectorViewHolder target, View source) {
        this.target = target;


        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvExchangContent = Utils.findRequiredViewAsType(source, R.id.tv_exchang_content, "field 'tvExchangContent'", TextView.class);
        // One lookup serves both the field and the click listener, which is why the description
        // names the field and the method.
        View view = Utils.findRequiredView(source, R.id.btn_exchang_agree, "field 'btnExchangAgree' and method 'onClick'");
        target.btnExchangAgree = Utils.castView(view, R.id.btn_exchang_agree, "field 'btnExchangAgree'", Button.class);
        agreeView = view;
        // A debouncing listener ignores further clicks until its posted re-enable runs, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exchang_reject, "field 'btnExchangReject' and method 'onClick'");
        target.btnExchangReject = Utils.castView(view, R.id.btn_exchang_reject, "field 'btnExchangReject'", Button.class);
        rejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMessagesAdpater.SelectorViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind fail at the null check above instead of
        // touching already cleared views.
        this.target = null;

        target.tvTime = null;
        target.ivIcon = null;
        target.tvExchangContent = null;
        target.btnExchangAgree = null;
        target.btnExchangReject = null;

        // Listeners are removed so the button views stop referencing the holder.
        agreeView.setOnClickListener(null);
        agreeView = null;
        rejectView.setOnClickListener(null);
        rejectView = null;
    }
}
