/*
 * Binds ExpertDetailsFragment's list and consult button from an inflated view and sends button
 * clicks to onViewClicked. unbind undoes both and may be called only once.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class ExpertDetailsFragment_ViewBinding implements Unbinder {
    private ExpertDetailsFragment target;

    private View onlineConsultingView;

    @UiThread
    public ExpertDetailsFragment_ViewBinding(final ExpertDetailsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, using the quoted description, if the layout lacks the id. Both views
        // must therefore exist in the fragment's layout.
        target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.online_consulting_txt, "field 'onlineConsultingTxt' and method 'onViewClicked'");
        target.onlineConsultingTxt = Utils.castView(view, R.id.online_consulting_txt, "field 'onlineConsultingTxt'", TextDrawable.class);
        // Kept here because unbind nulls the fragment's field but still has to detach this
        // listener.
        onlineConsultingView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, in addition to the fragment's
        // own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind hit the exception above.
        this.target = null;

        target.currencyRecyFr = null;
        target.onlineConsultingTxt = null;

        onlineConsultingView.setOnClickListener(null);
        onlineConsultingView = null;
    }
}
