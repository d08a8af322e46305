/*
 * Watches incoming instant-messaging messages and records two kinds of text message through a
 * UserStore, then passes every message on to registered listeners. onReceived reads the extra
 * field of a TextMessage and posts an android.os.Message that wraps the IM message to the handler.
 * The handler then calls one of the two save methods. The handler is built with no Looper
 * argument, so it is bound to the looper of the thread that creates the dispatcher, and the saves
 * run there rather than on the thread that delivers the message.
 */
package com.ralladex.wanda.mvp.ui.main;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.ExchangRealmBean;
import com.ralladex.wanda.mvp.bean.OnLineOrderRealmBean;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageDispatcher implements
        RongIMClient.OnReceiveMessageListener {

    /**
     * Listeners in registration order, with no duplicates.
     */
    private List<MessageListener> listeners;

    /**
     * The what codes are private to this class and select the save method in handleMessage.
     */
    private final int QUESTION_WHAT = 1;
    private final int EXCHANGE_WHAT = 2;

    private UserStore userStore;

    public ChatMessageDispatcher() {
        listeners = new ArrayList<MessageListener>();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case QUESTION_WHAT:
                    handleQuestionMessage(msg);
                    break;
                case EXCHANGE_WHAT:
                    handleExchangeMessage(msg);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 收到提问消息后，保存订单信息
     */
    private void handleQuestionMessage(Message msg) {
        io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
        String questionMessage = ((TextMessage) message.getContent()).getExtra();
        // The order number is whatever follows the "question" prefix, so an extra of
        // "question8801" gives "8801".
        String orderNo = questionMessage.substring("question".length());
        OnLineOrderRealmBean orderRealmBean = new OnLineOrderRealmBean();
        String targetId = message.getTargetId();
        // The account key joins the current account id and the sender's target id with no
        // separator, so "A1" and "T9" give "A1T9".
        orderRealmBean.setAccount(userStore.queryHead().getAccountId() + targetId);
        orderRealmBean.setOrderNo(orderNo);
        orderRealmBean.setUser(false);
        if(userStore!=null) {
            userStore.saveOrder(orderRealmBean);
        }
    }

    /**
     * 收到微信或电话交换请求时，保存交换记录
     */
    private void handleExchangeMessage(Message msg) {
        io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
        String account = message.getUId();
        ExchangRealmBean bean = new ExchangRealmBean();
        bean.setUID(account);
        bean.setHandle(false);

        if(userStore!=null) {
            userStore.saveExchange(bean);
        }
    }

    @Override
    public boolean onReceived(io.rong.imlib.model.Message message,
                              int left) {

        if (message.getContent() instanceof TextMessage) {
            String textMessage = ((TextMessage) message.getContent()).getExtra();
            // The "question" prefix check runs first, so an extra that starts with it never
            // reaches the exact "wechat" or "phone" check.
            if (!TextUtils.isEmpty(textMessage) && textMessage.startsWith("question")) {
                Message msg = new Message();
                msg.obj = message;
                msg.what = QUESTION_WHAT;
                handler.sendMessage(msg);
            } else if(!TextUtils.isEmpty(textMessage)&&(textMessage.equals("wechat")||textMessage.equals("phone"))){
                Message msg = new Message();
                msg.obj = message;
                msg.what = EXCHANGE_WHAT;
                handler.sendMessage(msg);
            }
        }
       //通知注册的监听者
        for (MessageListener listener : new ArrayList<MessageListener>(listeners)) {
            listener.onMessage(message, left);
        }
        // Every message returns false, including the ones queued for saving.
        return false;
    }

    public void addListener(MessageListener listener) {
        // Membership uses equals, so adding a listener that is already present does nothing.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MessageListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void setUserStore(final UserStore userStore) {
        this.userStore = userStore;
    }

    public static interface MessageListener {
        void onMessage(io.rong.imlib.model.Message message, int left);
    }
}
