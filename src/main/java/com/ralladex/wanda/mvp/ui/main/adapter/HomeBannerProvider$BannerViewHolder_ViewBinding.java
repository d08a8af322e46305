/*
 * Connects a HomeBannerProvider.BannerViewHolder to its banner pager and page indicator. The
 * constructor finds both views by id in source, checks that they are a Banner and a
 * BannerIndicator, and stores them in the holder. unbind nulls both fields once and throws if it
 * is called again.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.simplebanner.Banner;
import com.ralladex.wanda.widget.simplebanner.BannerIndicator;

public class HomeBannerProvider$BannerViewHolder_ViewBinding implements Unbinder {
    private HomeBannerProvider.BannerViewHolder target;

    @UiThread
    public HomeBannerProvider$BannerViewHolder_ViewBinding(HomeBannerProvider.BannerViewHolder target, View source) {
        this.target = target;

        // A missing view, or one of the wrong class, throws here with the field name in the
        // message.
        target.SimpleCycleViewPager = Utils.findRequiredViewAsType(source, R.id.SimpleCycleViewPager, "field 'SimpleCycleViewPager'", Banner.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", BannerIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeBannerProvider.BannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.SimpleCycleViewPager = null;
        target.indicator = null;
    }
}
