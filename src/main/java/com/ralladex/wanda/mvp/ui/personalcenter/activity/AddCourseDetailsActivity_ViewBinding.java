/*
 * Wires AddCourseDetailsActivity's back button, title, right header text and detail input to its
 * fields. Both header clicks go through debouncing listeners to the activity's onViewClicked. The
 * back button and the right text are each both a field and a click source, so each is looked up
 * once, cast, and also kept here for listener removal. unbind clears all four activity fields and
 * both listeners, and may be called only once.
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

public class AddCourseDetailsActivity_ViewBinding implements Unbinder {
    private AddCourseDetailsActivity target;

    private View headBackView;
    private View headRightTxtView;

    @UiThread
    public AddCourseDetailsActivity_ViewBinding(AddCourseDetailsActivity target) {
        // Searching from the decor view resolves ids across the whole window, not just the content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCourseDetailsActivity_ViewBinding(final AddCourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the layout lacks this id, so missing header views fail
        // at bind time.
        view = Utils.findRequiredView(source, R.id.app_head_back, "field 'appHeadBack' and method 'onViewClicked'");
        target.appHeadBack = Utils.castView(view, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
        this.headBackView = view;
        // A double tap within the debounce window invokes onViewClicked once, which keeps the save
        // path from calling setResult and finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.app_head_right_txt, "field 'appHeadRightTxt' and method 'onViewClicked'");
        target.appHeadRightTxt = Utils.castView(view, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
        this.headRightTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.courseDetailsEt = Utils.findRequiredViewAsType(source, R.id.course_details_et, "field 'courseDetailsEt'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddCourseDetailsActivity target = this.target;
        // target is nulled before anything else, so this check fails on any repeat call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.appHeadBack = null;
        target.appHeadContent = null;
        target.appHeadRightTxt = null;
        target.courseDetailsEt = null;

        // Removing the listeners drops their captured reference to the activity.
        this.headBackView.setOnClickListener(null);
        this.headBackView = null;
        this.headRightTxtView.setOnClickListener(null);
        this.headRightTxtView = null;
    }
}
