/*
 * Binds the expert-information screen's views to the activity's fields and routes taps on its
 * share and back buttons to the activity's onViewClicked(View). The constructor looks up every
 * view under the source root and fails at once if a required id is missing. It keeps the two
 * clickable views so unbind can detach their listeners. unbind may run only once, and afterwards
 * the activity's bound fields are null again.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeExpertInformationActivity_ViewBinding implements Unbinder {
    private HomeExpertInformationActivity target;

    private View viewAppHeadShare;
    private View viewAppHeadBack;

    @UiThread
    public HomeExpertInformationActivity_ViewBinding(HomeExpertInformationActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeExpertInformationActivity_ViewBinding(final HomeExpertInformationActivity target, View source) {
        this.target = target;

        View view;
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        target.tbContain = Utils.findRequiredViewAsType(source, R.id.tb_contain, "field 'tbContain'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        // The share icon is both a field and a click target, so it is fetched once as a plain
        // view, then cast and kept for later listener removal.
        view = Utils.findRequiredView(source, R.id.app_head_share, "field 'appHeadShare' and method 'onViewClicked'");
        target.appHeadShare = Utils.castView(view, R.id.app_head_share, "field 'appHeadShare'", ImageView.class);
        viewAppHeadShare = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one has been
        // dispatched; the tapped view is passed on so one handler can tell share from back by its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
        target.appHeadRl = Utils.findRequiredViewAsType(source, R.id.app_head_rl, "field 'appHeadRl'", RelativeLayout.class);
        // The back button has no field on the activity; only its listener is bound, so the view is
        // kept here alone.
        view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
        viewAppHeadBack = view;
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
        HomeExpertInformationActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appHeadContent = null;
        target.tbContain = null;
        target.vpContent = null;
        target.appHeadShare = null;
        target.appHeadLine = null;
        target.appHeadRl = null;

        // Clearing the listeners drops the anonymous classes' references to the activity.
        viewAppHeadShare.setOnClickListener(null);
        viewAppHeadShare = null;
        viewAppHeadBack.setOnClickListener(null);
        viewAppHeadBack = null;
    }
}
