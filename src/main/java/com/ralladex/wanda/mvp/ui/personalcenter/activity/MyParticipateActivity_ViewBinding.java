/*
 * Connects MyParticipateActivity's six @BindView fields to views found by id, and nulls them in
 * unbind. The one-argument constructor looks up views under the activity's decor view, so the
 * content layout must already be set. A missing or wrongly typed view makes the lookup throw, so
 * no field is left null after binding. Unbinding is allowed once.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class MyParticipateActivity_ViewBinding implements Unbinder {
    private MyParticipateActivity target;

    /**
     * Uses the window's decor view as the root for all id lookups.
     */
    @UiThread
    public MyParticipateActivity_ViewBinding(MyParticipateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyParticipateActivity_ViewBinding(MyParticipateActivity target, View source) {
        this.target = target;

        target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        // appHeadLine is fetched as a plain View, with no type check.
        target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
        target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
        target.currencyTab = Utils.findRequiredViewAsType(source, R.id.currency_tab, "field 'currencyTab'", TabLayout.class);
        target.currencyPager = Utils.findRequiredViewAsType(source, R.id.currency_pager, "field 'currencyPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyParticipateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appHeadBack = null;
        target.appHeadContent = null;
        target.appHeadLine = null;
        target.appHeadRightTxt = null;
        target.currencyTab = null;
        target.currencyPager = null;
    }
}
