/*
 * Connects AddCourseActivity's view fields and click handling to a layout tree. The two-argument
 * constructor looks up each required view by id, stores it into the activity's package-visible
 * fields, and attaches debouncing click listeners that all forward to the activity's single
 * onViewClicked method. The seven clickable views are also kept here so unbind can detach their
 * listeners. The constructor needs the activity's content view to be in place already. unbind may
 * run only once: it nulls the activity's fields and the listeners, so the view tree no longer
 * points back to the activity.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class AddCourseActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind; a non-null value means the bindings are live, and that is how a
     * second unbind is detected.
     */
    private AddCourseActivity target;

    /**
     * Held only so unbind can remove the listener; there is one such field for each view that
     * forwards clicks.
     */
    private View headRightTxtView;
    private View headBackView;
    private View courseCoverRlView;
    private View courseClassificationRlView;
    private View courseTableRlView;
    private View coursePriceRlView;
    private View courseDetailsRlView;

    /**
     * Uses the window's decor view as the search root, so every id below is resolved anywhere in
     * the activity's window.
     */
    @UiThread
    public AddCourseActivity_ViewBinding(AddCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCourseActivity_ViewBinding(final AddCourseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing or the view has another type, so a layout change fails here at bind time rather
        // than later as a null field.
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        // The right header text is both a field and a click source, so it is found once, then cast
        // and wired, and both uses share one view object.
        view = Utils.findRequiredView(source, R.id.app_head_right_txt, "field 'appHeadRightTxt' and method 'onViewClicked'");
        target.appHeadRightTxt = Utils.castView(view, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
        this.headRightTxtView = view;
        // DebouncingOnClickListener drops further clicks until its re-enable runs on the main
        // thread, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.courseCoverImg = Utils.findRequiredViewAsType(source, R.id.course_cover_img, "field 'courseCoverImg'", ImageView.class);
        target.centerUserAddress = Utils.findRequiredViewAsType(source, R.id.center_user_address, "field 'centerUserAddress'", TextDrawable.class);
        target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
        target.courseTitleEt = Utils.findRequiredViewAsType(source, R.id.course_title_et, "field 'courseTitleEt'", EditText.class);
        target.coursePriceTd = Utils.findRequiredViewAsType(source, R.id.course_price_td, "field 'coursePriceTd'", TextDrawable.class);
        target.courseDetailsTd = Utils.findRequiredViewAsType(source, R.id.course_details_td, "field 'courseDetailsTd'", TextDrawable.class);
        target.courseTableTd = Utils.findRequiredViewAsType(source, R.id.course_table_td, "field 'courseTableTd'", TextDrawable.class);
        target.courseClassificationTd = Utils.findRequiredViewAsType(source, R.id.course_classification_td, "field 'courseClassificationTd'", TextDrawable.class);
        // The back button is bound only to the click method; the activity has no field for it, so
        // only the listener reference is kept here.
        view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
        this.headBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Every row below feeds the same onViewClicked, which must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.course_cover_rl, "method 'onViewClicked'");
        this.courseCoverRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_classification_rl, "method 'onViewClicked'");
        this.courseClassificationRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_table_rl, "method 'onViewClicked'");
        this.courseTableRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_price_rl, "method 'onViewClicked'");
        this.coursePriceRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_details_rl, "method 'onViewClicked'");
        this.courseDetailsRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddCourseActivity target = this.target;
        // A second unbind throws here instead of failing on already-nulled views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so the check above fails on any later call.
        this.target = null;

        target.appHeadContent = null;
        target.appHeadRightTxt = null;
        target.courseCoverImg = null;
        target.centerUserAddress = null;
        target.courseTitle = null;
        target.courseTitleEt = null;
        target.coursePriceTd = null;
        target.courseDetailsTd = null;
        target.courseTableTd = null;
        target.courseClassificationTd = null;

        // The anonymous listeners capture the activity; removing them lets the activity be
        // collected even if a view outlives it.
        this.headRightTxtView.setOnClickListener(null);
        this.headRightTxtView = null;
        this.headBackView.setOnClickListener(null);
        this.headBackView = null;
        this.courseCoverRlView.setOnClickListener(null);
        this.courseCoverRlView = null;
        this.courseClassificationRlView.setOnClickListener(null);
        this.courseClassificationRlView = null;
        this.courseTableRlView.setOnClickListener(null);
        this.courseTableRlView = null;
        this.coursePriceRlView.setOnClickListener(null);
        this.coursePriceRlView = null;
        this.courseDetailsRlView.setOnClickListener(null);
        this.courseDetailsRlView = null;
    }
}
