/*
 * Fills the five view fields of RegisterCityListActivity by looking up each id in a source view,
 * and clears those fields again in unbind. The one-argument constructor uses the activity window's
 * decor view as that source. Each lookup is required and typed, so a missing or wrongly typed view
 * fails at bind time, naming the field, rather than later.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class RegisterCityListActivity_ViewBinding implements Unbinder {
    private RegisterCityListActivity target;

    @UiThread
    public RegisterCityListActivity_ViewBinding(RegisterCityListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterCityListActivity_ViewBinding(RegisterCityListActivity target, View source) {
        this.target = target;

        target.citylistRecycler = Utils.findRequiredViewAsType(source, R.id.citylist_recycler, "field 'citylistRecycler'", RecyclerView.class);
        target.citylistIndexbar = Utils.findRequiredViewAsType(source, R.id.citylist_indexbar, "field 'citylistIndexbar'", IndexBar.class);
        target.citylistTvsidebarhint = Utils.findRequiredViewAsType(source, R.id.citylist_tvsidebarhint, "field 'citylistTvsidebarhint'", TextView.class);
        target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterCityListActivity target = this.target;
        // unbind can run only once: target is cleared before the fields are nulled, so a second
        // call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.citylistRecycler = null;
        target.citylistIndexbar = null;
        target.citylistTvsidebarhint = null;
        target.appHeadBack = null;
        target.appHeadContent = null;
    }
}
