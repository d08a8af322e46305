/*
 * Shows a private chat's messages in a RecyclerView. Each message gets one of fifteen view types,
 * picked from its direction, its content class and the extra string of text messages;
 * onCreateViewHolder maps those types to layouts and to the holders below. The constructor,
 * onMessage and addMessage mark a message "hide" when its minute matches the previous message's
 * minute. They also collect image URLs in list order into pictureUrls, which every picture holder
 * shares for the gallery. An exchange card keeps its handled state in the message's object name,
 * "click": the constructor restores it from the activity's stored exchange beans, and the buttons
 * set it. Holders reach the hosting ChatScreenActivity for users, sending, deletion and online
 * state.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.ExchangRealmBean;
import com.ralladex.wanda.mvp.ui.main.ChatMessageDispatcher;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.mvp.ui.main.adapter.ItemBinder;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.mvp.ui.news.activity.PictureActivity;
import com.ralladex.wanda.mvp.ui.news.activity.VoicePlayerScrollListener;
import com.ralladex.wanda.mvp.ui.news.viewHolder.QuestionViewHolder;
import com.ralladex.wanda.utils.TimeUtils;
import com.ralladex.wanda.utils.ToastUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Incoming messages arrive through onMessage as a ChatMessageDispatcher listener. addMessage
 * appends a message the caller supplies.
 */
public class ChatAdapter extends RecyclerView.Adapter implements ChatMessageDispatcher.MessageListener {
    /**
     * This is the list passed in, not a copy. The adapter appends to it and sets hide and click
     * flags on its messages, so the caller sees every change.
     */
    private List<Message> messages;
    /**
     * Minute resolution with no year. Timestamps are compared as these strings, so messages at
     * 10:03:05 and 10:03:59 on the same day format alike, and the second one hides its time. The
     * formatter is static, so every holder shares it.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * Handed to every voice holder, which calls play with its adapter position on a tap.
     */
    private VoicePlayerScrollListener listener;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. They must
     * stay distinct, because onCreateViewHolder tests them in an if-chain and the first match
     * wins.
     */
    private int viewTypeSendText = 1;
    private int viewTypeReceiveText = 2;
    private int viewTypeSendPicture = 3;
    private int viewTypeReceivePicture = 4;
    private int viewTypeSendVoice = 5;
    private int viewTypeReceiveVoice = 6;
    private int viewTypeReceivePhone = 7;
    private int viewTypeReceiveWechat = 8;
    private int viewTypeSendPhone = 9;
    private int viewTypeSendWechat = 10;
    private int viewTypeAgree = 11;
    private int viewTypeRefuse = 12;
    private int viewTypeOrder = 13;
    /**
     * Question cards use 0. getItemViewType leaves -1 for content that is not text, image or
     * voice.
     */
    private int viewTypeQuestion = 0;
    private int viewTypeEnd = 14;
    /**
     * Remote image URLs in message order, appended by the constructor, onMessage and addMessage.
     * Picture holders get this same list instance, so URLs added later are visible to holders that
     * already exist.
     */
    private ArrayList<String> pictureUrls;

    /**
     * The RecyclerView's context, cast in the constructor. The adapter therefore only works inside
     * a ChatScreenActivity; any other context throws ClassCastException.
     */
    private ChatScreenActivity activity;
    /**
     * Used to scroll to the newest item after each append.
     */
    private RecyclerView recyclerView;

    /**
     * Prepares the given list in place before the first bind: hide flags, exchange states, picture
     * URLs, and the local user on sent messages.
     */
    public ChatAdapter(List<Message> list, RecyclerView recyclerView, VoicePlayerScrollListener listener) {
        messages = list;
        this.listener = listener;
        activity = (ChatScreenActivity) recyclerView.getContext();
        this.recyclerView = recyclerView;
        pictureUrls = new ArrayList<>();
        // Walks the pairs (i, i+1), so it stops one short of the end; with a single message the
        // body never runs. Example: times 10:03:05 and then 10:03:40 format alike, so message i+1
        // is marked "hide".
        for (int i = 0; messages.size() > 0 && i < messages.size() - 1; i++) {
            String time = TimeUtils.millis2String(messages.get(i).getSentTime(), timeFormat);
            String time2 = TimeUtils.millis2String(messages.get(i + 1).getSentTime(), timeFormat);
            Message message = messages.get(i);
            if (message.getContent() instanceof TextMessage) {
                String type = ((TextMessage) message.getContent()).getExtra();
                if (!TextUtils.isEmpty(type) && (TextUtils.equals(type, "wechat") || TextUtils.equals(type, "phone"))) {
                    // For a phone or wechat request, the handled state is restored from the
                    // activity's bean for this UId. "click" makes ExchangViewHolder disable its
                    // buttons, and an empty name keeps them active. With no bean, the object name
                    // is left as it is.
                    ExchangRealmBean exchange = activity.getExchangeBean(message.getUId());
                    if (exchange != null) {
                        message.setObjectName(exchange.isHandle() ? "click" : "");
                    }
                }
            }
            // a message sent in the same minute as the previous one hides its timestamp
            if (TextUtils.equals(time, time2))
                messages.get(i + 1).setExtra("hide");
            // Each image message adds one URL, so pictureUrls follows the list's image order,
            // which the gallery index depends on.
            if (message.getContent() instanceof ImageMessage) {
                pictureUrls.add(((ImageMessage) message.getContent()).getRemoteUri().toString());
            }
            // Sent messages carry the local user, so MessageViewHolder.bind loads the local avatar
            // for them.
            if (message.getMessageDirection() == Message.MessageDirection.SEND)
                message.getContent().setUserInfo(activity.selfUser);
        }
        // The loop never reaches the last message, so its picture URL and sender user are handled
        // here. The last message gets no exchange-state restore.
        if (messages.size() > 0) {
            Message message = messages.get(messages.size() - 1);
            if (message.getContent() instanceof ImageMessage) {
                pictureUrls.add(((ImageMessage) (messages.get(messages.size() - 1).getContent())).getRemoteUri().toString());
            }
            if (message.getMessageDirection() == Message.MessageDirection.SEND)
                message.getContent().setUserInfo(activity.selfUser);
        }
    }

    /**
     * Inflates the layout for the code that getItemViewType returns. Received phone and wechat
     * requests get ExchangViewHolder, which has agree and reject buttons. The result cards use the
     * read-only ExchangResultViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == viewTypeQuestion) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_question, parent, false);
            viewHolder = new QuestionViewHolder(view);
        } else if (viewType == viewTypeSendText) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_send_text, parent, false);
            viewHolder = new TextMessageViewHolder(view);
        } else if (viewType == viewTypeReceiveText) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_receive_text, parent, false);
            viewHolder = new TextMessageViewHolder(view);
        } else if (viewType == viewTypeSendPicture) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_send_picture, parent, false);
            // Both picture branches pass the same pictureUrls instance.
            viewHolder = new PictureMessageViewHolder(view, pictureUrls);
        } else if (viewType == viewTypeReceivePicture) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_receive_picture, parent, false);
            viewHolder = new PictureMessageViewHolder(view, pictureUrls);
        } else if (viewType == viewTypeSendVoice) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_send_voice, parent, false);
            viewHolder = new VoiceMessageViewHolder(view, listener);
        } else if (viewType == viewTypeReceiveVoice) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_receive_voice, parent, false);
            viewHolder = new VoiceMessageViewHolder(view, listener);
        } else if (viewType == viewTypeReceivePhone) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_receive_exchange_phone, parent, false);
            viewHolder = new ExchangViewHolder(view);
        } else if (viewType == viewTypeReceiveWechat) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_receive_exchange_wechat, parent, false);
            viewHolder = new ExchangViewHolder(view);
        } else if (viewType == viewTypeSendPhone || viewType == viewTypeSendWechat || viewType == viewTypeRefuse || viewType == viewTypeOrder || viewType == viewTypeEnd) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_reject, parent, false);
            viewHolder = new ExchangResultViewHolder(view);
        } else if (viewType == viewTypeAgree) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_agree, parent, false);
            viewHolder = new ExchangResultViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Every holder is cast to ItemBinder and given the message at this position. The holder must
     * match the view type, because each bind casts the content to its own message class; for
     * example, the picture holder casts to ImageMessage.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemBinder binder = (ItemBinder) holder;
        binder.bind(messages.get(position));
    }

    @Override
    public int getItemCount() {
        // The count is always the shared list's size, so appends must be followed by a notify
        // call, as onMessage and addMessage do.
        return messages.size();
    }

    /**
     * Received text is matched on exact extras first, then on substrings, in this order. An extra
     * such as "question_end" contains both "question" and "end", so it becomes a question card.
     * agreePhone and agreeWechat map to the same agree card as agree.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        Message message = messages.get(position);
        MessageContent content = message.getContent();
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            if (content instanceof TextMessage) {
                if ("phone".equals(((TextMessage) content).getExtra()))
                    viewType = viewTypeReceivePhone;
                else if ("wechat".equals(((TextMessage) content).getExtra()))
                    viewType = viewTypeReceiveWechat;
                else if ("agree".equals(((TextMessage) content).getExtra()))
                    viewType = viewTypeAgree;
                else if ("refuse".equals(((TextMessage) content).getExtra()))
                    viewType = viewTypeRefuse;
                else if ("agreePhone".equals(((TextMessage) content).getExtra()))
                    viewType = viewTypeAgree;
                else if ("agreeWechat".equals(((TextMessage) content).getExtra()))
                    viewType = viewTypeAgree;
                else if (!TextUtils.isEmpty(((TextMessage) content).getExtra()) && ((TextMessage) content).getExtra().contains("question")) {
                    // A side effect of the type lookup: the content's user is set to the target
                    // user before the holder binds it.
                    content.setUserInfo(activity.targetUser);
                    viewType = viewTypeQuestion;
                } else if (!TextUtils.isEmpty(((TextMessage) content).getExtra()) && ((TextMessage) content).getExtra().contains("order"))
                    viewType = viewTypeOrder;
                else if (!TextUtils.isEmpty(((TextMessage) content).getExtra()) && ((TextMessage) content).getExtra().contains("end"))
                    viewType = viewTypeEnd;
                else
                    viewType = viewTypeReceiveText;
            } else if (content instanceof ImageMessage)
                viewType = viewTypeReceivePicture;
            else if (content instanceof VoiceMessage)
                viewType = viewTypeReceiveVoice;
        } else {
            // Any direction other than RECEIVE lands here. Sent text checks fewer extras than
            // received text, so agreePhone, agreeWechat, order and end fall through to a plain
            // sent text bubble.
            if (content instanceof TextMessage) {
                if ("phone".equals(((TextMessage) content).getExtra()))
                    viewType = viewTypeSendPhone;
                else if ("wechat".equals(((TextMessage) content).getExtra()))
                    viewType = viewTypeSendWechat;
                else if ("agree".equals(((TextMessage) content).getExtra()))
                    viewType = viewTypeAgree;
                else if ("refuse".equals(((TextMessage) content).getExtra()))
                    viewType = viewTypeRefuse;
                else if (!TextUtils.isEmpty(((TextMessage) content).getExtra()) && ((TextMessage) content).getExtra().contains("question")) {
                    // Same side effect as the received branch: question cards always show the
                    // target user, whichever side sent them.
                    content.setUserInfo(activity.targetUser);
                    viewType = viewTypeQuestion;
                } else
                    viewType = viewTypeSendText;
            } else if (content instanceof ImageMessage)
                viewType = viewTypeSendPicture;
            else if (content instanceof VoiceMessage)
                viewType = viewTypeSendVoice;

        }
        return viewType;
    }

    /**
     * Accepts only private-conversation messages whose sender id equals the target user's id; all
     * others are dropped. The content must carry user info, because it is read first. The hide
     * flag is decided against the list's last item at call time, before the append is posted.
     */
    @Override
    public void onMessage(Message message, int pi) {
        if (message.getContent().getUserInfo().getUserId().equals(activity.targetUser.getUserId())) {
            if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                if (messages != null) {
                    if (messages.size() > 0) {
                        String time1 = TimeUtils.millis2String(messages.get(messages.size() - 1).getSentTime(), timeFormat);
                        String time2 = TimeUtils.millis2String(message.getSentTime(), timeFormat);
                        if (TextUtils.equals(time1, time2)) {
                            message.setExtra("hide");
                        }
                    }
                    if (message.getContent() instanceof TextMessage) {
                        String type = ((TextMessage) message.getContent()).getExtra();
                        // For an agree or refuse reply, the header fragment is told the result. It
                        // goes to the wechat handler when the text contains the literal checked
                        // below, and to the phone handler otherwise.
                        if ("agree".equals(type) || "refuse".equals(type)) {
                            boolean isAgree = false;
                            if ("agree".equals(type))
                                isAgree = true;
                            if (((TextMessage) message.getContent()).getContent().contains("微信")) {
                                // The copy is needed because the anonymous Runnable can only
                                // capture an effectively final local.
                                boolean finalIsAgree = isAgree;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        activity.headFragment.onWechatExchangeResult(finalIsAgree);
                                    }
                                });
                            } else {
                                boolean finalIsAgree = isAgree;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        activity.headFragment.onPhoneExchangeResult(finalIsAgree);
                                    }
                                });
                            }
                        }
                    }
                    // The message is appended after its hide flag is set, so its first bind
                    // already sees the flag. The list is appended on the UI thread, together with
                    // the notify and the scroll, so no bind sees it grow in between.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            messages.add(message);
                            if (message.getContent() instanceof ImageMessage) {
                                pictureUrls.add(((ImageMessage) message.getContent()).getRemoteUri().toString());
                            }
                            notifyItemInserted(getItemCount() - 1);
                            recyclerView.scrollToPosition(getItemCount() - 1);
                        }
                    });
                }
            }
        }
    }

    /**
     * Does the same minute check as onMessage, then appends and notifies on the calling thread;
     * onMessage, by contrast, posts its append to the UI thread. A text message whose extra starts
     * with "question" gets the target user.
     */
    public void addMessage(Message message) {
        if (messages.size() > 0) {
            String time1 = TimeUtils.millis2String(messages.get(messages.size() - 1).getSentTime(), timeFormat);
            String time2 = TimeUtils.millis2String(message.getSentTime(), timeFormat);
            if (TextUtils.equals(time1, time2))
                message.setExtra("hide");
        }
        // The user info below is set after the add but before notifyItemInserted, so the first
        // bind already sees it.
        messages.add(message);
        if (message.getContent() instanceof ImageMessage) {
            pictureUrls.add(((ImageMessage) message.getContent()).getRemoteUri().toString());
        } else if (message.getContent() instanceof TextMessage) {
            String extra = ((TextMessage) message.getContent()).getExtra();
            if (extra != null && extra.startsWith("question"))
                message.getContent().setUserInfo(activity.targetUser);
        }
        // getItemCount() - 1 is the index of the message just added; for example, the eighth
        // message goes to index 7, which is also the scroll target.
        notifyItemInserted(getItemCount() - 1);
        recyclerView.scrollToPosition(getItemCount() - 1);
    }

    /**
     * Shows an image message's thumbnail and opens a gallery of all the chat's images on tap.
     */
    static class PictureMessageViewHolder extends MessageViewHolder {
        @BindView(R.id.iv_content)
        ImageView ivContent;
        private ArrayList<String> pictureUrls;

        public PictureMessageViewHolder(View itemView, ArrayList<String> urls) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            pictureUrls = urls;
        }

        @Override
        public void bind(Message d) {
            super.bind(d);
            ImageMessage imageMessage = (ImageMessage) d.getContent();
            // The listener is set on every bind because holders are recycled, and it captures this
            // bind's message. indexOf finds the first equal URL, so two messages with the same
            // remote URL both open at the earlier index; it gives -1 if the URL is missing.
            ivContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = imageMessage.getRemoteUri().toString();
                    PictureActivity.start(itemView.getContext(), pictureUrls.indexOf(url), pictureUrls);
                }
            });
            // The thumbnail is loaded from the path of the thumb URI, while the gallery receives
            // remote URLs.
            ImageLoader.loadImage(itemView.getContext(), imageMessage.getThumUri().getPath(),
                    ivContent);
        }
    }

    /**
     * A voice bubble whose width grows with the clip duration; tapping the frame asks the listener
     * to play the clip.
     */
    public static class VoiceMessageViewHolder extends MessageViewHolder {

        @BindView(R.id.iv_voice)
        public ImageView ivVoice;
        @BindView(R.id.fl_content)
        public FrameLayout flContent;
        @BindView(R.id.tv_duration)
        public TextView tvDuration;
        public VoicePlayerScrollListener listener;

        public VoiceMessageViewHolder(View itemView, VoicePlayerScrollListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @Override
        public void bind(Message d) {
            super.bind(d);
            VoiceMessage voiceMessage = (VoiceMessage) d.getContent();
            int duration = voiceMessage.getDuration();
            ViewGroup.LayoutParams layoutParams = flContent.getLayoutParams();
            float basew = App.getInstance().getResources().getDimension(R.dimen.y118);
            // The width grows linearly from the y118 dimension at duration 0 to y338 at duration
            // 60. For example, 30 gives basew + (y338 - basew) * 0.5, halfway between them.
            // Durations above 60 give widths past y338.
            layoutParams.width = (int) (basew + (App.getInstance().getResources().getDimension(R.dimen.y338) - basew) * duration / 60f);
            flContent.setLayoutParams(layoutParams);
            // The message is stored as the frame's tag, so onClick reads it without a list lookup.
            flContent.setTag(voiceMessage);
            flContent.setOnClickListener(this);
            // A duration of 12 shows as 12'.
            tvDuration.setText(duration + "'");
        }

        /**
         * super.onClick first handles the status and avatar ids; playback runs only for
         * fl_content. getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the adapter
         * is updating.
         */
        @Override
        public void onClick(View v) {
            super.onClick(v);
            if (R.id.fl_content == v.getId()) {
                VoiceMessage voiceMessage = (VoiceMessage) v.getTag();
                listener.play(getAdapterPosition(), voiceMessage);
            }
        }
    }

    /**
     * A text bubble that shows the message text after the base time, status and avatar handling.
     */
    static class TextMessageViewHolder extends MessageViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_content)
        TextView tvContent;

        public TextMessageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Message d) {
            super.bind(d);
            TextMessage textMessage = (TextMessage) d.getContent();
            tvContent.setText(textMessage.getContent());
        }

    }

    /**
     * Card for a received phone or wechat exchange request, with agree and reject buttons. The
     * handled state lives in the message's object name: "click" disables both buttons and greys
     * the agree button, and anything else re-enables them, so a recycled holder shows each
     * message's own state.
     */
    public static class ExchangViewHolder extends MessageViewHolder {
        @BindView(R.id.tv_exchang_content)
        TextView tvExchangContent;
        @BindView(R.id.btn_exchang_agree)
        Button btnExchangAgree;
        @BindView(R.id.btn_exchang_reject)
        Button btnExchangReject;

        public ExchangViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Message d) {
            super.bind(d);
            btnExchangAgree.setTag(d);
            btnExchangReject.setTag(d);
            btnExchangAgree.setOnClickListener(this);
            btnExchangReject.setOnClickListener(this);
            // The reject button's background is left as it is in both branches; only the agree
            // button changes colour.
            if ("click".equals(d.getObjectName())) {
                btnExchangAgree.setClickable(false);
                btnExchangAgree.setBackgroundResource(R.drawable.but_gray_radius10_selector);
                btnExchangReject.setClickable(false);
            } else {
                btnExchangAgree.setClickable(true);
                btnExchangReject.setClickable(true);
                btnExchangAgree.setBackgroundResource(R.drawable.but_green_radius10_selector);
            }
        }


        /**
         * Agree sends a reply with extra "agree". It sends the wechat id when the shown text
         * contains the literal below, and the phone number otherwise; if no wechat is bound, it
         * shows a toast and sends or marks nothing. Both buttons set the object name to "click"
         * for later binds of this message, and call savePayState with the message UId.
         */
        @Override
        public void onClick(View v) {
            super.onClick(v);
            switch (v.getId()) {
                case R.id.btn_exchang_agree: {
                    Message message = (Message) v.getTag();
                    // activity is the ChatScreenActivity held by MessageViewHolder. It supplies
                    // the local user, the contact data and the send calls.
                    String selfName = activity.selfUser.getName();
                    TextMessage textMessage = null;
                    if (tvExchangContent.getText().toString().contains("交换微信")) {
                        String weChat = activity.getWechat();
                        if (TextUtils.isEmpty(weChat)) {
                            ToastUtils.showShort("请先绑定微信号");
                            return;
                        }
                        textMessage = TextMessage.obtain(selfName + "的微信号：" + weChat);
                        textMessage.setExtra("agree");
                    } else {
                        textMessage = TextMessage.obtain(selfName + "的手机号：" + activity.getPhone());
                        textMessage.setExtra("agree");
                    }
                    message.setObjectName("click");
                    textMessage.setUserInfo(activity.selfUser);
                    activity.sendTextMessage(textMessage, false);
                    activity.savePayState(message.getUId(), true);
                    btnExchangAgree.setBackgroundResource(R.drawable.but_gray_radius10_selector);
                    btnExchangAgree.setClickable(false);
                    btnExchangReject.setClickable(false);
                    break;
                }
                // Reject sends a refusal text naming the target user, with extra "refuse", which
                // getItemViewType maps to the refuse card.
                case R.id.btn_exchang_reject:
                    Message message = (Message) v.getTag();
                    message.setObjectName("click");
                    TextMessage textMessage = TextMessage.obtain("你已拒绝" + activity.targetUser.getName() + "的请求");
                    textMessage.setExtra("refuse");
                    textMessage.setUserInfo(activity.selfUser);
                    activity.sendTextMessage(textMessage, true);
                    activity.savePayState(message.getUId(), true);
                    btnExchangAgree.setBackgroundResource(R.drawable.but_gray_radius10_selector);
                    btnExchangAgree.setClickable(false);
                    btnExchangReject.setClickable(false);
                    break;
            }
        }
    }

    /**
     * Read-only card for exchange results, orders and ends. It extends ViewHolder directly, so it
     * has no time, status or avatar views.
     */
    static class ExchangResultViewHolder extends RecyclerView.ViewHolder implements ItemBinder<Message> {
        @BindView(R.id.tv_exchang_content)
        TextView tvExchangContent;

        public ExchangResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sent messages and every agree variant show the message text as it is, and so do received
         * messages whose extra starts with order or end. Any other received message, such as a
         * refusal, shows the sender's name from its user info followed by a fixed literal.
         */
        @Override
        public void bind(Message d) {
            TextMessage textMessage = (TextMessage) d.getContent();
            String type = ((TextMessage) d.getContent()).getExtra();
            if (d.getMessageDirection() == Message.MessageDirection.SEND || "agree".equals(type) || "agreeWechat".equals(type) || "agreePhone".equals(type))
                tvExchangContent.setText(textMessage.getContent());
            else {
                if (type != null && (type.startsWith("order") || type.startsWith("end")))
                    tvExchangContent.setText(textMessage.getContent());
                else
                    tvExchangContent.setText(textMessage.getUserInfo().getName() + "拒绝了你的请求");
            }
        }
    }

    /**
     * Base holder for chat bubbles, with time, send status and avatar. activity stays null when
     * the item's context is not a ChatScreenActivity; then no click listeners are set and the
     * avatar is never greyed.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemBinder<Message> {
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_states)
        TextView tvStates;
        @BindView(R.id.iv_icon)
        public ImageView imvIcon;


        ChatScreenActivity activity;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (itemView.getContext() instanceof ChatScreenActivity)
                activity = (ChatScreenActivity) itemView.getContext();
        }

        @Override
        public void bind(Message d) {
            // The time is formatted and set even when the label is hidden, so a reused holder only
            // needs the visibility switch.
            String time = TimeUtils.millis2String(d.getSentTime(), timeFormat);
            if ("hide".equals(d.getExtra()))
                tvTime.setVisibility(View.GONE);
            else
                tvTime.setVisibility(View.VISIBLE);
            if (itemView.getContext() instanceof ChatScreenActivity) {
                if (d.getMessageDirection() == Message.MessageDirection.SEND) {
                    // Only failed sends show the status view. INVISIBLE keeps its space for the
                    // other sent messages.
                    tvStates.setVisibility(d.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.INVISIBLE);
                    tvStates.setOnClickListener(this);
                    tvStates.setTag(d);
                }
                imvIcon.setOnClickListener(this);
                // The keyed tag keeps the message apart from any plain tag on the icon; onClick
                // reads it back with the same key.
                imvIcon.setTag(R.id.iv_icon, d);
            }
            tvTime.setText(time);

            ImageLoader.loadAvatar(itemView.getContext(), d.getContent().getUserInfo().getPortraitUri().toString(), imvIcon);
            if (activity == null) {
                imvIcon.setColorFilter(null);
            } else {
                // grey out the other side's avatar while they are offline
                if (!activity.isOnline() && d.getMessageDirection() != Message.MessageDirection.SEND) {
                    // Saturation 0 makes the avatar greyscale. Every other case resets the filter
                    // to null, because holders are recycled.
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                    imvIcon.setColorFilter(filter);
                } else
                    imvIcon.setColorFilter(null);
            }
        }

        @Override
        public void onClick(View v) {
            // If the delete fails, nothing happens and the message stays marked as failed. On
            // success, it is removed from the list and sent again as the same kind of message.
            if (v.getId() == R.id.tv_states) {
                Message d = (Message) v.getTag();
                // resend a failed message: delete it locally, then send it again
                RongIMClient.getInstance().deleteMessages(new int[]{d.getMessageId()}, new RongIMClient.ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        onDeleteResult((Boolean) o);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }

                    // The Boolean result is ignored. Any success removes the message from the
                    // activity, then sends the same content object again: voice and image by their
                    // own methods, everything else as text.
                    public void onDeleteResult(Boolean value) {
                        if (activity != null) {
                            activity.removeMessage(d);
                            if (d.getContent() instanceof VoiceMessage) {
                                activity.sendVoiceMessage((VoiceMessage) d.getContent());
                            } else if (d.getContent() instanceof ImageMessage) {
                                activity.sendImageMessage((ImageMessage) d.getContent());
                            } else {
                                activity.sendTextMessage((TextMessage) d.getContent(), true);
                            }
                        }
                    }
                });
            } else if (v.getId() == R.id.iv_icon) {
                // The sender's user id must parse as a decimal int; otherwise Integer.parseInt
                // throws NumberFormatException.
                Message d = (Message) v.getTag(R.id.iv_icon);
                String id = d.getContent().getUserInfo().getUserId();
                HomeExpertDataActivity.start(activity, Integer.parseInt(id), null);
            }
        }
    }
}
