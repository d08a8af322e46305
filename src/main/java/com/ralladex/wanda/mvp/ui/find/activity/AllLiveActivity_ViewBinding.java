/*
 * Connects AllLiveActivity's tab strip, pager and back button to the views of its layout. The
 * constructor looks up each required view and assigns it to the activity. It also routes
 * back-button taps through a debouncing listener to onViewClicked. unbind reverses all of this
 * once and throws if it is called again.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AllLiveActivity_ViewBinding implements Unbinder {
    private AllLiveActivity target;

    /**
     * Kept so unbind can detach the click listener from the back button.
     */
    private View backView;

    @UiThread
    public AllLiveActivity_ViewBinding(AllLiveActivity allLiveActivity) {
        // Binds against the window's decor view, so ids are searched across the whole activity
        // layout.
        this(allLiveActivity,allLiveActivity.getWindow().getDecorView());
    }

    @UiThread
    public AllLiveActivity_ViewBinding(final AllLiveActivity target, View source) {
        this.target = target;

        View view;

        target.tlIndicator = Utils.findRequiredViewAsType(source,R.id.tl_indicator,"field 'tlIndicator'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source,R.id.vp_content, "field 'vpContent'", ViewPager.class);

        view = Utils.findRequiredView(source,R.id.app_head_back,"method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

    }
    @CallSuper
    @Override
    public void unbind() {
        AllLiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail with the exception above.
        this.target = null;

        target.tlIndicator = null;
        target.vpContent = null;

        backView.setOnClickListener(null);
        backView = null;
    }

}
