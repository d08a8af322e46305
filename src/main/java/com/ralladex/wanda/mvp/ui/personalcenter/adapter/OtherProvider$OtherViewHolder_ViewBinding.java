package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

/**
 * Fills the view fields of an OtherViewHolder from source; unbind() clears them again.
 */
public class OtherProvider$OtherViewHolder_ViewBinding implements Unbinder {
    private OtherProvider.OtherViewHolder target;

    @UiThread
    public OtherProvider$OtherViewHolder_ViewBinding(OtherProvider.OtherViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view is not of the given class; the
        // quoted text names the field in that error.
        target.orderUserImg = Utils.findRequiredViewAsType(source, R.id.order_user_img, "field 'orderUserImg'", ImageView.class);
        target.orderTypeTxt = Utils.findRequiredViewAsType(source, R.id.order_type_txt, "field 'orderTypeTxt'", TextView.class);
        target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
        target.orderUserName = Utils.findRequiredViewAsType(source, R.id.order_user_name_or_introduction, "field 'orderUserName'", TextView.class);
        target.orderMeetTime = Utils.findRequiredViewAsType(source, R.id.order_meet_time, "field 'orderMeetTime'", TextView.class);
        target.orderTimePrice = Utils.findRequiredViewAsType(source, R.id.order_time_price, "field 'orderTimePrice'", TextView.class);
        target.orderDeleteBut = Utils.findRequiredViewAsType(source, R.id.order_delete_but, "field 'orderDeleteBut'", Button.class);
        target.orderEvaluationBut = Utils.findRequiredViewAsType(source, R.id.order_evaluation_but, "field 'orderEvaluationBut'", Button.class);
        target.orderManageLl = Utils.findRequiredViewAsType(source, R.id.order_manage_ll, "field 'orderManageLl'", LinearLayout.class);
        target.orderUserV = Utils.findRequiredViewAsType(source, R.id.order_user_v, "field 'orderUserV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherProvider.OtherViewHolder target = this.target;
        // A second unbind() throws, because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the holder drop its references to the views.
        target.orderUserImg = null;
        target.orderTypeTxt = null;
        target.orderTitle = null;
        target.orderUserName = null;
        target.orderMeetTime = null;
        target.orderTimePrice = null;
        target.orderDeleteBut = null;
        target.orderEvaluationBut = null;
        target.orderManageLl = null;
        target.orderUserV = null;
    }
}
