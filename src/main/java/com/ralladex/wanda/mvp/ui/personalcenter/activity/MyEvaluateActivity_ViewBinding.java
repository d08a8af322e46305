/*
 * Finds MyEvaluateActivity's six views by id under a root view, casting each one to its field
 * type, and unbind nulls them again. No click handlers are bound here, because the activity sets
 * its own back listener in initData.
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

public class MyEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private MyEvaluateActivity target;

    @UiThread
    public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target) {
        // The window's decor view is the search root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or has another view type, and the
        // quoted field name appears in the message.
        target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
        target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
        target.currencyTab = Utils.findRequiredViewAsType(source, R.id.currency_tab, "field 'currencyTab'", TabLayout.class);
        target.currencyPager = Utils.findRequiredViewAsType(source, R.id.currency_pager, "field 'currencyPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is cleared before the views, so a repeated call throws IllegalStateException
        // instead of running twice.
        MyEvaluateActivity target = this.target;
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
