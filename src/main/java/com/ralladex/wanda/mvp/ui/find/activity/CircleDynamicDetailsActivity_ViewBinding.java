/*
 * Binds the activity's BindView fields to views found in its layout, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one takes any root view. unbind may be called only once; after it, all of the activity's bound
 * view fields are null.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CircleDynamicDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is null after unbind, which marks the bindings as cleared.
     */
    private CircleDynamicDetailsActivity target;

    @UiThread
    public CircleDynamicDetailsActivity_ViewBinding(CircleDynamicDetailsActivity target) {
        // Searches from the window decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CircleDynamicDetailsActivity_ViewBinding(CircleDynamicDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or its view has another type. The
        // quoted field text names the field in that error.
        target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        target.appHeadShare = Utils.findRequiredViewAsType(source, R.id.app_head_share, "field 'appHeadShare'", ImageView.class);
        target.circleDynamicDetailsRecy = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_details_recy, "field 'circleDynamicDetailsRecy'", RecyclerView.class);
        target.circleDynamicDetailsSwip = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_details_swip, "field 'circleDynamicDetailsSwip'", SwipeRefreshLayout.class);
        target.circleDynamicDetailsCommentEdit = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_details_comment_edit, "field 'circleDynamicDetailsCommentEdit'", EditText.class);
        target.circleDynamicDetailsSendBut = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_details_send_but, "field 'circleDynamicDetailsSendBut'", Button.class);
        target.circleDynamicDetailsRl = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_details_rl, "field 'circleDynamicDetailsRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleDynamicDetailsActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbinding.
        target.appHeadBack = null;
        target.appHeadContent = null;
        target.appHeadShare = null;
        target.circleDynamicDetailsRecy = null;
        target.circleDynamicDetailsSwip = null;
        target.circleDynamicDetailsCommentEdit = null;
        target.circleDynamicDetailsSendBut = null;
        target.circleDynamicDetailsRl = null;
    }
}
