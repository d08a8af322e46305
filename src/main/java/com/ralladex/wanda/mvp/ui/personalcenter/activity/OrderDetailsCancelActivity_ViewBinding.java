/*
 * Binds the eleven widgets of the order details summary screen to OrderDetailsCancelActivity's
 * fields, and sets them back to null on unbind. The fields must be bound before showOrder uses
 * them. Unbinding may happen only once.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

/**<br>
 * Describe: OrderDetailsCancelActivity View绑定
 * */

public class OrderDetailsCancelActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * gone.
     */
    private OrderDetailsCancelActivity target;

    /**
     * Searches from the window's decor view, so the content layout must already be set and must
     * contain every ID looked up below.
     */
    @UiThread
    public OrderDetailsCancelActivity_ViewBinding(OrderDetailsCancelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsCancelActivity_ViewBinding(OrderDetailsCancelActivity target, View source) {
        this.target = target;

        // Each lookup is required and type-checked. A missing ID or a wrong widget class throws an
        // exception naming the quoted field, and the fields after it stay unbound.
        target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        target.onlineBookingTxt = Utils.findRequiredViewAsType(source, R.id.online_booking_txt, "field 'onlineBookingTxt'", TextView.class);
        target.orderDetailsContent = Utils.findRequiredViewAsType(source, R.id.order_details_content, "field 'orderDetailsContent'", TextView.class);
        target.orderCancelNumTxt = Utils.findRequiredViewAsType(source, R.id.order_cancel_num_txt, "field 'orderCancelNumTxt'", TextView.class);
        target.orderCancelTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_cancel_time_txt, "field 'orderCancelTimeTxt'", TextView.class);
        target.orderCancelEstimateTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_cancel_estimate_time_txt, "field 'orderCancelEstimateTimeTxt'", TextView.class);
        target.orderCancelPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_cancel_price_txt, "field 'orderCancelPriceTxt'", TextView.class);
        target.orderDetailsType = Utils.findRequiredViewAsType(source, R.id.order_details_type, "field 'orderDetailsType'", TextView.class);
        target.orderDetailsTitle = Utils.findRequiredViewAsType(source, R.id.order_details_title, "field 'orderDetailsTitle'", TextView.class);
        target.orderDetailsTypeRl = Utils.findRequiredViewAsType(source, R.id.order_details_type_rl, "field 'orderDetailsTypeRl'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsCancelActivity target = this.target;
        // Guards against unbinding twice by throwing instead of ignoring the call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same eleven fields the constructor set, so the activity keeps no view
        // references after unbinding.
        target.appHeadBack = null;
        target.appHeadContent = null;
        target.onlineBookingTxt = null;
        target.orderDetailsContent = null;
        target.orderCancelNumTxt = null;
        target.orderCancelTimeTxt = null;
        target.orderCancelEstimateTimeTxt = null;
        target.orderCancelPriceTxt = null;
        target.orderDetailsType = null;
        target.orderDetailsTitle = null;
        target.orderDetailsTypeRl = null;
    }
}
