/*
 * Runs a private one-to-one chat with the user passed in the launching Intent. initData reads the
 * extras and the logged-in profile, then asks the presenter for the other user's details, and the
 * presenter's callbacks drive the screen. showMessage stores the online flag and loads history
 * into ChatAdapter, while showExpertDetails chooses the header fragment and the pay dialog. Text,
 * voice and image messages are sent through RongIMClient and, depending on the outcome, are
 * appended to the adapter or deleted. chatAdapter is set only when the history query returns, so
 * the send callbacks and list changes depend on that callback having run.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.ExchangRealmBean;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataSkillBean;
import com.ralladex.wanda.mvp.bean.OnLineOrderRealmBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.contract.ExpertDetailsPageContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.ExpertPresenter;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.mvp.ui.news.adpater.ChatAdapter;
import com.ralladex.wanda.mvp.ui.news.fragment.HeadFragment;
import com.ralladex.wanda.mvp.ui.news.fragment.InputFragment;
import com.ralladex.wanda.mvp.ui.news.fragment.PayDialogFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;
import com.ralladex.wanda.utils.PhotoUtil;
import com.ralladex.wanda.utils.ToastUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//聊天详细界面
public class ChatScreenActivity extends BaseActivity<ExpertPresenter>
        implements View.OnClickListener, View.OnLayoutChangeListener, View.OnTouchListener, ExpertDetailsPageContract.View2 {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.rcv_chat_screen)
    RecyclerView rcvChatScreen;
    @BindView(R.id.ll_chat_screen)
    LinearLayout llChatScreen;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    private InputFragment inputFragment;
    public UserInfo targetUser;
    private ProgressDialog progressDialog;
    private ChatAdapter chatAdapter;
    /**
     * Display height in pixels, read in initScreenMetrics. keyboardThreshold is a third of it: on
     * a 1920-pixel screen, a layout whose bottom moves up by more than 640 counts as the keyboard
     * opening.
     */
    private int screenHeight;
    private int keyboardThreshold;
    private String phone;
    private String wechat;
    /**
     * Request code checked in onActivityResult. A result with this code and result code 346
     * empties the message list.
     */
    public static final int REQUEST_CLEAR_MESSAGES = 0x58;
    public UserInfo selfUser;
    /**
     * Holds the same list object that the history callback hands to ChatAdapter. onActivityResult
     * and removeMessage change it directly and then notify the adapter.
     */
    public List<Message> messages;
    public PayDialogFragment payDialogFragment;
    public String order;
    public HeadFragment headFragment;
    private LinearLayoutManager layoutManager;
    /**
     * Notified with the order id after a successful pay result, once the question message has been
     * sent and the order saved.
     */
    private MessageSentListener messageSentListener;
    private boolean isShow;
    private boolean isOnline;
    private boolean isPaySuccess;
    /**
     * Created together with the adapter when history loads. It is paused in onPause and released
     * and cleared in onDestroy, and the null checks there cover the case where the history
     * callback never ran.
     */
    private VoicePlayerScrollListener scrollLoader;
    private boolean isExpert;
    /**
     * Maximum number of stored messages fetched for this conversation when the list is built.
     */
    private int historyCount = 50;

    /**
     * Callback for whoever registers through setMessageSentListener; it receives the order id from
     * the pay result.
     */
    public interface MessageSentListener {
        void onOrderSent(String order);
    }

    /**
     * Removing chatAdapter mirrors the addListener call made in the history callback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainActivity.getMessageListener().removeListener(chatAdapter);
        if (scrollLoader != null) {
            scrollLoader.release();
            scrollLoader = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (scrollLoader != null) {
            scrollLoader.pause();
        }
        // Each time the screen leaves the foreground, the unread state of this private
        // conversation is cleared; both callback outcomes are ignored.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetUser.getUserId(), new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                onCleared((Boolean) o);
            }

            public void onCleared(Boolean result) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_screen;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        targetUser = intent.getParcelableExtra("target_userInfo");
        isShow = intent.getBooleanExtra("isShow", false);
        // The target user id must parse as an int, or Integer.parseInt throws
        // NumberFormatException. This request is made before the login check below, so it is sent
        // even when the screen then closes.
        presenter.loadExpertDetailsById(Integer.valueOf(Integer.parseInt(targetUser.getUserId())));
        order = intent.getStringExtra("order");
        isPaySuccess = intent.getBooleanExtra("isPaySuccess", false);
        isExpert = intent.getBooleanExtra("isExpert", false);
        // The header back button closes the screen only when no order was passed. onBackPressed
        // clicks this same view, so with an order the back key acts only through a listener
        // attached via getHeadBackView.
        if (TextUtils.isEmpty(order)) {
            appHeadBack.setOnClickListener(this);
        }
        PersonalCenterHeadBean profile = presenter.getComponent().getProfile();
        // Without a stored profile there is no sender identity, so the screen closes and the login
        // screen opens instead of building the chat.
        if (profile == null) {
            ToastUtils.showShort("请先登录");
            finish();
            startActivity(new Intent(activity,LoginActivity.class));
        } else {
            String userId = profile.getAccountId();
            String userName = profile.getNickName();
            String userIcon = profile.getHeadPortrait();
            phone = profile.getPhone();
            wechat = profile.getWechat();
            Uri uri = Uri.parse(userIcon);
            // selfUser is attached as sender info to outgoing voice, image and order messages.
            selfUser = new UserInfo(userId, userName, uri);
            appHeadContent.setText(targetUser.getName());
            llChatScreen.setOnTouchListener(this);
            initProgressDialog();
            PhotoUtil.initPhoto(0x63);
            initInputFragment();
            initScreenMetrics();
            // Created before the details request so that showExpertDetails can pass it the skills.
            // It is set to null there when the user has none.
            payDialogFragment = new PayDialogFragment();
            // The answer arrives in showExpertDetails; the online state requested above arrives in
            // showMessage, which builds the message list.
            presenter.loadExpertDetails(Integer.parseInt(targetUser.getUserId()));
            appHeadRightTxt.setVisibility(View.VISIBLE);
            appHeadRightTxt.setText("设置");
            appHeadRightTxt.setOnClickListener(this);
            headFragment = new HeadFragment();
        }
    }

    /**
     * Replaces any header already in fl_head_content with headFragment, passing the order and the
     * pay flag from the Intent as arguments.
     */
    private void showHeadFragment(String order) {
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        bundle.putBoolean("isPaySuccess", isPaySuccess);
        headFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_head_content, headFragment).commit();
    }

    /**
     * payDialogFragment is null only after showExpertDetails found no skills, in which case a
     * toast is shown instead of the dialog.
     */
    public void showPayDialog() {
        if (payDialogFragment != null) {
            payDialogFragment.show(getSupportFragmentManager(), "payDialogFragment");
        } else {
            ToastUtils.showShort("该用户无认证技能无法开启在线咨询");
        }
    }

    //得到屏幕高度，以其1/3作为软键盘弹出的阈值
    private void initScreenMetrics() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        screenHeight = defaultDisplay.getHeight();
        keyboardThreshold = screenHeight / 3;
        findViewById(R.id.ll_chat_screen).addOnLayoutChangeListener(this);
    }

    //底部输入框
    private void initInputFragment() {
        inputFragment = new InputFragment();
        // commitAllowingStateLoss lets the input bar be added even after the activity state has
        // been saved, where commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_input_container, inputFragment).commitAllowingStateLoss();
    }

    //聊天界面消息列表
    public void initMessageList() {
        //RecyclerView
        layoutManager = new LinearLayoutManager(activity);
        //设置RecyclerView 的LayoutManager
        rcvChatScreen.setLayoutManager(layoutManager);
        //触摸滚动聊天详情屏幕隐藏软件盘
        rcvChatScreen.setOnTouchListener(this);
        //关闭条目变化动画
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rcvChatScreen.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        // The adapter is created not here but in the history callback, which runs later.
        onHistoryMessagesLoadedClearThem();
    }

    private void onHistoryMessagesLoadedClearThem() {
        // Fetches up to historyCount stored messages of this private conversation, passing 0 as
        // the starting message id.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE,
                targetUser.getUserId(), 0, historyCount, new RongIMClient.ResultCallback<List<Message>>() {

                    @Override
                    public void onSuccess(List<Message> list) {
                        // The returned list is reversed in place before display, and the view then
                        // scrolls to the final position; with 50 messages that is index 49.
                        Collections.reverse(list);
                        messages = list;
                        scrollLoader = new VoicePlayerScrollListener(activity, rcvChatScreen);
                        chatAdapter = new ChatAdapter(list, rcvChatScreen, scrollLoader);
                        // Registered with MainActivity's message listener; onDestroy removes it
                        // again.
                        MainActivity.getMessageListener().addListener(chatAdapter);
                        rcvChatScreen.setAdapter(chatAdapter);
                        rcvChatScreen.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        // A failed query is treated as an empty history. The adapter, scroll
                        // listener and registration therefore still exist for the send callbacks
                        // that call chatAdapter.
                        onSuccess(new ArrayList<Message>());
                    }
                });
    }

    //发送图片进度条显示
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("进度");
        progressDialog.setProgress(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_head_back:
                finish();
                break;
            case R.id.app_head_right_txt:
                SetActivity.start(this, targetUser.getUserId());
                break;
        }
    }

    //触摸聊天界面时隐藏软键盘，返回false不消费触摸事件
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //发送消息输入框有键盘就隐藏
        if (inputFragment.getEditText().getVisibility() == View.VISIBLE) {
            InputMethodManager imManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imManager.hideSoftInputFromWindow(inputFragment.getEditText().getWindowToken(), 0);
        }
        return false;
    }

    /**
     * orderMessage decides the result. Order messages are added to the adapter after sending. Any
     * other text message is not added here, and its stored copy is deleted by message id.
     */
    public void sendTextMessage(TextMessage obtain, final boolean orderMessage) {
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetUser.getUserId(), obtain, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message t) {
                if (orderMessage) {
                    chatAdapter.addMessage(t);
                } else {
                    int messageId = t.getMessageId();
                    RongIMClient.getInstance().deleteMessages(new int[]{messageId}, new RongIMClient.ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            onDeleted((Boolean) o);
                        }

                        public void onDeleted(Boolean result) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {

                        }
                    });
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // Error 405 shows the blacklist toast. An order message is still added for any
                // other error. A non-order message, or any message failing with 405, has its
                // stored copy deleted.
                if (405 == errorCode.getValue()) {
                    ToastUtils.showShort("你已经被对方拉入黑名单");
                }
                if (orderMessage && 405 != errorCode.getValue()) {
                    chatAdapter.addMessage(message);
                } else {
                    int messageId = message.getMessageId();
                    RongIMClient.getInstance().deleteMessages(new int[]{messageId}, new RongIMClient.ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            onDeleted((Boolean) o);
                        }

                        public void onDeleted(Boolean result) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Voice messages carry selfUser as sender info. They are added to the list on success and on
     * any error except 405, which only shows the blacklist toast.
     */
    public void sendVoiceMessage(VoiceMessage obtain) {
        obtain.setUserInfo(selfUser);
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetUser.getUserId(), obtain, null, null, new IRongCallback.ISendMessageCallback() {

            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                chatAdapter.addMessage(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (405 == errorCode.getValue()) {
                    ToastUtils.showShort("你已经被对方拉入黑名单");
                } else {
                    chatAdapter.addMessage(message);
                }
            }
        });
    }

    /**
     * Follows the same outcome rules as voice messages, and also reports upload progress through
     * progressDialog.
     */
    public void sendImageMessage(ImageMessage imageMessage) {
        imageMessage.setUserInfo(selfUser);
        RongIMClient.getInstance().sendImageMessage(Conversation.ConversationType.PRIVATE, targetUser.getUserId(), imageMessage, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (405 == errorCode.getValue()) {
                    ToastUtils.showShort("你已经被对方拉入黑名单");
                } else {
                    chatAdapter.addMessage(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                chatAdapter.addMessage(message);
            }

            @Override
            public void onProgress(Message message, int progress) {
                // The first progress report opens the dialog, and it closes once progress reaches
                // 100. It is cancelable, so the user can also close it.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                progressDialog.setProgress(progress);
                if (progress == 100) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code together with result code 346 empties the list, after which the
        // adapter redraws every row.
        if (REQUEST_CLEAR_MESSAGES == requestCode && 346 == resultCode) {
            messages.clear();
            rcvChatScreen.getAdapter().notifyDataSetChanged();
        } else if (PayDialogFragment.payRequestCode == requestCode && resultCode == 200) {
            ToastUtils.showShort("请耐心等待专家接受你的请求");
            String stringExtra = data.getStringExtra("orderId");
            String question = payDialogFragment.getQuestion();
            TextMessage obtain = TextMessage.obtain(question);
            obtain.setExtra("question" + stringExtra);
            obtain.setUserInfo(selfUser);
            sendTextMessage(obtain, true);
            payDialogFragment.dismiss();
            UserStore userStore = presenter.getComponent();
            OnLineOrderRealmBean orderRealmBean = new OnLineOrderRealmBean();
            // The order is stored under the two user ids joined with no separator and marked as
            // placed by this user; self 12 and target 34 give the key 1234.
            orderRealmBean.setAccount(selfUser.getUserId() + targetUser.getUserId());
            orderRealmBean.setOrderNo(stringExtra);
            orderRealmBean.setUser(true);
            userStore.saveOrder(orderRealmBean);
            if (messageSentListener != null) {
                messageSentListener.onOrderSent(stringExtra);
            }
        }
    }

    /**
     * Builds the launch Intent. isShow is put only when the caller is a HomeExpertDataActivity, so
     * only those launches open the pay dialog when the expert details arrive.
     */
    public static void start(Context context, UserInfo targetUserInfo, String order, boolean isPaySuccess, boolean isExpert) {
        Intent intent = new Intent(context, ChatScreenActivity.class);
        Bundle data = new Bundle();
        data.putParcelable("target_userInfo", targetUserInfo);
        if (context instanceof HomeExpertDataActivity) {
            data.putBoolean("isShow", true);
        }
        data.putString("order", order);
        data.putBoolean("isPaySuccess", isPaySuccess);
        data.putBoolean("isExpert", isExpert);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    public void scrollToBottom() {
        // Does nothing until both the layout manager and the adapter exist. With 10 items,
        // lastItemPosition becomes 9 and the list scrolls to position 8.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rcvChatScreen.getLayoutManager();
        if (linearLayoutManager != null) {
            RecyclerView.Adapter adapter = rcvChatScreen.getAdapter();
            if (adapter != null) {
                lastItemPosition = adapter.getItemCount() - 1;
                linearLayoutManager.scrollToPosition(lastItemPosition - 1);
            }
        }
    }

    private int lastItemPosition;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Requiring both bottoms to be non-zero skips the first layout pass. A rise of the bottom
        // edge by more than keyboardThreshold is taken as the keyboard opening and scrolls the
        // list. The opposite branch is empty, so closing the keyboard changes nothing.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyboardThreshold) {
            scrollToBottom();
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyboardThreshold) {

        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {

    }

    @Override
    public void showExpertDetails(ExpertsDetailsBean expertsDetailsBean) {
        // setSkills runs before the check, with whatever list the bean holds. With skills, the
        // header is shown for any order. Without skills, the pay dialog is dropped and the header
        // appears only when an order exists.
        List<HomeExpertDataSkillBean> expertAuths = expertsDetailsBean.getExpertAuths();
        payDialogFragment.setSkills(expertAuths);
        if (expertAuths != null && expertAuths.size() != 0) {
            showHeadFragment(order);
        } else {
            payDialogFragment = null;
            if (!TextUtils.isEmpty(order)) {
                showHeadFragment(order);
                scrollToBottom();
            }
        }
        // isShow is true only for launches from HomeExpertDataActivity; without skills,
        // showPayDialog falls back to its toast.
        if (isShow) {
            showPayDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        // Only the exact string "1" marks the user online; any other value, including null, means
        // offline. Each call rebuilds the list and issues a new history query.
        if ("1".equals(message)) {
            isOnline = true;
        } else {
            isOnline = false;
        }
        initMessageList();
    }

    public String getPhone() {
        return phone;
    }

    public String getWechat() {
        return wechat;
    }

    public ImageView getHeadBackView() {
        return appHeadBack;
    }

    public void setMessageSentListener(MessageSentListener listener) {
        this.messageSentListener = listener;
    }

    public boolean isOnline() {
        return isOnline;
    }

    @Override
    public void onBackPressed() {
        appHeadBack.performClick();
    }

    /**
     * Removes by equals from the shared list and redraws all rows; nothing is deleted from the
     * stored conversation here.
     */
    public void removeMessage(Message message) {
        messages.remove(message);
        if (rcvChatScreen.getAdapter() != null) {
            rcvChatScreen.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Exchange lookup and pay-state storage are passed straight to the presenter's UserStore.
     */
    public ExchangRealmBean getExchangeBean(String key) {
        return presenter.getComponent().getExchange(key);
    }

    public void savePayState(String key, boolean isPay) {
        presenter.getComponent().savePayState(key, isPay);
    }

    public boolean isExpert() {
        return isExpert;
    }

    public boolean isShow() {
        return isShow;
    }
}
