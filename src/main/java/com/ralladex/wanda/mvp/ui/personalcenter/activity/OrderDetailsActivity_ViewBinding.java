/*
 * Binds the order details screen's widgets to fields of an OrderDetailsActivity by resource ID,
 * and clears them again on unbind. The constructor looks up each required view under a root view,
 * checks its widget type where a type is given, and writes it straight into the target's field.
 * unbind drops the stored target and sets each of those fields back to null. Binding and unbinding
 * each run once, in that order: a second unbind throws. Both constructors are marked for the UI
 * thread.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

/**
 * Describe: 订单详情
 */

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. It is non-null from construction until unbind and null
     * afterwards, which is how a repeated unbind is detected.
     */
    private OrderDetailsActivity target;

    /**
     * Searches the whole window from its decor view, so the activity's content layout must already
     * be set, or the required lookups below fail.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required, so construction stops at the first view that is missing or of
     * the wrong class, leaving later fields unassigned.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception ButterKnife raises when
        // R.id.app_head_back is absent or not an ImageView; the same pattern holds for every line
        // below.
        target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
        target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
        target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
        // Divider lines use findRequiredView with no type argument, so only presence is checked
        // and any widget class with this ID passes; the other *_view_line IDs work the same way.
        target.reservationViewLine = Utils.findRequiredView(source, R.id.reservation_view_line, "field 'reservationViewLine'");
        // The widget under this ID must be a support-library SwipeRefreshLayout or a subclass, or
        // the typed lookup fails.
        target.orderDetailsSr = Utils.findRequiredViewAsType(source, R.id.order_details_sr, "field 'orderDetailsSr'", SwipeRefreshLayout.class);
        // The reservation, expert, payment and meet steps each bind the same group: an oval
        // ImageView, a label TextView, a RelativeLayout row and a divider. The evaluation step
        // binds the same group without a divider.
        target.reservationImgOval = Utils.findRequiredViewAsType(source, R.id.reservation_img_oval, "field 'reservationImgOval'", ImageView.class);
        target.reservationViewTxt = Utils.findRequiredViewAsType(source, R.id.reservation_view_txt, "field 'reservationViewTxt'", TextView.class);
        target.reservationLl = Utils.findRequiredViewAsType(source, R.id.reservation_ll, "field 'reservationLl'", RelativeLayout.class);
        target.orderDetailsTitleTxt = Utils.findRequiredViewAsType(source, R.id.order_details_title_txt, "field 'orderDetailsTitleTxt'", TextView.class);
        target.orderDetailsInfoTxt = Utils.findRequiredViewAsType(source, R.id.order_details_info_txt, "field 'orderDetailsInfoTxt'", TextView.class);
        target.expertViewOval = Utils.findRequiredViewAsType(source, R.id.expert_view_oval, "field 'expertViewOval'", ImageView.class);
        target.expertViewTxt = Utils.findRequiredViewAsType(source, R.id.expert_view_txt, "field 'expertViewTxt'", TextView.class);
        target.expertLl = Utils.findRequiredViewAsType(source, R.id.expert_ll, "field 'expertLl'", RelativeLayout.class);
        target.expertViewLine = Utils.findRequiredView(source, R.id.expert_view_line, "field 'expertViewLine'");
        target.orderDetailsExpertTitleTxt = Utils.findRequiredViewAsType(source, R.id.order_details_expert_title_txt, "field 'orderDetailsExpertTitleTxt'", TextView.class);
        target.orderDetailsExpertTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_details_expert_time_txt, "field 'orderDetailsExpertTimeTxt'", TextView.class);
        target.paymentViewOval = Utils.findRequiredViewAsType(source, R.id.payment_view_oval, "field 'paymentViewOval'", ImageView.class);
        target.paymentViewTxt = Utils.findRequiredViewAsType(source, R.id.payment_view_txt, "field 'paymentViewTxt'", TextView.class);
        target.paymentLl = Utils.findRequiredViewAsType(source, R.id.payment_ll, "field 'paymentLl'", RelativeLayout.class);
        target.paymentViewLine = Utils.findRequiredView(source, R.id.payment_view_line, "field 'paymentViewLine'");
        target.orderDetailsPaymentTxt = Utils.findRequiredViewAsType(source, R.id.order_details_payment_txt, "field 'orderDetailsPaymentTxt'", TextView.class);
        target.orderExpertLocationTxt = Utils.findRequiredViewAsType(source, R.id.order_expert_location_txt, "field 'orderExpertLocationTxt'", TextView.class);
        target.orderDetailsAgreementTime = Utils.findRequiredViewAsType(source, R.id.order_details_agreement_time, "field 'orderDetailsAgreementTime'", TextView.class);
        target.orderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.order_details_address, "field 'orderDetailsAddress'", TextView.class);
        // Two CheckBoxes are bound, each followed by a RelativeLayout whose ID shares its prefix:
        // time_and_address / selected_time_and_address and my_go_contact.
        target.timeAndAddressCheck = Utils.findRequiredViewAsType(source, R.id.time_and_address_check, "field 'timeAndAddressCheck'", CheckBox.class);
        target.selectedTimeAndAddress = Utils.findRequiredViewAsType(source, R.id.selected_time_and_address, "field 'selectedTimeAndAddress'", RelativeLayout.class);
        target.myGoContactCheck = Utils.findRequiredViewAsType(source, R.id.my_go_contact_check, "field 'myGoContactCheck'", CheckBox.class);
        target.myGoContactRl = Utils.findRequiredViewAsType(source, R.id.my_go_contact_rl, "field 'myGoContactRl'", RelativeLayout.class);
        target.orderDetailsPaymentTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_details_payment_time_txt, "field 'orderDetailsPaymentTimeTxt'", TextView.class);
        target.meetViewOval = Utils.findRequiredViewAsType(source, R.id.meet_view_oval, "field 'meetViewOval'", ImageView.class);
        target.meetViewTxt = Utils.findRequiredViewAsType(source, R.id.meet_view_txt, "field 'meetViewTxt'", TextView.class);
        target.meetLl = Utils.findRequiredViewAsType(source, R.id.meet_ll, "field 'meetLl'", RelativeLayout.class);
        target.meetViewLine = Utils.findRequiredView(source, R.id.meet_view_line, "field 'meetViewLine'");
        target.expertPhoneTxt = Utils.findRequiredViewAsType(source, R.id.expert_phone_txt, "field 'expertPhoneTxt'", TextView.class);
        target.expertPhoneNumber = Utils.findRequiredViewAsType(source, R.id.expert_phone_number, "field 'expertPhoneNumber'", TextView.class);
        target.expertMeetTimeTxt = Utils.findRequiredViewAsType(source, R.id.expert_meet_time_txt, "field 'expertMeetTimeTxt'", TextView.class);
        // meetCodeEdit is the only EditText bound; since EditText extends TextView, a plain
        // TextView under this ID fails the type check.
        target.meetCodeEdit = Utils.findRequiredViewAsType(source, R.id.meet_code_edit, "field 'meetCodeEdit'", EditText.class);
        target.evaluationViewOval = Utils.findRequiredViewAsType(source, R.id.evaluation_view_oval, "field 'evaluationViewOval'", ImageView.class);
        target.evaluationViewTxt = Utils.findRequiredViewAsType(source, R.id.evaluation_view_txt, "field 'evaluationViewTxt'", TextView.class);
        target.evaluationLl = Utils.findRequiredViewAsType(source, R.id.evaluation_ll, "field 'evaluationLl'", RelativeLayout.class);
        target.evaluationTxt = Utils.findRequiredViewAsType(source, R.id.evaluation_txt, "field 'evaluationTxt'", TextView.class);
        target.evaluationContentTxt = Utils.findRequiredViewAsType(source, R.id.evaluation_content_txt, "field 'evaluationContentTxt'", TextView.class);
        target.evaluationTimeTxt = Utils.findRequiredViewAsType(source, R.id.evaluation_time_txt, "field 'evaluationTimeTxt'", TextView.class);
        // The order of lookups does not affect the result, since each one writes a distinct field;
        // only the first failure matters, because it stops all later assignments.
        target.getCodeBut = Utils.findRequiredViewAsType(source, R.id.get_code_but, "field 'getCodeBut'", Button.class);
        target.commitLeftBut = Utils.findRequiredViewAsType(source, R.id.commit_left_but, "field 'commitLeftBut'", Button.class);
        target.commitRightBut = Utils.findRequiredViewAsType(source, R.id.commit_right_but, "field 'commitRightBut'", Button.class);
        target.commitLl = Utils.findRequiredViewAsType(source, R.id.commit_ll, "field 'commitLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local lets this.target be cleared first, while the nulling
        // below still reaches the activity.
        OrderDetailsActivity target = this.target;
        // A second call finds target null and throws, instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This mirrors the constructor field for field: 47 assignments there and 47 nulls here. A
        // field added to one list must be added to the other.
        target.appHeadBack = null;
        target.appHeadContent = null;
        target.appHeadRightTxt = null;
        target.reservationViewLine = null;
        target.orderDetailsSr = null;
        target.reservationImgOval = null;
        target.reservationViewTxt = null;
        target.reservationLl = null;
        target.orderDetailsTitleTxt = null;
        target.orderDetailsInfoTxt = null;
        target.expertViewOval = null;
        target.expertViewTxt = null;
        target.expertLl = null;
        target.expertViewLine = null;
        target.orderDetailsExpertTitleTxt = null;
        target.orderDetailsExpertTimeTxt = null;
        target.paymentViewOval = null;
        target.paymentViewTxt = null;
        target.paymentLl = null;
        target.paymentViewLine = null;
        target.orderDetailsPaymentTxt = null;
        target.orderExpertLocationTxt = null;
        target.orderDetailsAgreementTime = null;
        target.orderDetailsAddress = null;
        target.timeAndAddressCheck = null;
        target.selectedTimeAndAddress = null;
        target.myGoContactCheck = null;
        target.myGoContactRl = null;
        target.orderDetailsPaymentTimeTxt = null;
        target.meetViewOval = null;
        target.meetViewTxt = null;
        target.meetLl = null;
        target.meetViewLine = null;
        target.expertPhoneTxt = null;
        target.expertPhoneNumber = null;
        target.expertMeetTimeTxt = null;
        target.meetCodeEdit = null;
        target.evaluationViewOval = null;
        target.evaluationViewTxt = null;
        target.evaluationLl = null;
        target.evaluationTxt = null;
        target.evaluationContentTxt = null;
        target.evaluationTimeTxt = null;
        target.getCodeBut = null;
        target.commitLeftBut = null;
        target.commitRightBut = null;
        target.commitLl = null;
    }
}
