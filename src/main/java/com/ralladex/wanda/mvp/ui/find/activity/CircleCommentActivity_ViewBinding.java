/*
 * Connects CircleCommentActivity's header, list, refresh layout, comment box, send button, root
 * layout and empty view to its layout. The constructor looks up each view by id and assigns it to
 * the matching activity field. unbind nulls them all once and throws if it is called again. No
 * click listeners are set here; the activity sets up its own in initData.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class CircleCommentActivity_ViewBinding implements Unbinder {
    private CircleCommentActivity target;

    @UiThread
    public CircleCommentActivity_ViewBinding(CircleCommentActivity circleCommentActivity) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(circleCommentActivity,circleCommentActivity.getWindow().getDecorView());
    }

    @UiThread
    public CircleCommentActivity_ViewBinding(CircleCommentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time when a view is missing or has another type,
        // and names the field in its message.
        target.appHeadBack = Utils.findRequiredViewAsType(source,R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
        target.appHeadContent = Utils.findRequiredViewAsType(source,R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        target.circleCommentRecy = Utils.findRequiredViewAsType(source,R.id.circle_connment_recy, "field 'circleCommentRecy'", RecyclerView.class);
        target.circleCommentSwip = Utils.findRequiredViewAsType(source,R.id.circle_connment_swip, "field 'circleCommentSwip'", SwipeRefreshLayout.class);
        target.circleCommentCommentEdit = Utils.findRequiredViewAsType(source,R.id.circle_connment_comment_edit, "field 'circleCommentCommentEdit'", EditText.class);
        target.circleCommentSendBut = Utils.findRequiredViewAsType(source,R.id.circle_connment_send_but, "field 'circleCommentSendBut'", Button.class);
        target.circleCommentRl = Utils.findRequiredViewAsType(source,R.id.circle_connment_rl, "field 'circleCommentRl'", RelativeLayout.class);
        target.currencyEmpty = Utils.findRequiredViewAsType(source,R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        CircleCommentActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appHeadBack = null;
        target.appHeadContent = null;
        target.circleCommentRecy = null;
        target.circleCommentSwip = null;
        target.circleCommentCommentEdit = null;
        target.circleCommentSendBut = null;
        target.circleCommentRl = null;
        target.currencyEmpty = null;

    }

}
