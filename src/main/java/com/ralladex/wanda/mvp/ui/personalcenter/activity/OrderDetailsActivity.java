/*
 * Loads one order through the presenter and redraws the whole screen from it in showOrder.
 * showOrder stores the order, decides whether the viewer is the expert, maps the status to a step
 * count, fills each section and then sets the buttons. Clicks read that stored order and either
 * call the presenter or start another screen for a result. Every reply, and any screen result of
 * 200, loads the order again, so the steps and buttons follow the latest status. A loading dialog
 * is shown before each request and closed by showOrder or by an error callback.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.OrderLoactionBean;
import com.ralladex.wanda.mvp.bean.OrdersDetailsBean;
import com.ralladex.wanda.mvp.contract.OrdersDetailsContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.OrdersDetailsPresenter;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 订单详情（线下约见）
 * Shows one offline-meeting order (type 5), loaded by the "orderNo" extra, as five steps:
 * reservation, expert confirmation, payment, meeting and evaluation. Steps reached so far are
 * selected. The buttons at the bottom offer what the viewer can do at the current status: the
 * expert accepts or refuses a new reservation; the user cancels, pays (agreeing to the expert's
 * time and place or contacting the expert), confirms the meeting with the code sent to the
 * expert's phone, and evaluates.
 */
public class OrderDetailsActivity extends BaseActivity<OrdersDetailsPresenter> implements
        OrdersDetailsContract.View2 {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.reservation_view_line)
    View reservationViewLine;
    @BindView(R.id.order_details_sr)
    SwipeRefreshLayout orderDetailsSr;
    @BindView(R.id.reservation_img_oval)
    ImageView reservationImgOval;
    @BindView(R.id.reservation_view_txt)
    TextView reservationViewTxt;
    @BindView(R.id.reservation_ll)
    RelativeLayout reservationLl;
    @BindView(R.id.order_details_title_txt)
    TextView orderDetailsTitleTxt;
    @BindView(R.id.order_details_info_txt)
    TextView orderDetailsInfoTxt;
    @BindView(R.id.expert_view_oval)
    ImageView expertViewOval;
    @BindView(R.id.expert_view_txt)
    TextView expertViewTxt;
    @BindView(R.id.expert_ll)
    RelativeLayout expertLl;
    @BindView(R.id.expert_view_line)
    View expertViewLine;
    @BindView(R.id.order_details_expert_title_txt)
    TextView orderDetailsExpertTitleTxt;
    @BindView(R.id.order_details_expert_time_txt)
    TextView orderDetailsExpertTimeTxt;
    @BindView(R.id.payment_view_oval)
    ImageView paymentViewOval;
    @BindView(R.id.payment_view_txt)
    TextView paymentViewTxt;
    @BindView(R.id.payment_ll)
    RelativeLayout paymentLl;
    @BindView(R.id.payment_view_line)
    View paymentViewLine;
    @BindView(R.id.order_details_payment_txt)
    TextView orderDetailsPaymentTxt;
    @BindView(R.id.order_expert_location_txt)
    TextView orderExpertLocationTxt;
    @BindView(R.id.order_details_agreement_time)
    TextView orderDetailsAgreementTime;
    @BindView(R.id.order_details_address)
    TextView orderDetailsAddress;
    @BindView(R.id.time_and_address_check)
    CheckBox timeAndAddressCheck;
    @BindView(R.id.selected_time_and_address)
    RelativeLayout selectedTimeAndAddress;
    @BindView(R.id.my_go_contact_check)
    CheckBox myGoContactCheck;
    @BindView(R.id.my_go_contact_rl)
    RelativeLayout myGoContactRl;
    @BindView(R.id.order_details_payment_time_txt)
    TextView orderDetailsPaymentTimeTxt;
    @BindView(R.id.meet_view_oval)
    ImageView meetViewOval;
    @BindView(R.id.meet_view_txt)
    TextView meetViewTxt;
    @BindView(R.id.meet_ll)
    RelativeLayout meetLl;
    @BindView(R.id.meet_view_line)
    View meetViewLine;
    @BindView(R.id.expert_phone_txt)
    TextView expertPhoneTxt;
    @BindView(R.id.expert_phone_number)
    TextView expertPhoneNumber;
    @BindView(R.id.expert_meet_time_txt)
    TextView expertMeetTimeTxt;
    @BindView(R.id.meet_code_edit)
    EditText meetCodeEdit;
    @BindView(R.id.evaluation_view_oval)
    ImageView evaluationViewOval;
    @BindView(R.id.evaluation_view_txt)
    TextView evaluationViewTxt;
    @BindView(R.id.evaluation_ll)
    RelativeLayout evaluationLl;
    @BindView(R.id.evaluation_txt)
    TextView evaluationTxt;
    @BindView(R.id.evaluation_content_txt)
    TextView evaluationContentTxt;
    @BindView(R.id.evaluation_time_txt)
    TextView evaluationTimeTxt;
    @BindView(R.id.get_code_but)
    Button getCodeBut;
    @BindView(R.id.commit_left_but)
    Button commitLeftBut;
    @BindView(R.id.commit_right_but)
    Button commitRightBut;
    @BindView(R.id.commit_ll)
    LinearLayout commitLl;

    /**
     * Request codes of the screens started from here. Each answers 200 when it changed the order,
     * and the order is then loaded again.
     */
    private static final int ACCEPT_REQUEST = 1;
    private static final int PAY_REQUEST = 2;
    private static final int EVALUATE_REQUEST = 3;

    /**
     * Read once from the launching intent; every load, cancel, refusal and meeting confirmation
     * uses it.
     */
    private String orderNo;
    /**
     * The order last shown. The buttons read it at click time.
     */
    private OrdersDetailsBean order;
    /**
     * True when the signed-in account is the order's expert, false for the user who booked.
     */
    private boolean expert;

    @Override
    protected void initViews() {
        // The presenter is first used in initData(), so injection must have run by then.
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_details_activity;
    }

    @Override
    protected void initData() {
        // getStringExtra gives null when the extra is absent, and that null is then passed to
        // every presenter call.
        orderNo = getIntent().getStringExtra("orderNo");
        appHeadContent.setText("订单详情");
        appHeadRightTxt.setVisibility(View.GONE);
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orderDetailsSr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads without the loading dialog; showOrder or showError stops
                // the spinner.
                presenter.loadOrder(orderNo);
            }
        });
        // The two choices before paying exclude each other; a tap on a row toggles its box.
        timeAndAddressCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    myGoContactCheck.setChecked(false);
                }
            }
        });
        myGoContactCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    timeAndAddressCheck.setChecked(false);
                }
            }
        });
        selectedTimeAndAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled box, which is the case for the expert or outside status 5, also
                // ignores the row tap.
                if (timeAndAddressCheck.isEnabled()) {
                    timeAndAddressCheck.setChecked(!timeAndAddressCheck.isChecked());
                }
            }
        });
        myGoContactRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myGoContactCheck.isEnabled()) {
                    myGoContactCheck.setChecked(!myGoContactCheck.isChecked());
                }
            }
        });
        getCodeBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until showOrder has stored an order, and isDoubleClick drops a
                // rapid second tap.
                if (Utils.isDoubleClick() || order == null) return;
                // The code goes to the expert's phone; the expert tells it at the meeting.
                StyledDialog.buildLoading().setActivity(activity).show();
                presenter.sendOfflineSms(order.getPhone());
            }
        });
        commitLeftBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isDoubleClick() || order == null) return;
                onLeftClick();
            }
        });
        commitRightBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isDoubleClick() || order == null) return;
                onRightClick();
            }
        });
        // StyledDialog.dismissLoading() is called at the end of showOrder() and in the error callbacks.
        StyledDialog.buildLoading().setActivity(activity).show();
        presenter.loadOrder(orderNo);
    }

    /**
     * The expert refuses a new reservation; the user cancels the order.
     */
    private void onLeftClick() {
        // Read when the dialog opens, so confirming acts on the role the viewer had at that
        // moment.
        final boolean refuse = expert;
        StyledDialog.buildIosAlert("注意", refuse ? "是否拒绝此预约？" : "是否取消此订单？", new com.hss01248.dialog.interfaces.MyDialogListener() {
            // The first button, 取消, only closes the dialog; nothing is sent.
            @Override
            public void onFirst() {

            }

            @Override
            public void onSecond() {
                StyledDialog.buildLoading().setActivity(activity).show();
                if (refuse) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("orderNo", orderNo);
                    // The refusal goes through uploadAttachment with 0 and a body holding only
                    // orderNo; the answer comes back to showMessage.
                    presenter.uploadAttachment(0, Utils.getBody(params));
                } else {
                    // The answer also comes back through showMessage, which reloads the order.
                    presenter.cancelOrder(orderNo);
                }
            }
        }).setTitleSize(18).setMsgSize(16).setBtnSize(16).setBtnText("取消", "确定").show();
    }

    /**
     * The expert accepts (setting time, place and phone); the user pays, confirms the meeting or
     * evaluates, by status.
     */
    private void onRightClick() {
        // The expert sees this button only at status 0, so accepting is the only expert action
        // that reaches here.
        if (expert) {
            startActivityForResult(new Intent(activity, AcceptAppointmentActivity.class)
                    .putExtra("orderNo", orderNo), ACCEPT_REQUEST);
            return;
        }
        // Example: status 5 pays and status 7 evaluates. The default covers every other status at
        // which showButtons shows this button, meaning any status except 0, 3 and 4.
        switch (order.getStatus()) {
            case 5:
                if (!timeAndAddressCheck.isChecked() && !myGoContactCheck.isChecked()) {
                    ToastUtils.showShort("请选择约见方式");
                    return;
                }
                OrderLoactionBean payOrder = new OrderLoactionBean();
                payOrder.setOrderType(5);
                payOrder.setOrderNo(orderNo);
                payOrder.setTitle(order.getDomainName());
                // The amount sent to payment is the offline price from the last load and is not
                // recalculated here.
                payOrder.setTotalPrice(order.getOfflinePrice());
                // "1": the expert's time and place are agreed; "0": the user contacts the expert.
                payOrder.setIsLocation(timeAndAddressCheck.isChecked() ? "1" : "0");
                // PayActivity answers through onActivityResult, where a result of 200 reloads the
                // order.
                PayActivity.startForResult(activity, payOrder, PAY_REQUEST);
                break;
            case 7:
                startActivityForResult(new Intent(activity, PublishedCommentActivity.class)
                        .putExtra("orderNo", orderNo), EVALUATE_REQUEST);
                break;
            default:
                // The code is sent untrimmed; only an empty field is refused.
                String code = meetCodeEdit.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("orderNo", orderNo);
                StyledDialog.buildLoading().setActivity(activity).show();
                // The phone the code was sent to goes along with it, and the answer comes to
                // showPayResult.
                presenter.submitOrder(order.getPhone(), code, Utils.getBody(params));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any screen started from here that answers 200 triggers a
        // reload. Any other result leaves the order as shown.
        if (resultCode == 200) {
            StyledDialog.buildLoading().setActivity(activity).show();
            presenter.loadOrder(orderNo);
        }
    }

    @Override
    public void showOrder(OrdersDetailsBean bean) {
        // Stored first, so clicks made after this load act on the new status.
        order = bean;
        orderDetailsSr.setRefreshing(false);
        // The expert id is turned into text to compare it with the stored account id; if they
        // differ, the viewer is treated as the user who booked.
        expert = String.valueOf(bean.getExpertId()).equals(App.getSpUtils().getString("accountid"));
        int status = bean.getStatus();
        // How far the order got: 1 reserved, 2 accepted, 3 paid, 4 met, 5 evaluated. A cancelled
        // order shows the reservation only.
        int step;
        // Example: status 7 gives step 4, so reservation, confirmation, payment and meeting are
        // selected and evaluation is not. Any status not listed, such as 1, 2 or 6, counts as
        // paid, step 3.
        switch (status) {
            case 0:
            case 4:
                step = 1;
                break;
            case 5:
                step = 2;
                break;
            case 7:
                step = 4;
                break;
            case 3:
                step = 5;
                break;
            default:
                step = 3;
                break;
        }
        // Each step is set or cleared explicitly, because the same views are reused on every
        // reload.
        selectStep(reservationImgOval, reservationViewTxt, reservationViewLine, step >= 1);
        selectStep(expertViewOval, expertViewTxt, expertViewLine, step >= 2);
        selectStep(paymentViewOval, paymentViewTxt, paymentViewLine, step >= 3);
        selectStep(meetViewOval, meetViewTxt, meetViewLine, step >= 4);
        // The last step has no connecting line after it.
        selectStep(evaluationViewOval, evaluationViewTxt, null, step >= 5);

        orderDetailsTitleTxt.setText(TextUtils.isEmpty(bean.getDomainName()) ? "" : bean.getDomainName());
        orderDetailsInfoTxt.setText(TextUtils.isEmpty(bean.getQuestion()) ? "" : bean.getQuestion());

        // The server names the other party: the expert reads about the step he takes himself.
        String nickName = expert ? "我" : TextUtils.isEmpty(bean.getNickName()) ? "" : bean.getNickName();
        // Status 4 is tested before step 1 because a cancelled order also maps to step 1.
        if (status == 4) {
            orderDetailsExpertTitleTxt.setText("订单已取消");
        } else if (step == 1) {
            orderDetailsExpertTitleTxt.setText("等待" + nickName + "确认预约");
        } else {
            orderDetailsExpertTitleTxt.setText(nickName + "已接受预约");
        }
        // getOfflineTime is shown as minutes exactly as it comes, with no conversion.
        orderDetailsExpertTimeTxt.setText("约见时长：" + bean.getOfflineTime() + "分钟");
        expertLl.setVisibility(View.VISIBLE);

        String appointmentDate = TextUtils.isEmpty(bean.getAppointmentDate()) ? "" : bean.getAppointmentDate();
        String location = TextUtils.isEmpty(bean.getLocation()) ? "" : bean.getLocation();
        orderDetailsPaymentTxt.setText("支付金额：￥" + bean.getOfflinePrice());
        orderDetailsAgreementTime.setText("约见时间：" + appointmentDate);
        orderDetailsAddress.setText("约见地点：" + location);
        // Step 3 or more means paid: status 7 shows 已支付, while status 5 shows 待支付.
        orderDetailsPaymentTimeTxt.setText(step >= 3 ? "已支付" : "待支付");
        // The choice between the expert's time and place and contacting the expert is made only
        // by the user, before paying.
        boolean choosing = !expert && status == 5;
        // Disabling also blocks the row taps set up in initData, since those check isEnabled; a
        // box that is already checked keeps its state.
        timeAndAddressCheck.setEnabled(choosing);
        myGoContactCheck.setEnabled(choosing);
        // The payment section appears from step 2, once the expert has accepted.
        paymentLl.setVisibility(step >= 2 ? View.VISIBLE : View.GONE);

        expertPhoneNumber.setText(TextUtils.isEmpty(bean.getPhone()) ? "" : bean.getPhone());
        expertMeetTimeTxt.setText("约见时间：" + appointmentDate);
        // The meeting section, with the expert's phone and the code field, appears from step 3.
        meetLl.setVisibility(step >= 3 ? View.VISIBLE : View.GONE);

        evaluationContentTxt.setText(TextUtils.isEmpty(bean.getEvaluation()) ? "" : bean.getEvaluation());
        evaluationLl.setVisibility(step >= 5 ? View.VISIBLE : View.GONE);

        // Buttons are set only after the order and the expert flag are stored, and the loading
        // dialog is closed last.
        showButtons(status);
        StyledDialog.dismissLoading();
    }

    /**
     * line may be null, but oval and label must not be.
     */
    private void selectStep(ImageView oval, TextView label, View line, boolean reached) {
        oval.setSelected(reached);
        label.setSelected(reached);
        if (line != null) {
            line.setSelected(reached);
        }
    }

    /**
     * Shows the actions the viewer has at this status; none once the order is over.
     */
    private void showButtons(int status) {
        // Every view is reset to its default first, because a previous load may have hidden or
        // relabelled it.
        commitLl.setVisibility(View.VISIBLE);
        commitLeftBut.setVisibility(View.VISIBLE);
        commitRightBut.setVisibility(View.VISIBLE);
        getCodeBut.setVisibility(View.GONE);
        meetCodeEdit.setVisibility(View.GONE);
        // The expert acts only on a new reservation at status 0; at any other status the expert
        // gets no buttons.
        if (expert) {
            if (status == 0) {
                commitLeftBut.setText("拒绝");
                commitRightBut.setText("接受");
            } else {
                commitLl.setVisibility(View.GONE);
            }
            return;
        }
        switch (status) {
            // At status 0 the user can only cancel while waiting for the expert.
            case 0:
                commitLeftBut.setText("取消订单");
                commitRightBut.setVisibility(View.GONE);
                break;
            case 5:
                commitLeftBut.setText("取消订单");
                commitRightBut.setText("去支付");
                break;
            case 7:
                commitLeftBut.setVisibility(View.GONE);
                commitRightBut.setText("去评价");
                break;
            case 3:
            case 4:
                commitLl.setVisibility(View.GONE);
                break;
            // Any other status, such as 1, 2 or 6, is the meeting stage: the user requests the
            // code and enters it.
            default:
                commitLeftBut.setVisibility(View.GONE);
                getCodeBut.setVisibility(View.VISIBLE);
                meetCodeEdit.setVisibility(View.VISIBLE);
                commitRightBut.setText("确认约见");
                break;
        }
    }

    /**
     * Reply to a cancel, to the expert's refusal or to a code request.
     */
    @Override
    public void showMessage(String message) {
        showReply(message);
    }

    /**
     * Reply to the meeting confirmation.
     */
    @Override
    public void showPayResult(String message) {
        showReply(message);
    }

    /**
     * Every reply is shown and the order is loaded again, so the steps and buttons follow its new
     * status.
     */
    private void showReply(String message) {
        // The current loading dialog is closed before a new one opens for the reload; showOrder or
        // showError closes that one.
        StyledDialog.dismissLoading();
        ToastUtils.showShort(message);
        StyledDialog.buildLoading().setActivity(activity).show();
        presenter.loadOrder(orderNo);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Stops the pull-to-refresh spinner whichever request failed; this variant shows no
        // message.
        orderDetailsSr.setRefreshing(false);
        StyledDialog.dismissLoading();
    }

    @Override
    public void showError(String msg) {
        orderDetailsSr.setRefreshing(false);
        StyledDialog.dismissLoading();
        // Unlike the other error variant, this one shows the message to the viewer.
        ToastUtils.showShort(msg);
    }
}
