/*
 * Runs one of three money flows for the OrderBean in the intent: recharge for order type 1,
 * withdrawal for type 2, and payment for any other type. initData reads the order, then
 * setListeners labels the screen and installs the pay-button handler for that type. A payment
 * sends the order through createOrder or, when an order number is known, goes to payOrder, which
 * sends a PayinfoBean through one of three presenter calls picked by the checked method. The
 * view-interface overrides handle results: showMessage starts AlipayTask and showWeChatInfo starts
 * WeChatPayHelper. The paid flag and orderNo are posted in cancelBean over RxBus in onDestroy.
 */
package com.ralladex.wanda.mvp.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.hwangjr.rxbus.RxBus;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.ActivityStack;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.CancleBean;
import com.ralladex.wanda.mvp.bean.OrderBean;
import com.ralladex.wanda.mvp.bean.OrderLoactionBean;
import com.ralladex.wanda.mvp.bean.PayinfoBean;
import com.ralladex.wanda.mvp.bean.WeChatInfoBean;
import com.ralladex.wanda.mvp.bean.WithdrawBean;
import com.ralladex.wanda.mvp.contract.WeChatBindContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.AccountPresenterImpl;
import com.ralladex.wanda.mvp.ui.find.activity.LecturePersonalDataActivity;
import com.ralladex.wanda.mvp.ui.find.activity.LectureSignUpActivity;
import com.ralladex.wanda.mvp.ui.pay.alipay.AlipayTask;
import com.ralladex.wanda.mvp.ui.pay.weixin.WeChatPayHelper;
import com.ralladex.wanda.utils.SpannableStringUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

/**
 * 描述:支付
 * 类型: JAVA
 */
public class PayActivity extends BaseActivity<AccountPresenterImpl> implements WeChatBindContract.View2 {

    /**
     * accountCheck, zfbCheck and wechatCheck form one choice group through their listeners in
     * setListeners: checking one unchecks the others, and payOrder tests them in that order.
     */
    @BindView(R.id.account_check)
    CheckBox accountCheck;
    @BindView(R.id.account_rl)
    RelativeLayout accountRl;
    @BindView(R.id.zfb_check)
    CheckBox zfbCheck;
    @BindView(R.id.wechat_check)
    CheckBox wechatCheck;
    @BindView(R.id.wechat_rl)
    RelativeLayout wechatRl;
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_share)
    ImageView appHeadShare;
    @BindView(R.id.pay_but)
    Button payBut;
    @BindView(R.id.pay_bg)
    View payBg;
    @BindView(R.id.pay_type_txt)
    TextView payTypeTxt;
    @BindView(R.id.max_price_txt)
    TextView maxPriceTxt;
    @BindView(R.id.withdrawBean_price_ll)
    LinearLayout withdrawBeanPriceLl;
    @BindView(R.id.zhifubao_account_et)
    EditText zhifubaoAccountEt;
    @BindView(R.id.zhifubao_account_ll)
    RelativeLayout zhifubaoAccountLl;
    @BindView(R.id.zhifubao_name_et)
    EditText zhifubaoNameEt;
    @BindView(R.id.zhifubao_name_ll)
    RelativeLayout zhifubaoNameLl;
    /**
     * This amount field is used by both the withdrawal and the recharge flows; the watcher in
     * setListeners empties it whenever the text starts with 0.
     */
    @BindView(R.id.withdrawals_price_edit)
    EditText withdrawalsPriceEdit;
    @BindView(R.id.pay_price_txt)
    TextView payPriceTxt;
    @BindView(R.id.pay_title_txt)
    TextView payTitleTxt;
    /**
     * Picks the flow in setListeners; type 5 also brings an order number in initData, and type 7
     * changes where showCode goes.
     */
    private int orderType;//订单类型
    private long totalPrice;//支付金额
    private String title;//标题
    /**
     * Empty until a type-5 order supplies it or payOrder stores one; while it is empty the payment
     * button creates an order instead of paying directly, and onDestroy posts whatever value it
     * holds.
     */
    private String orderNo;//订单号
    private String location;
    private OrderBean order;//订单bean
    private PayinfoBean payinfo;//支付所需数据
    /**
     * Becomes true only in the three success paths and false again on errors and cancels;
     * onDestroy is its only reader.
     */
    private boolean paid;//是否支付成功
    /**
     * Filled with type and id in initData, completed with paid and orderNo in onDestroy, posted
     * once, then dropped.
     */
    private CancleBean cancelBean;//取消订单所需bean

    /**
     * 初始化注射器并注入
     */
    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_activity;
    }

    /**
     * 初始化赋值
     */
    @Override
    protected void initData() {
        paid = false;//是否支付
        // The intent must carry an OrderBean under "order", as start and startForResult put it;
        // without it the next line throws.
        order = getIntent().getParcelableExtra("order");//订单bean
        orderType = order.getOrderType();//订单类型
        title = order.getTitle();//标题
        totalPrice = order.getTotalPrice();//支付金额
        Integer objectiveId = order.getObjectiveId();//id
        cancelBean = new CancleBean();
        cancelBean.setOrderType(orderType);
        // objectiveId is nullable, so the cancel bean gets an id only when the order has one.
        if (objectiveId != null) {
            cancelBean.setId(objectiveId);
        }
        //1: 充值, 2: 提现
        if (orderType == 1 || orderType == 2) {
            if (orderType == 2) {
                appHeadShare.setVisibility(View.VISIBLE);
                appHeadShare.setImageResource(R.drawable.doubt_img);
                zhifubaoAccountLl.setVisibility(View.VISIBLE);
                zhifubaoNameLl.setVisibility(View.VISIBLE);
            }
        } else {
            // Only payment orders show the fixed amount and title; for a totalPrice of 30 the
            // price text reads ¥30.
            payPriceTxt.setVisibility(View.VISIBLE);
            payTitleTxt.setVisibility(View.VISIBLE);
            payBg.setVisibility(View.VISIBLE);
            payPriceTxt.setText(new SpannableStringUtils.Builder()
                    .append("¥")
                    .append("" + totalPrice)
                    .setForegroundColor(ContextCompat.getColor(activity, R.color.app_text_all))
                    .create());
            if (!TextUtils.isEmpty(title)) {
                payTitleTxt.setText(title);
            }
        }

        //此类订单已带有订单号
        if (orderType == 5) {
            // A type-5 order must be an OrderLoactionBean, or these casts throw
            // ClassCastException; its location later goes into the payment request as backParams.
            orderNo = ((OrderLoactionBean) order).getOrderNo();
            location = ((OrderLoactionBean) order).getIsLocation();
        }
        // Listeners are set last because setListeners branches on orderType and the handlers use
        // order, both assigned above.
        setListeners();
    }

    /**
     * 设置单击事件
     */
    private void setListeners() {
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击余额支付
        accountCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking one method unchecks the other two; the unchecked callbacks this causes
                // do nothing, since each listener acts only when isChecked is true, so the three
                // never trigger each other in a loop.
                if (isChecked) {
                    zfbCheck.setChecked(false);
                    wechatCheck.setChecked(false);
                }
            }
        });
        //点击支付宝支付
        zfbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    accountCheck.setChecked(false);
                    wechatCheck.setChecked(false);
                }
            }
        });
        //点击微信支付
        wechatCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    accountCheck.setChecked(false);
                    zfbCheck.setChecked(false);
                }
            }
        });
        //限制输入框
        withdrawalsPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rejects any amount whose first character is 0: "0.5" and "05" are cleared, while
                // "10" stays because its 0 sits at index 1.
                if (s.toString().indexOf('0') == 0) {
                    ToastUtils.showShort("不能为0元");
                    // Clearing the text calls onTextChanged again with an empty string, where
                    // indexOf returns -1, so the clearing stops after one round.
                    withdrawalsPriceEdit.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Withdrawal hides the balance and WeChat rows and the Alipay checkbox, and collects the
        // amount plus an Alipay account and name instead.
        if (orderType == 2) {
            appHeadContent.setText("提现");
            accountRl.setVisibility(View.GONE);
            wechatRl.setVisibility(View.GONE);
            zfbCheck.setVisibility(View.GONE);
            payTypeTxt.setText("目前只支持以下提现方式");
            maxPriceTxt.setVisibility(View.VISIBLE);
            maxPriceTxt.setText("提现金额最大不能超过2000元");
            withdrawBeanPriceLl.setVisibility(View.VISIBLE);
            withdrawalsPriceEdit.setHint("请输入提现金额");
            payBut.setText("确认提现");
            payBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String price = withdrawalsPriceEdit.getText().toString();//提现金额
                    String alipay_account = zhifubaoAccountEt.getText().toString();//支付宝账号
                    String alipay_account_name = zhifubaoNameEt.getText().toString();//支付宝账号昵称
                    // The checks run in this order and stop at the first failure: account, account
                    // name, then amount.
                    if (TextUtils.isEmpty(alipay_account)) {
                        ToastUtils.showShort("请输入支付宝账号");
                        return;
                    }
                    if (TextUtils.isEmpty(alipay_account_name)) {
                        ToastUtils.showShort("请输入支付宝名称");
                        return;
                    }
                    if (TextUtils.isEmpty(price)) {
                        ToastUtils.showShort("请输入提现金额最大不能超过2000元");
                        return;
                    }
                    float priceInt;
                    try {
                        // parseFloat accepts decimals here, unlike the integer-only recharge
                        // amount; text it cannot parse shows the same toast as an empty amount.
                        priceInt = Float.parseFloat(price);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入提现金额最大不能超过2000元");
                        return;
                    }
                    // ".0" parses to 0 and is stopped here, "2000" passes, and "2000.5" is
                    // rejected as above the limit.
                    if (priceInt == 0 || priceInt > 2000) {
                        ToastUtils.showShort("请输入提现金额最大不能超过2000元");
                        return;
                    }
                    // The request is built and sent only when Utils.isDoubleClick() returns false;
                    // the recharge and payment buttons use the same gate.
                    if (!Utils.isDoubleClick()) {
                        WithdrawBean withdrawBean = new WithdrawBean();
                        withdrawBean.setAlipayAccount(alipay_account);
                        withdrawBean.setAlipayAccountName(alipay_account_name);
                        withdrawBean.setAmount(priceInt);
                        // The amount travels as the float parsed above, inside a WithdrawBean
                        // passed through Utils.getBody to presenter.updateInfo.
                        presenter.updateInfo(Utils.getBody(withdrawBean));
                    }
                }
            });
        } else if (orderType == 1) {
            appHeadContent.setText("充值");
            accountRl.setVisibility(View.GONE);
            payTypeTxt.setText("目前只支付以下充值方式");
            maxPriceTxt.setVisibility(View.VISIBLE);
            maxPriceTxt.setText("请输入充值金额");
            withdrawalsPriceEdit.setHint("请输入充值金额");
            withdrawBeanPriceLl.setVisibility(View.VISIBLE);
            payBut.setText("确认充值");
            payBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String price = withdrawalsPriceEdit.getText().toString();
                    if (TextUtils.isEmpty(price)) {
                        ToastUtils.showShort("请输入充值金额");
                        return;
                    }
                    int price_int;
                    try {
                        // Recharge takes whole numbers only: "50" becomes 50, while "12.5" fails
                        // to parse and shows the prompt again.
                        price_int = Integer.parseInt(price);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入充值金额");
                        return;
                    }
                    if (price_int == 0) {
                        ToastUtils.showShort("请输入充值金额,要大于0元哦");
                        return;
                    }
                    // The entered amount overwrites the order's total before the method check, so
                    // createOrder sends this amount and not the one from the intent.
                    order.setTotalPrice(price_int);
                    // The balance row is hidden for recharge, so Alipay or WeChat must be checked.
                    if (!zfbCheck.isChecked() && !wechatCheck.isChecked()) {
                        ToastUtils.showShort("请选择一种充值方式");
                        return;
                    }
                    if (!Utils.isDoubleClick()) {
                        createOrder();
                    }
                }
            });
        } else {
            appHeadContent.setText("支付");
            withdrawBeanPriceLl.setVisibility(View.GONE);
            maxPriceTxt.setVisibility(View.GONE);
            wechatRl.setVisibility(View.VISIBLE);
            zfbCheck.setVisibility(View.VISIBLE);
            accountRl.setVisibility(View.VISIBLE);
            payTypeTxt.setText("选择支付方式");
            payBut.setText("确认支付");
            payBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!accountCheck.isChecked() && !zfbCheck.isChecked() && !wechatCheck.isChecked()) {
                        ToastUtils.showShort("请选择一种支付方式");
                        return;
                    }
                    if (!Utils.isDoubleClick()) {
                        // An order that already has a number, from a type-5 intent or an earlier
                        // payOrder, is paid directly; otherwise it is created first.
                        if (!TextUtils.isEmpty(orderNo)) {
                            payOrder(orderNo);
                        } else {
                            createOrder();
                        }
                    }
                }
            });
        }
    }

    /**
     * 创建订单
     */
    public void createOrder() {
        // The loading dialog opens before the request; showCode, showResult,
        // showError(ResponeThrowable) and the Alipay and WeChat error and cancel callbacks dismiss
        // it.
        StyledDialog.buildLoading().show();
        // The whole OrderBean, including any recharge amount set by the button, goes through
        // Utils.getBody to presenter.bindWeChat.
        presenter.bindWeChat(Utils.getBody(order));
    }

    @Override
    public void payOrder(String orderNo) {
        // A dialog opens here only when this.orderNo was already set, which is when the button
        // pays a known order directly; createOrder opens its own dialog.
        if (!TextUtils.isEmpty(this.orderNo)) {
            StyledDialog.buildLoading().show();
        }
        // Storing the number makes later button presses pay this order instead of creating
        // another, and lets onDestroy report it.
        this.orderNo = orderNo;
        payinfo = new PayinfoBean();
        payinfo.setOrderNo(orderNo);
        // Only orders that supplied a location, which initData reads for type 5, send it as
        // backParams.
        if (!TextUtils.isEmpty(location)) {
            payinfo.setBackParams("" + location);
        }
        // One request is sent, for the first checked method, tested as balance, Alipay, then
        // WeChat; with none checked nothing is sent.
        if (accountCheck.isChecked()) {
            //余额
            presenter.fetchInfo(Utils.getBody(payinfo));
        } else if (zfbCheck.isChecked()) {
            //支付宝
            presenter.unbind(Utils.getBody(payinfo));
        } else if (wechatCheck.isChecked()) {
            //微信
            presenter.verifyCode(Utils.getBody(payinfo));
        }
    }

    @Override
    public void showError(String text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void showMessage(String weChatInfo) {
        // The string received is handed to AlipayTask, whose callbacks report the outcome; each of
        // them except onProcessing dismisses the loading dialog.
        AlipayTask payTask = new AlipayTask(this, weChatInfo, new AlipayTask.AlipayCallback() {
            @Override
            public void onSuccess() {
                paid = true;
                StyledDialog.dismissLoading();
                ToastUtils.showShort("支付成功");
                Intent intent = new Intent();
                intent.putExtra("orderId", payinfo.getOrderNo());
                // Callers that used startForResult get result code 200, with the paid order number
                // under "orderId".
                setResult(200, intent);
                finish();
            }

            @Override
            public void onProcessing() {
                ToastUtils.showShort("支付处理中...");
            }

            @Override
            public void onError(int error) {
                StyledDialog.dismissLoading();
                paid = false;
                // Codes 1 to 3 get their own message; any other code falls to the generic payment
                // error.
                switch (error) {
                    case 1:
                        ToastUtils.showShort("支付失败:支付结果解析错误");
                        break;
                    case 2:
                        ToastUtils.showShort("支付错误:支付码支付失败");
                        break;
                    case 3:
                        ToastUtils.showShort("支付失败:网络连接错误");
                        break;
                    default:
                        ToastUtils.showShort("支付错误:支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                paid = false;
                ToastUtils.showShort("支付取消");
                StyledDialog.dismissLoading();
            }
        });
        payTask.execute();
    }

    @Override
    public void showCode(String s) {
        // Every call is treated as success: paid is set, s is shown and the activity finishes.
        StyledDialog.dismissLoading();
        paid = true;
        //余额网络请求返回结果
        ToastUtils.showShort(s);
        //讲座订单
        if (orderType == 7) {
            // Lecture orders close LecturePersonalDataActivity from the activity stack and open
            // LectureSignUpActivity with the same order, without setting a result.
            ActivityStack.getInstance().finishActivity(LecturePersonalDataActivity.class);
            LectureSignUpActivity.start(activity, order);
        } else {
            Intent intent = new Intent();
            intent.putExtra("orderId", payinfo.getOrderNo());
            setResult(200, intent);
        }
        finish();
    }

    @Override
    public void showWeChatInfo(WeChatInfoBean data) {
        // init is called with the application context before getInstance on every payment.
        WeChatPayHelper.init(getApplicationContext());
        WeChatPayHelper.getInstance().pay(data, new WeChatPayHelper.PayCallback() {
            @Override
            public void onSuccess() {
                paid = true;
                ToastUtils.showShort("支付成功");
                Intent intent = new Intent();
                intent.putExtra("orderId", payinfo.getOrderNo());
                setResult(200, intent);
                finish();
            }

            @Override
            public void onError(int error_code) {
                //调用失败
                paid = false;
                StyledDialog.dismissLoading();
                // Codes other than these three show no toast; paid is cleared and the dialog
                // closed either way.
                switch (error_code) {
                    case WeChatPayHelper.ERROR_NOT_INSTALLED:// 未安装微信或微信版本过低
                        ToastUtils.showShort("未安装微信或微信版本过低");
                        break;
                    case WeChatPayHelper.ERROR_INVALID_PARAMS:// 参数错误
                        ToastUtils.showShort("参数错误");
                        break;
                    case WeChatPayHelper.ERROR_PAY_FAILED:// 支付失败
                        ToastUtils.showShort("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                paid = false;
                ToastUtils.showShort("支付取消");
                StyledDialog.dismissLoading();
            }
        });
    }

    /**
     * Tapping a row toggles its checkbox, which runs that checkbox's listener and so keeps the
     * group to one choice.
     */
    @OnClick({R.id.account_rl, R.id.zfb_rl, R.id.wechat_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_rl:
                accountCheck.setChecked(!accountCheck.isChecked());
                break;
            case R.id.zfb_rl:
                zfbCheck.setChecked(!zfbCheck.isChecked());
                break;
            case R.id.wechat_rl:
                wechatCheck.setChecked(!wechatCheck.isChecked());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Runs on every exit, paid or not: the bean reports the final paid flag and the order
        // number, which may still be empty, over RxBus.
        cancelBean.setPay(paid);
        cancelBean.setOrderNo(orderNo);
        RxBus.get().post(cancelBean);
        cancelBean = null;
        super.onDestroy();
    }

    @Override
    public void showResult(String message) {
        StyledDialog.dismissLoading();
        ToastUtils.showShort(message);
        finish();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // Unlike showError(String), this overload shows no toast; it only clears paid and closes
        // the loading dialog.
        paid = false;
        StyledDialog.dismissLoading();
    }

    public static void start(Context context, OrderBean order) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("order", order);
        context.startActivity(intent);
    }

    /**
     * Uses the same extra as start, so initData works for both; the request code lets the caller
     * read the result code 200 set on success.
     */
    public static void startForResult(Activity activity, OrderBean order, int requestCode) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("order", order);
        activity.startActivityForResult(intent, requestCode);
    }
}
