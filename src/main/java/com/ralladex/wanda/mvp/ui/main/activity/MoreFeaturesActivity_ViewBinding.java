/*
 * Wires the course-category screen's views into MoreFeaturesActivity's fields and sends taps on
 * its back icon, header back button and cancel text to the no-argument onViewClicked, which closes
 * the screen. The constructor resolves each id under the source root and throws if one is missing.
 * The three clickable views are kept so unbind can remove their listeners. unbind may run only
 * once and leaves the activity's bound fields null.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class MoreFeaturesActivity_ViewBinding implements Unbinder {
    private MoreFeaturesActivity target;

    private View viewCourseListCancel;
    private View viewIvBack;
    private View viewAppHeadBack;

    @UiThread
    public MoreFeaturesActivity_ViewBinding(MoreFeaturesActivity target) {
        // Searches from the decor view, so the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreFeaturesActivity_ViewBinding(final MoreFeaturesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also checks the view's class; the quoted text only names the
        // field in the error it raises.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvFeaturesOne = Utils.findRequiredViewAsType(source, R.id.rv_features_one, "field 'rvFeaturesOne'", RecyclerView.class);
        target.rvFeaturesTwo = Utils.findRequiredViewAsType(source, R.id.rv_features_two, "field 'rvFeaturesTwo'", RecyclerView.class);
        target.appHeadRl = Utils.findRequiredViewAsType(source, R.id.app_head_rl, "field 'appHeadRl'", RelativeLayout.class);
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        // iv_back is both a field and a click target, so it is looked up once, cast, and held for
        // later listener removal.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The target method takes no view, so all three listeners behave the same; debouncing
        // drops a repeat tap that arrives before the last one has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.appHeadSearch = Utils.findRequiredViewAsType(source, R.id.app_head_search, "field 'appHeadSearch'", LinearLayout.class);
        // The cancel text and the header back button have no fields, only listeners, so their
        // views are kept here alone.
        view = Utils.findRequiredView(source, R.id.tv_course_list_cancle, "method 'onViewClicked'");
        viewCourseListCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
        viewAppHeadBack = view;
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
        MoreFeaturesActivity target = this.target;
        // The target is cleared before the fields, so any later call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rvFeaturesOne = null;
        target.rvFeaturesTwo = null;
        target.appHeadRl = null;
        target.appHeadContent = null;
        target.backImg = null;
        target.ivBack = null;
        target.llContainer = null;
        target.appHeadSearch = null;

        // Removing the listeners drops their references to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewCourseListCancel.setOnClickListener(null);
        viewCourseListCancel = null;
        viewAppHeadBack.setOnClickListener(null);
        viewAppHeadBack = null;
    }
}
