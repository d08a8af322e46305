/*
 * Drives the header bar of a chat screen that is tied to an order. It reads the order number and a
 * paid flag from its arguments, asks the presenter for the order detail, and switches between a
 * start-service look and an end-service look with a countdown. showOrderDetail picks the look from
 * the order status, onMessage reacts to tagged chat messages from the dispatcher, and onOrderSent
 * reacts to the host's send callback. Ending the service by dialog, by timer expiry or by an
 * incoming "end" message resets the header and, when paid, opens the comment page. The fields
 * orderNo, isPaySuccess, orderStatus and countDownTimer carry state between these paths.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.config.ConfigBean;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.contract.OrderDetailContract;
import com.ralladex.wanda.mvp.presenter.OnlineOrderPresenter;
import com.ralladex.wanda.mvp.bean.OnLineOrderDeatil;
import com.ralladex.wanda.mvp.bean.OnLineOrderRealmBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.ChatMessageDispatcher;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ShareRecordActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.PublishedCommentActivity;
import com.ralladex.wanda.utils.ToastUtils;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Implements four listener roles, so one instance receives header taps, presenter results,
 * dispatcher messages and the host's message-sent callback.
 */
public class HeadFragment extends BaseFragment<OnlineOrderPresenter> implements View.OnClickListener,
    OrderDetailContract.View2, ChatMessageDispatcher.MessageListener, ChatScreenActivity.MessageSentListener {

    @BindView(R.id.iv_phone_icon) ImageView ivPhoneIcon;
    @BindView(R.id.iv_wechat_icon) ImageView ivWechatIcon;
    @BindView(R.id.iv_public_icon) ImageView ivPublicIcon;
    @BindView(R.id.iv_end_service_icon) ImageView ivEndServiceIcon;
    @BindView(R.id.tv_chat_exchang_phone) TextView tvChatExchangPhone;
    @BindView(R.id.rl_chat_head_phone) RelativeLayout rlChatHeadPhone;
    @BindView(R.id.tv_chat_exchang_wechat) TextView tvChatExchangWechat;
    @BindView(R.id.rl_chat_head_wechat) RelativeLayout rlChatHeadWechat;
    @BindView(R.id.rl_chat_head_public) RelativeLayout rlChatHeadPublic;
    @BindView(R.id.rl_chat_head_end_service) RelativeLayout rlChatHeadEndService;
    @BindView(R.id.tv_end_service_count_down) TextView tvEndServiceCountDown;
    @BindView(R.id.tv_end_service) TextView tvEndService;
    /**
     * Built on the first "public" tap, then reused for later taps.
     */
    private AlertDialog publicDialog;
    /**
     * Built once in showEndServiceDialog and shown again on each later call.
     */
    private ConfigBean endServiceDialog;
    /**
     * Both back-view listeners are cached, so repeated state switches reuse the same instance
     * instead of allocating a new one.
     */
    private View.OnClickListener startServiceListener;
    private View.OnClickListener endServiceListener;
    private ChatScreenActivity chatActivity;
    /**
     * An empty value means no order yet; phone, wechat and public taps then only show a toast.
     */
    private String orderNo;
    private boolean isPaySuccess;
    /**
     * Status 1 makes a paid end-service tap show only a wait toast; onOrderSent and
     * showOrderDetail set it.
     */
    private int orderStatus;
    /**
     * Milliseconds left, copied from the order detail just before showEndServiceState uses it as
     * the countdown length.
     */
    private long restTime;
    /**
     * At most one timer runs; it is cancelled before it is replaced, on the start state and in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override protected void initViews() {
        createComponent().inject(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.item_chat_screen_head;
    }

    @Override protected void initData() {
        // The cast requires the host to be ChatScreenActivity, and the arguments must carry
        // "order" (may be empty) and "isPaySuccess".
        chatActivity = (ChatScreenActivity) getActivity();
        Bundle bundle = getArguments();
        orderNo = bundle.getString("order");
        isPaySuccess = bundle.getBoolean("isPaySuccess");
        chatActivity.setMessageSentListener(this);
        //注册消息监听
        MainActivity.getMessageListener().addListener(this);
        // With no order number there is nothing to load, so the header goes straight to the start
        // look; otherwise showOrderDetail chooses the look once the detail arrives.
        if (TextUtils.isEmpty(orderNo)) {
            showStartServiceState();
        } else {
            presenter.loadOrderDetail(orderNo);
        }
    }

    @Override protected void lazyLoadData() {
    }

    /**
     * Needs restTime to be set first. It starts the countdown and rebinds the host's back view so
     * that, when paid, back asks to end the service instead of just leaving.
     */
    private void showEndServiceState() {
        tvEndService.setText("结束服务");
        tvEndService.setVisibility(View.VISIBLE);
        ivEndServiceIcon.setVisibility(View.INVISIBLE);
        startCountDown(restTime, tvEndServiceCountDown);
        if (this.endServiceListener == null) {
            this.endServiceListener = new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (isPaySuccess) {
                        showEndServiceDialog();
                    } else {
                        chatActivity.finish();
                    }
                }
            };
        }
        chatActivity.getHeadBackView().setOnClickListener(this.endServiceListener);
    }

    /**
     * Resets the tile to its start look and cancels any countdown, so its onFinish cannot end the
     * service later. Back then only finishes the host.
     */
    private void showStartServiceState() {
        tvEndService.setText("开始服务");
        ivEndServiceIcon.setVisibility(View.VISIBLE);
        tvEndServiceCountDown.setVisibility(View.INVISIBLE);
        if (countDownTimer != null) {
            //清除定时器
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (startServiceListener == null) {
            startServiceListener = new View.OnClickListener() {
                @Override public void onClick(View v) {
                    chatActivity.finish();
                }
            };
        }
        chatActivity.getHeadBackView().setOnClickListener(startServiceListener);
    }

    @OnClick({ R.id.rl_chat_head_phone, R.id.rl_chat_head_wechat, R.id.rl_chat_head_public,
        R.id.rl_chat_head_end_service }) @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sends a request tagged "phone" and locks the tile in a pending look until
            // onPhoneExchangeResult restores it.
            case R.id.rl_chat_head_phone://换电话
                if (TextUtils.isEmpty(orderNo)) {
                    ToastUtils.showShort("请开启在线咨询服务");
                } else {
                    TextMessage phoneMessage = TextMessage.obtain("我请求交换电话号码");
                    phoneMessage.setExtra("phone");
                    phoneMessage.setUserInfo(chatActivity.selfUser);
                    chatActivity.sendTextMessage(phoneMessage, true);
                    ivPhoneIcon.setImageResource(R.drawable.phone_exchanging);
                    tvChatExchangPhone.setText("请求中");
                    rlChatHeadPhone.setClickable(false);
                }
                break;
            case R.id.rl_chat_head_wechat://换微信
                if (TextUtils.isEmpty(orderNo)) {
                    ToastUtils.showShort("请开启在线咨询服务");
                } else if (TextUtils.isEmpty(chatActivity.getWechat())) {
                    ToastUtils.showShort("你还未绑定微信号，请绑定微信号");
                } else {
                    TextMessage wechatMessage = TextMessage.obtain("我请求交换微信号");
                    wechatMessage.setExtra("wechat");
                    wechatMessage.setUserInfo(chatActivity.selfUser);
                    chatActivity.sendTextMessage(wechatMessage, true);
                    ivWechatIcon.setImageResource(R.drawable.exchangingwx);
                    tvChatExchangWechat.setText("请求中");
                    rlChatHeadWechat.setClickable(false);
                }
                break;
            case R.id.rl_chat_head_public://公开
                if (TextUtils.isEmpty(orderNo)) {
                    ToastUtils.showShort("请开启在线咨询服务");
                } else {
                    if (isPaySuccess) {
                        if (publicDialog == null) {
                            showPublicDialog();
                        }
                        publicDialog.show();
                    } else {
                        ToastUtils.showShort("对不起！专家无法公开聊天记录");
                    }
                }
                break;
            // The end-service icon is visible only in the start look, so its visibility chooses
            // between the host's pay dialog and the end-service dialog. When unpaid and in the end
            // look, this branch only shows a refusal toast.
            case R.id.rl_chat_head_end_service://结束咨询服务
                if (isPaySuccess) {
                    if (orderStatus == 1) {
                        ToastUtils.showShort("请耐心等待专家回复");
                    } else {
                        if (ivEndServiceIcon.getVisibility() == View.VISIBLE) {
                            chatActivity.showPayDialog();
                        } else {
                            showEndServiceDialog();
                        }
                    }
                } else {
                    if (ivEndServiceIcon.getVisibility() == View.VISIBLE) {
                        chatActivity.showPayDialog();
                    } else {
                        ToastUtils.showShort("对不起，专家无法结束服务");
                    }
                }
                break;
        }
    }

    /**
     * 结束服务Dialog
     */
    public void showEndServiceDialog() {
        if (endServiceDialog == null) {
            endServiceDialog = StyledDialog.buildIosAlert("温馨提示", "你确定要结束此次咨询并对专家做出评价吗？",
                new MyDialogListener() {
                    @Override public void onFirst() {

                    }

                    // Confirm path: reset the header (which also stops the timer, so expiry cannot
                    // repeat these steps), cancel the order, send an "end" tagged message, and,
                    // when paid, finish the host and open the comment page for this order.
                    @Override public void onSecond() {
                        showStartServiceState();//显示开始服务状态
                        presenter.cancelOrder(orderNo);//取消此订单
                        //发送 结束服务 消息
                        TextMessage endMessage = TextMessage.obtain("结束服务");
                        endMessage.setExtra("end");
                        endMessage.setUserInfo(chatActivity.selfUser);
                        chatActivity.sendTextMessage(endMessage, false);
                        if (isPaySuccess) {
                            //跳转到发表点评页面
                            Intent intent = new Intent(chatActivity, PublishedCommentActivity.class);
                            intent.putExtra("orderNo", orderNo);
                            chatActivity.finish();
                            startActivity(intent);
                        }
                    }

                    @Override public void onThird() {

                    }
                }).setTitleSize(18).setMsgSize(16).setBtnSize(16).setBtnText("取消", "确定");
        }
        endServiceDialog.show();
    }

    private void showPublicDialog() {
        // The layout is inflated with the application instance and shown at once. Edit dismisses
        // the dialog and opens the share screen with the host's messages, the order number and the
        // user's own id; ignore only dismisses.
        View dialogLayout = LayoutInflater.from(App.getInstance()).inflate(R.layout.dialog_public, null);
        publicDialog = new AlertDialog.Builder(getActivity()).setView(dialogLayout).show();
        Button btnPublicEdit = dialogLayout.findViewById(R.id.btn_public_edit);
        Button btnPublicIgnore = dialogLayout.findViewById(R.id.btn_public_ignore);

        btnPublicEdit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (publicDialog != null) {
                    publicDialog.dismiss();
                }
                ShareRecordActivity.start(chatActivity, chatActivity.messages, orderNo, chatActivity.selfUser.getUserId());
            }
        });

        btnPublicIgnore.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (publicDialog != null) {
                    publicDialog.dismiss();
                }
            }
        });
    }

    /**
     * 交换电话结果反馈
     */
    public void onPhoneExchangeResult(boolean agree) {
        // The tile leaves its pending look whatever the answer. Only when agree is true does the
        // user's own name and phone go out, tagged "agreePhone".
        ivPhoneIcon.setImageResource(R.drawable.iphone);
        tvChatExchangPhone.setText("换电话");
        rlChatHeadPhone.setClickable(true);
        if (agree) {//同意交换电话
            //发送电话号码
            TextMessage phoneMessage = TextMessage.obtain(chatActivity.selfUser.getName() + "手机号：" + chatActivity.getPhone());
            phoneMessage.setExtra("agreePhone");
            phoneMessage.setUserInfo(chatActivity.selfUser);
            chatActivity.sendTextMessage(phoneMessage, false);
        }
    }

    /**
     * 交换微信结果反馈
     */
    public void onWechatExchangeResult(boolean agree) {
        // Same pattern as the phone result, with the own wechat id tagged "agreeWechat".
        ivWechatIcon.setImageResource(R.drawable.jiaohuanwx);
        tvChatExchangWechat.setText("换微信");
        rlChatHeadWechat.setClickable(true);
        if (agree) {//同意交换微信
            //发送微信号
            TextMessage wechatMessage = TextMessage.obtain(chatActivity.selfUser.getName() + "的微信号："
                + chatActivity.getWechat());
            wechatMessage.setExtra("agreeWechat");
            wechatMessage.setUserInfo(chatActivity.selfUser);
            chatActivity.sendTextMessage(wechatMessage, false);
        }
    }

    /**
     * 开启倒计时
     *
     * @param millisInFuture 总共时间
     * @param textView 展示计时的控件
     */
    public void startCountDown(long millisInFuture, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        // The old timer only needs cancelling here, because the field is overwritten at once.
        if (countDownTimer != null) {
            //清除定时器
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                // Whole seconds are split into minutes and seconds, with the seconds zero-padded.
                // For example, 125000 ms gives 125 s, shown as "2:05", and 600000 ms shows
                // "10:00". Minutes are not capped, so 3700000 ms shows "61:40".
                long minute = (millisUntilFinished / 1000) / 60;//分
                long second = (millisUntilFinished / 1000) % 60;//秒
                String time;
                if (second < 10) {
                    time = minute + ":0" + second;
                } else {
                    time = minute + ":" + second;
                }
                textView.setText(time);
            }

            // Expiry behaves like the confirm button. Unpaid, it only resets the header; paid, it
            // also cancels the order, sends "end" and opens the comment page.
            @Override public void onFinish() {
                showStartServiceState();
                if (isPaySuccess) {
                    //取消此订单
                    presenter.cancelOrder(orderNo);
                    //发送 结束服务 消息
                    TextMessage endMessage = TextMessage.obtain("结束服务");
                    endMessage.setExtra("end");
                    endMessage.setUserInfo(chatActivity.selfUser);
                    chatActivity.sendTextMessage(endMessage, false);
                    //跳转到添加点评页面
                    Intent intent = new Intent(chatActivity, PublishedCommentActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    chatActivity.finish();
                    startActivity(intent);
                }
            }
        };
        countDownTimer.start();
    }

    @Override public void showMessage(String message) {

    }

    @Override public void showError(ExceptionHandle.ResponeThrowable e) {

    }

    @Override public void showError(String message) {
        // A string-form error leads to another request for the same order detail.
        presenter.loadOrderDetail(orderNo);
    }

    /**
     * Cancelling the timer keeps onFinish from running after destruction. The store returned by
     * the presenter is then closed, and the dispatcher registration made in initData is removed.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            //清除定时器
            countDownTimer.cancel();
            countDownTimer = null;
        }
        presenter.getComponent().close();
        //移除消息监听
        MainActivity.getMessageListener().removeListener(this);
    }

    @Override
    public void onOrderSent(String orderNo) {
        // The host reports a sent order: the header is marked paid, adopts the new number and
        // takes status 1, so end-service taps only ask the user to wait. The back view gets a
        // fresh listener that just finishes the host.
        isPaySuccess = true;
        this.orderNo = orderNo;
        orderStatus = 1;
        chatActivity.getHeadBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatActivity.finish();
            }
        });
    }

    @Override
    public void onMessage(Message message, int left) {
        // Only TextMessages with a non-empty extra are handled. The extra is a tag prefix followed
        // by a payload; for example, "order123" gives orderNo "123".
        if (message.getContent() instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) message.getContent();
            final String extra = textMessage.getExtra();
            if (TextUtils.isEmpty(extra)) {
                return;
            }
            if (extra.startsWith("order")) {//订单消息
                orderNo = extra.substring("order".length());
                //加载订单详情
                presenter.loadOrderDetail(orderNo);
            } else if (extra.startsWith("question")) {//问题消息
                // Any current order is cancelled before the question id replaces orderNo and its
                // detail is loaded by id.
                final String questionId = extra.substring("question".length());
                if (!TextUtils.isEmpty(orderNo)) {
                    //取消此订单
                    presenter.cancelOrder(orderNo);
                }
                orderNo = questionId;
                presenter.loadOrderDetailById(questionId, 1);
            } else if (extra.startsWith("end")) {//结束服务消息
                // Only this branch touches views, so it is posted to the UI thread.
                chatActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showStartServiceState();
                        if (isPaySuccess) {
                            //跳转点评页面
                            Intent intent = new Intent(chatActivity, PublishedCommentActivity.class);
                            intent.putExtra("orderNo", orderNo);
                            chatActivity.finish();
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void showOrderDetail(final OnLineOrderDeatil onLineOrderDeatil) {
        // Status 1 stops the timer and shows the start look, status 2 shows the end look with the
        // remaining time, and any other status shows the start look.
        orderStatus = onLineOrderDeatil.getStatus();
        if (orderStatus == 1) {
            if (countDownTimer != null) {
                //清除定时器
                countDownTimer.cancel();
                countDownTimer = null;
            }
            showStartServiceState();
        } else if (orderStatus == 2) {
            // When unpaid, the side with a stored order record sends one start message tagged
            // "order" plus the number. The store's sent flag is set afterwards, so later detail
            // loads do not send it again.
            if (!isPaySuccess) {
                UserStore userStore = presenter.getComponent();
                OnLineOrderRealmBean onLineOrderRealmBean = userStore.findOnLineOrder(orderNo);
                if (onLineOrderRealmBean != null) {
                    if (!onLineOrderRealmBean.isSend()) {
                        TextMessage startMessage = TextMessage.obtain("开始服务");
                        startMessage.setExtra("order" + orderNo);
                        startMessage.setUserInfo(chatActivity.selfUser);
                        chatActivity.sendTextMessage(startMessage, false);
                        tvEndService.setVisibility(View.INVISIBLE);
                        userStore.setOrderSent(orderNo, true);
                    }
                }
            }
            restTime = onLineOrderDeatil.getRestTime();
            showEndServiceState();
        } else {
            showStartServiceState();
        }
    }
}
