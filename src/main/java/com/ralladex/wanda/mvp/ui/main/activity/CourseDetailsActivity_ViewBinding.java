/*
 * Connects CourseDetailsActivity to its layout. It looks up each required view in the source view
 * and stores it in the activity's annotated fields. It also routes clicks on the back image, the
 * purchase button and the follow and share frames to onViewClicked. The follow and share frames
 * have no field in the activity and are held only here, with the other two clicked views, so that
 * unbind can remove every listener. unbind clears fields and listeners once and throws if it is
 * called again.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
    private CourseDetailsActivity target;

    private View backView;
    private View purchaseView;
    private View followView;
    private View shareView;

    @UiThread
    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        // Searches from the decor view, so the ids may sit anywhere in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another class, throws IllegalStateException here naming the
        // quoted field.
        target.courseDetailsTab = Utils.findRequiredViewAsType(source, R.id.course_details_tab, "field 'courseDetailsTab'", TabLayout.class);
        target.courseViewPager = Utils.findRequiredViewAsType(source, R.id.course_view_pager, "field 'courseViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.app_head_back, "field 'appHeadBack' and method 'onViewClicked'");
        target.appHeadBack = Utils.castView(view, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
        backView = view;
        // Debounced, so a second tap that arrives before the first click is dispatched is ignored;
        // this matters most for the purchase button, which opens another screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        target.courseFollowImg = Utils.findRequiredViewAsType(source, R.id.course_follow_img, "field 'courseFollowImg'", ImageView.class);
        target.courseShareImg = Utils.findRequiredViewAsType(source, R.id.course_share_img, "field 'courseShareImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.course_purchase_but, "field 'coursePurchaseBut' and method 'onViewClicked'");
        target.coursePurchaseBut = Utils.castView(view, R.id.course_purchase_but, "field 'coursePurchaseBut'", Button.class);
        purchaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.courseDetailsTypeLl = Utils.findRequiredViewAsType(source, R.id.course_details_type_ll, "field 'courseDetailsTypeLl'", LinearLayout.class);
        target.courseDetailsImg = Utils.findRequiredViewAsType(source, R.id.course_details_img, "field 'courseDetailsImg'", ImageView.class);
        // Looked up without a cast because only the click is needed; the four ids given listeners
        // are exactly those in the activity's @OnClick list, and onViewClicked tells them apart by
        // id.
        view = Utils.findRequiredView(source, R.id.course_follow_fl, "method 'onViewClicked'");
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_share_fl, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.courseDetailsTab = null;
        target.courseViewPager = null;
        target.appHeadBack = null;
        target.appHeadContent = null;
        target.courseFollowImg = null;
        target.courseShareImg = null;
        target.coursePurchaseBut = null;
        target.courseDetailsTypeLl = null;
        target.courseDetailsImg = null;

        // Every listener set in the constructor is removed here, including those on the two frames
        // the activity never references.
        backView.setOnClickListener(null);
        backView = null;
        purchaseView.setOnClickListener(null);
        purchaseView = null;
        followView.setOnClickListener(null);
        followView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
