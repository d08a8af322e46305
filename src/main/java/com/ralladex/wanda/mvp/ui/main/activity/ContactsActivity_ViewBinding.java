/*
 * Connects ContactsActivity to its layout. The constructor looks up each required view by id
 * inside the source view, casts it and stores it in the activity's fields. It also attaches
 * debouncing click listeners to the industry, city, education and back views, and all of them
 * forward to the activity's onViewClicked. Those four clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. unbind nulls every field
 * the constructor filled and removes the listeners, and a second call throws.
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

/**
 * Holds the target only between construction and unbind; a null target is how unbind detects that
 * the bindings were already cleared.
 */
public class ContactsActivity_ViewBinding implements Unbinder {
    private ContactsActivity target;

    /**
     * Kept so unbind can clear the listeners set on these views; the activity fields that point at
     * the same views are nulled separately.
     */
    private View industryView;
    private View cityView;
    private View educationView;
    private View backView;

    @UiThread
    public ContactsActivity_ViewBinding(ContactsActivity target) {
        // Uses the window's decor view as the search root, so every id below may sit anywhere in
        // the activity's window, not only in its content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws an IllegalStateException naming the quoted field when
        // the id is missing. The AsType form also throws when the view is of another class, so a
        // layout that drops or retypes one of these views fails here at construction.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvCourseListCancle = Utils.findRequiredViewAsType(source, R.id.tv_course_list_cancle, "field 'tvCourseListCancle'", TextView.class);
        // Click targets are fetched as plain views first so the same reference can be cast into
        // the field and also given the listener.
        view = Utils.findRequiredView(source, R.id.tv_contacts_industry, "field 'tvContactsIndustry' and method 'onViewClicked'");
        target.tvContactsIndustry = Utils.castView(view, R.id.tv_contacts_industry, "field 'tvContactsIndustry'", TextDrawable.class);
        industryView = view;
        // The listener passes the clicked view to onViewClicked, which must tell the four sources
        // apart by id; the debouncing listener ignores further clicks until the first has been
        // dispatched, so a quick double tap gives one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contacts_city, "field 'tvContactsCity' and method 'onViewClicked'");
        target.tvContactsCity = Utils.castView(view, R.id.tv_contacts_city, "field 'tvContactsCity'", TextDrawable.class);
        cityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contacts_education, "field 'tvContactsEducation' and method 'onViewClicked'");
        target.tvContactsEducation = Utils.castView(view, R.id.tv_contacts_education, "field 'tvContactsEducation'", TextDrawable.class);
        educationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.currencyErrorImg = Utils.findRequiredViewAsType(source, R.id.currency_error_img, "field 'currencyErrorImg'", ImageView.class);
        target.currencyErrorTxt = Utils.findRequiredViewAsType(source, R.id.currency_error_txt, "field 'currencyErrorTxt'", TextView.class);
        target.btnCurrencyReload = Utils.findRequiredViewAsType(source, R.id.btn_currency_reload, "field 'btnCurrencyReload'", Button.class);
        target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
        target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
        target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
        target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
        target.currencySwipFr = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwipFr'", SwipeRefreshLayout.class);
        // vLine is stored as a plain View, so no type check is applied to it.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactsActivity target = this.target;
        // The first call nulls target, so calling again throws instead of touching fields that
        // were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearch = null;
        target.tvCourseListCancle = null;
        target.tvContactsIndustry = null;
        target.tvContactsCity = null;
        target.tvContactsEducation = null;
        target.currencyErrorImg = null;
        target.currencyErrorTxt = null;
        target.btnCurrencyReload = null;
        target.currencyError = null;
        target.currencyEmpty = null;
        target.currencyRecyFr = null;
        target.flLoadState = null;
        target.currencySwipFr = null;
        target.vLine = null;
        target.ivBack = null;
        target.llContainer = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous listeners that capture the activity.
        industryView.setOnClickListener(null);
        industryView = null;
        cityView.setOnClickListener(null);
        cityView = null;
        educationView.setOnClickListener(null);
        educationView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
