/*
 * Binds RelevantActivity's views from a root view: two RadioButton fields and the header title
 * TextView are looked up by id and assigned to the activity, and the header back view gets a
 * debounced click listener that calls onViewClicked. unbind undoes this by nulling the fields and
 * the listener, and it can run only once.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class RelevantActivity_ViewBinding implements Unbinder {
    private RelevantActivity target;

    private View viewAppHeadBack;

    @UiThread
    public RelevantActivity_ViewBinding(RelevantActivity target) {
        // The one-argument form searches from the window's decor view, so every id must be in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RelevantActivity_ViewBinding(final RelevantActivity target, View source) {
        this.target = target;

        View view;
        target.relevantExpertTxt = Utils.findRequiredViewAsType(source, R.id.relevant_expert_txt, "field" +
                " 'relevantExpertTxt'", RadioButton.class);
        target.relevantGreenHandTxt = Utils.findRequiredViewAsType(source, R.id.relevant_green_hand_txt, "field" +
                " 'relevantGreenHandTxt'", RadioButton.class);
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field " +
                "'appHeadContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
        viewAppHeadBack = view;
        // ButterKnife's debouncing listener drops a click that follows another too closely, so
        // rapid taps on back call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RelevantActivity target = this.target;
        // target also serves as the bound flag, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relevantExpertTxt = null;
        target.relevantGreenHandTxt = null;
        target.appHeadContent = null;

        // viewAppHeadBack is kept only so that its listener can be removed here.
        viewAppHeadBack.setOnClickListener(null);
        viewAppHeadBack = null;

    }
}
