/*
 * Shows the details of an order, as a read-only summary with no actions beyond going back.
 * initData reads the order number from the launching intent, shows a loading dialog and asks the
 * injected presenter to load the order. The presenter answers through OrdersDetailsContract.View2:
 * showOrder fills the views and dismisses the dialog, while showError(ResponeThrowable) only
 * dismisses it. In showOrder, the order's status picks the status label, and its orderType picks
 * which title, description and pricing views appear.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.OrdersDetailsBean;
import com.ralladex.wanda.mvp.contract.OrdersDetailsContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.OrdersDetailsPresenter;

/**<br>
 * Describe: 订单详情已经取消界面 封装
 * */
public class OrderDetailsCancelActivity extends BaseActivity<OrdersDetailsPresenter> implements
        OrdersDetailsContract.View2{
    /**
     * Bound by the matching OrderDetailsCancelActivity_ViewBinding; these fields stay null until
     * that binding runs and become null again after unbind.
     */
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.order_details_type)
    TextView orderDetailsType;
    @BindView(R.id.order_details_title)
    TextView orderDetailsTitle;
    @BindView(R.id.order_details_type_rl)
    RelativeLayout orderDetailsTypeRl;
    @BindView(R.id.order_details_content)
    TextView orderDetailsContent;
    @BindView(R.id.order_cancel_num_txt)
    TextView orderCancelNumTxt;
    @BindView(R.id.order_cancel_time_txt)
    TextView orderCancelTimeTxt;
    @BindView(R.id.order_cancel_estimate_time_txt)
    TextView orderCancelEstimateTimeTxt;
    @BindView(R.id.online_booking_txt)
    TextView onlineBookingTxt;
    @BindView(R.id.order_cancel_price_txt)
    TextView orderCancelPriceTxt;

    /**
     * Taken from the "orderNo" intent extra. It is null if the extra is absent and is passed on to
     * the presenter as-is.
     */
    private String orderNo;

    @Override
    protected void initViews() {
        // Supplies the presenter used at the end of initData, so this injection must have run
        // before initData.
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_cancel_activity;
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        // The back arrow below just closes the screen; it does not return any result.
        appHeadContent.setText("订单详情");

        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // StyledDialog.dismissLoading() is called at the end of showOrder() and in showError(ResponeThrowable).
        // showError(String) does not call it.
        StyledDialog.buildLoading().setActivity(activity).show();
        // The request goes out after the loading dialog is shown, so that a quick response cannot
        // dismiss the dialog before it appears.
        presenter.loadOrder(orderNo);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showPayResult(String payResult) {

    }

    /**
     * Fills the summary from one bean. The common fields are set first, then two independent
     * switches run: one on status for the label, one on orderType for the content views.
     */
    @Override
    public void showOrder(OrdersDetailsBean bean) {
        int orderType = bean.getOrderType();
        int status = bean.getStatus();
        String question = bean.getQuestion();
        String title = bean.getTitle();
        String orderQuestion = bean.getOrderQuestion();
        String talkTitle = bean.getTalkTitle();
        // Each value is appended to a fixed prefix. For example, an order number of A1 shows as
        // "订单编号：A1", and a total price of 99 shows as "金额：￥99".
        orderCancelNumTxt.setText("订单编号：" + bean.getOrderNo());
        orderCancelTimeTxt.setText("下单时间：" +
                bean.getCreatedAt());
        orderCancelPriceTxt.setText("金额：￥" + bean.getTotalPrice());

        // Resets these views to visible before the orderType branches hide some of them. Without
        // this, views hidden on an earlier call would stay gone. The estimate-time and
        // online-booking views are not reset here; each branch sets them explicitly, and the
        // default branch does not.
        orderCancelNumTxt.setVisibility(View.VISIBLE);
        orderCancelTimeTxt.setVisibility(View.VISIBLE);
        orderCancelPriceTxt.setVisibility(View.VISIBLE);
        orderDetailsContent.setVisibility(View.VISIBLE);
        orderDetailsTypeRl.setVisibility(View.VISIBLE);
        orderDetailsType.setVisibility(View.VISIBLE);
        orderDetailsTitle.setVisibility(View.VISIBLE);
        // Status codes 0 to 7 map to fixed labels; for example, status 4 gives "已取消". Any other
        // status clears the label rather than leaving older text.
        switch (status){
            case 0:
                orderDetailsType.setText("待专家进行确认");
                break;
            case 1:
                orderDetailsType.setText("已支付");
                break;
            case 2:
                orderDetailsType.setText("服务中");
                break;
            case 3:
                orderDetailsType.setText("已完成");
                break;
            case 4:
                orderDetailsType.setText("已取消");
                break;
            case 5:
                orderDetailsType.setText("待支付");
                break;
            case 6:
                orderDetailsType.setText("待约见");
                break;
            case 7:
                orderDetailsType.setText("待评价");
                break;
            default:
                orderDetailsType.setText("");
                break;
        }
        // Types 0–5 and 9 use title and question. Type 6 uses orderQuestion plus a duration and a
        // per-minute price. Type 7 uses talkTitle. Any other type keeps only the common fields.
        switch (orderType){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 9:
                /**
                 * 订单标题
                 * */
                if(!TextUtils.isEmpty(title)){
                    orderDetailsTitle.setText(title);
                }else{
                    orderDetailsTitle.setText("");
                }
                /**
                 * 订单描述
                 * */
                if(!TextUtils.isEmpty(question)){
                    // Drops the title's bottom padding only when a description follows it. When no
                    // description is present, the padding stays because the content view is
                    // hidden.
                    orderDetailsTitle.setPadding(orderDetailsTitle.getPaddingLeft(),
                            orderDetailsTitle.getPaddingTop(),
                            orderDetailsTitle.getPaddingRight(),
                            0);
                    orderDetailsContent.setText(question);
                }else{
                    orderDetailsContent.setVisibility(View.GONE);
                }
                orderCancelEstimateTimeTxt.setVisibility(View.GONE);
                onlineBookingTxt.setVisibility(View.GONE);
                break;
            case 6:
                /**
                 * 订单标题
                 * */
                if(!TextUtils.isEmpty(orderQuestion)){
                    orderDetailsTitle.setText(orderQuestion);
                }else{
                    // Unlike types 0–5, 9 and 7, which set empty text, a type 6 order with no
                    // orderQuestion hides the title entirely.
                    orderDetailsTitle.setVisibility(View.GONE);
                }
                /**
                 * 订单描述
                 * */
                orderDetailsContent.setVisibility(View.GONE);
                orderCancelEstimateTimeTxt.setVisibility(View.VISIBLE);
                onlineBookingTxt.setVisibility(View.VISIBLE);
                // For example, a duration of 30 shows as "预估时间：30分钟".
                orderCancelEstimateTimeTxt.setText("预估时间：" + bean.getDuration() + "分钟");
                // The domain name and price are joined with no separator. For example, domain "X"
                // and price 2 show as "X2元/分钟".
                onlineBookingTxt.setText(bean.getDomainName() + bean.getOnlinePrice() + "元/分钟");
                break;
            case 7:
                /**
                 * 订单标题
                 * */
                if(!TextUtils.isEmpty(talkTitle)){
                    orderDetailsTitle.setText(talkTitle);
                }else{
                    orderDetailsTitle.setText("");
                }
                orderCancelEstimateTimeTxt.setVisibility(View.GONE);
                orderDetailsContent.setVisibility(View.GONE);
                onlineBookingTxt.setVisibility(View.GONE);
                break;
            default:

                break;
        }
        // Dismissed only after every view is filled, so the dialog covers the screen until the
        // summary is complete.
        StyledDialog.dismissLoading();

    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Only closes the loading dialog; the screen keeps whatever its layout shows, and no error
        // text is displayed.
        StyledDialog.dismissLoading();
    }

    @Override
    public void showError(String msg) {

    }
}
