/*
 * Binds AddCoursePeoplePriceActivity's header, the free and toll checkboxes with their rows, the
 * amount input and the amount row to the activity's fields. Four views are hooked through
 * debouncing listeners to the activity's onViewClicked: the right header text, both checkbox rows
 * and the back button. A view that is both a field and a click source is looked up once and cast.
 * Each clicked view is also kept here so unbind can detach its listener. unbind can be used only
 * once.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AddCoursePeoplePriceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and uses it to reject a repeat call.
     */
    private AddCoursePeoplePriceActivity target;

    /**
     * Four listener-holding views, matched one to one by the removals in unbind.
     */
    private View headRightTxtView;
    private View freeCheckRlView;
    private View tollCheckRlView;
    private View headBackView;

    @UiThread
    public AddCoursePeoplePriceActivity_ViewBinding(AddCoursePeoplePriceActivity target) {
        // Uses the decor view as root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCoursePeoplePriceActivity_ViewBinding(final AddCoursePeoplePriceActivity target, View source) {
        this.target = target;

        View view;
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.app_head_right_txt, "field 'appHeadRightTxt' and method 'onViewClicked'");
        target.appHeadRightTxt = Utils.castView(view, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
        this.headRightTxtView = view;
        // Debouncing means a fast double tap on the right text leads to a single setResult and
        // finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listener is attached to the checkboxes themselves; toggling through onViewClicked
        // comes only from their rows.
        target.freeCheck = Utils.findRequiredViewAsType(source, R.id.free_check, "field 'freeCheck'", CheckBox.class);
        // A missing id, or a view that is not a RelativeLayout, throws IllegalStateException with
        // the field description, so the failure happens at bind time.
        view = Utils.findRequiredView(source, R.id.free_check_rl, "field 'freeCheckRl' and method 'onViewClicked'");
        target.freeCheckRl = Utils.castView(view, R.id.free_check_rl, "field 'freeCheckRl'", RelativeLayout.class);
        this.freeCheckRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tollCheck = Utils.findRequiredViewAsType(source, R.id.toll_check, "field 'tollCheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.toll_check_rl, "field 'tollCheckRl' and method 'onViewClicked'");
        target.tollCheckRl = Utils.castView(view, R.id.toll_check_rl, "field 'tollCheckRl'", RelativeLayout.class);
        this.tollCheckRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.courseRmbEt = Utils.findRequiredViewAsType(source, R.id.course_rmb_et, "field 'courseRmbEt'", EditText.class);
        target.courseAllrmbRl = Utils.findRequiredViewAsType(source, R.id.course_allrmb_rl, "field 'courseAllrmbRl'", RelativeLayout.class);
        // The back button is wired to the method only; the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
        this.headBackView = view;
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
        AddCoursePeoplePriceActivity target = this.target;
        // Thrown on a second unbind, because target was cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.appHeadContent = null;
        target.appHeadRightTxt = null;
        target.freeCheck = null;
        target.freeCheckRl = null;
        target.tollCheck = null;
        target.tollCheckRl = null;
        target.courseRmbEt = null;
        target.courseAllrmbRl = null;

        // Detaching the listeners releases their captured reference to the activity.
        this.headRightTxtView.setOnClickListener(null);
        this.headRightTxtView = null;
        this.freeCheckRlView.setOnClickListener(null);
        this.freeCheckRlView = null;
        this.tollCheckRlView.setOnClickListener(null);
        this.tollCheckRlView = null;
        this.headBackView.setOnClickListener(null);
        this.headBackView = null;
    }
}
