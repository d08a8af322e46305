/*
 * Binds ExpertSkillFragment's list and consult button from an inflated view and sends button taps
 * to onViewClicked. unbind removes the fields and the listener and may run only once.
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

public class ExpertSkillFragment_ViewBinding implements Unbinder {
    private ExpertSkillFragment target;

    private View onlineConsultingView;

    @UiThread
    public ExpertSkillFragment_ViewBinding(final ExpertSkillFragment target, View source) {
        this.target = target;

        View view;
        // Both lookups throw with the quoted description if the id is missing, so the shared
        // layout must contain both views.
        target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.online_consulting_txt, "field 'onlineConsultingTxt' and method 'onViewClicked'");
        target.onlineConsultingTxt = Utils.castView(view, R.id.online_consulting_txt, "field 'onlineConsultingTxt'", TextDrawable.class);
        // Held separately so unbind can still detach the listener after clearing the fragment's
        // field.
        onlineConsultingView = view;
        // The debouncing listener drops quick repeat taps before the fragment's own double-click
        // check runs.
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
        ExpertSkillFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes any second unbind throw above.
        this.target = null;

        target.currencyRecyFr = null;
        target.onlineConsultingTxt = null;

        onlineConsultingView.setOnClickListener(null);
        onlineConsultingView = null;
    }
}
