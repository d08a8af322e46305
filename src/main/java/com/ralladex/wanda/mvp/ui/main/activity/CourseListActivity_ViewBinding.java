/*
 * Binds CourseListActivity's view fields to views found under a source view and sends clicks on
 * four of them to the activity's onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor uses the window's decor view as the source; the two-argument one looks up each
 * required id, casts it to the field's type, and for each clickable view keeps its own reference
 * so the listener can be removed later. unbind can succeed only once, because it clears target
 * first and a second call finds it null and throws IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class CourseListActivity_ViewBinding implements Unbinder {
    private CourseListActivity target;
    /**
     * Each of these four fields holds the same view as the matching activity field, kept only so
     * unbind can detach its click listener.
     */
    private View viewComprehensiveRanking;
    private View viewAll;
    private View viewFiltrate;
    private View viewCancel;

    @UiThread
    public CourseListActivity_ViewBinding(CourseListActivity target) {
        // The decor view is the root of the whole window, so every id looked up below must sit
        // somewhere in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing; the description string names the field and
        // method so that error says which binding failed.
        View view = Utils.findRequiredView(source, R.id.tv_course_list_comprehensive_ranking, "field 'tvCourseListComprehensiveRanking' and method 'onViewClicked'");
        target.tvCourseListComprehensiveRanking = Utils.castView(view, R.id.tv_course_list_comprehensive_ranking, "field 'tvCourseListComprehensiveRanking'", TextDrawable.class);
        viewComprehensiveRanking = view;
        // All four handlers forward to the single onViewClicked, so that method has to tell the
        // views apart by the view it receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_course_list_all, "field 'tvCourseListAll' and method 'onViewClicked'");
        target.tvCourseListAll = Utils.castView(view, R.id.tv_course_list_all, "field 'tvCourseListAll'", TextDrawable.class);
        viewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_course_list_filtrate, "field 'tvCourseListFiltrate' and method 'onViewClicked'");
        target.tvCourseListFiltrate = Utils.castView(view, R.id.tv_course_list_filtrate, "field 'tvCourseListFiltrate'", TextDrawable.class);
        viewFiltrate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get no listener, so findRequiredViewAsType does the lookup and cast in one
        // step and no extra reference is kept.
        target.currencyErrorImg = Utils.findRequiredViewAsType(source, R.id.currency_error_img, "field 'currencyErrorImg'", ImageView.class);
        target.currencyErrorTxt = Utils.findRequiredViewAsType(source, R.id.currency_error_txt, "field 'currencyErrorTxt'", TextView.class);
        target.btnCurrencyReload = Utils.findRequiredViewAsType(source, R.id.btn_currency_reload, "field 'btnCurrencyReload'", Button.class);
        target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
        target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
        target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
        target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
        target.currencySwipFr = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwipFr'", SwipeRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // vLine is bound as a plain View, so no cast or type check is applied to it.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        view = Utils.findRequiredView(source, R.id.tv_course_list_cancle, "field 'tvCourseListCancel' and method 'onViewClicked'");
        target.tvCourseListCancel = Utils.castView(view, R.id.tv_course_list_cancle, "field 'tvCourseListCancel'", TextView.class);
        viewCancel = view;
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
        // Reading target into a local lets the field be cleared before the activity's fields are
        // nulled, and a repeated call then sees null and throws.
        CourseListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling the activity's fields drops its references into the view tree; code that
            // reads them after unbind must expect null.
            target.tvCourseListComprehensiveRanking = null;
            target.tvCourseListAll = null;
            target.tvCourseListFiltrate = null;
            target.currencyErrorImg = null;
            target.currencyErrorTxt = null;
            target.btnCurrencyReload = null;
            target.currencyError = null;
            target.currencyEmpty = null;
            target.currencyRecyFr = null;
            target.flLoadState = null;
            target.currencySwipFr = null;
            target.etSearch = null;
            target.vLine = null;
            target.tvCourseListCancel = null;
            // Removing the listeners drops the anonymous handlers, which capture target, so the
            // views no longer keep the activity reachable.
            this.viewComprehensiveRanking.setOnClickListener(null);
            this.viewComprehensiveRanking = null;
            this.viewAll.setOnClickListener(null);
            this.viewAll = null;
            this.viewFiltrate.setOnClickListener(null);
            this.viewFiltrate = null;
            this.viewCancel.setOnClickListener(null);
            this.viewCancel = null;
        }
    }
}
