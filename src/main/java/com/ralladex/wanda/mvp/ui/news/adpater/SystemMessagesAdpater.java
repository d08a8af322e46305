/*
 * Feeds a list of system messages to a RecyclerView and picks one of five row holders from each
 * message's type code. Type 0 shows plain text. Types 1 and 3 share a layout with agree and reject
 * buttons. Types 2 and 4 share a layout with one button that opens question details or order
 * details. Every holder implements ItemBinder, and onBindViewHolder hands it the message at that
 * position. Button actions go back through the hosting SystemMessagesActivity, and a status of 0,
 * 1 or 2 decides the button labels and whether the buttons are enabled.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.SystemMessage;
import com.ralladex.wanda.mvp.bean.UpdateSystemMessageBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.activity.MyWantAnswerActivity;
import com.ralladex.wanda.mvp.ui.main.adapter.ItemBinder;
import com.ralladex.wanda.mvp.ui.news.activity.SystemMessagesActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.OrderDetailsActivity;

import java.util.List;

/**系统消息列表适配器
 * Describe：SystemMessagesAdpater
 */

public class SystemMessagesAdpater extends RecyclerView.Adapter {

    /**
     * These must equal the codes returned by SystemMessage.getType, because getItemViewType passes
     * that code through unchanged as the view type.
     */
    private static final int VIEW_TYPE_TEXT = 0;//纯文本
    private static final int VIEW_TYPE_SELECTOR = 1;//选择操作
    private static final int VIEW_TYPE_SKIP = 2;//跳转操作
    private static final int VIEW_TYPE_EXCHANGE = 3;//换货操作
    private static final int VIEW_TYPE_ORDER_DETAILS = 4;//跳转到订单详情


    /**
     * Stored by reference; getMessages returns this same list, so edits made through it appear
     * after the adapter is notified.
     */
    private List<SystemMessage> messages;


    public SystemMessagesAdpater(List<SystemMessage> messages) {
        this.messages = messages;
    }

    public List<SystemMessage> getMessages() {
        return messages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder result;
        if (viewType == VIEW_TYPE_TEXT) {
            View view = inflater.inflate(R.layout.item_chat_screen_receive_text, parent, false);
            result = new TextViewHolder(view);
        } else if (viewType == VIEW_TYPE_SELECTOR) {
            View view = inflater.inflate(R.layout.item_system_message_select, parent, false);
            result = new SelectorViewHolder(view);
        } else if (viewType == VIEW_TYPE_SKIP) {
            View view = inflater.inflate(R.layout.item_system_message_skip, parent, false);
            result = new SkipViewHolder(view);
        } else if (viewType == VIEW_TYPE_EXCHANGE) {
            // Exchange rows reuse the selector layout; only the holder's behaviour differs.
            View view = inflater.inflate(R.layout.item_system_message_select, parent, false);
            ExchangeViewHolder s = new ExchangeViewHolder(view);
            result = s;
        } else {
            View view = inflater.inflate(R.layout.item_system_message_skip, parent, false);
            result = new OrderDetailsViewHolder(view);
        }
        return result;
    }

    /**
     * The cast holds because every holder built in onCreateViewHolder implements ItemBinder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemBinder) holder).bind(messages.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a message of type 3 gives view type 3, so onCreateViewHolder builds an
        // ExchangeViewHolder for it.
        return messages.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


    /**
     * 系统消息文本
     */
    static class TextViewHolder extends RecyclerView.ViewHolder implements ItemBinder<SystemMessage> {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_content)
        TextView tvContent;

        TextViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; they are null until this call returns.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(SystemMessage message) {

            tvTime.setText(message.getCreatedAt());
            ImageLoader.load(itemView.getContext(), message.getHeadPortrait(), ivIcon);
            //处理文字消息
            tvContent.setText(message.getMessageText());
        }
    }


    /**
     * 动作选择
     */
    static class SelectorViewHolder extends RecyclerView.ViewHolder implements ItemBinder<SystemMessage> {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_exchang_content)
        TextView tvExchangContent;
        @BindView(R.id.btn_exchang_agree)
        Button btnExchangAgree;
        @BindView(R.id.btn_exchang_reject)
        Button btnExchangReject;
        protected SystemMessagesActivity activity;
        private CharSequence agreeLabel;
        private CharSequence rejectLabel;

        public SelectorViewHolder(View itemView) {
            super(itemView);
            // The row's context must be SystemMessagesActivity, otherwise this cast throws
            // ClassCastException while the holder is being created.
            activity = (SystemMessagesActivity) itemView.getContext();
            ButterKnife.bind(this, itemView);
            // The layout's own button texts are saved after binding, so bind can restore them when
            // a recycled row goes from answered or rejected back to pending.
            agreeLabel = btnExchangAgree.getText();
            rejectLabel = btnExchangReject.getText();
        }

        @Override
        public void bind(SystemMessage message) {
            tvTime.setText(message.getCreatedAt());
            ImageLoader.load(itemView.getContext(), message.getHeadPortrait(), ivIcon);
            //处理文字消息
            tvExchangContent.setText(message.getMessageText());


            // Every branch sets both labels, the enabled state and the background, because a
            // recycled row still shows the previous message's state; for example, status 1 gives
            // agree the answered text, restores the reject label, and disables both buttons on
            // gray.
            int status = message.getStatus();
            if (status == 0) {
                //都显示
                btnExchangReject.setEnabled(true);
                btnExchangAgree.setEnabled(true);
                btnExchangAgree.setText(agreeLabel);
                btnExchangReject.setText(rejectLabel);
                btnExchangAgree.setBackgroundResource(R.drawable.but_green_radius10_selector);
            } else {
                if (status == 1) {
                    //已回答
                    btnExchangAgree.setText("已回答");
                    btnExchangReject.setText(rejectLabel);
                } else {//status==2
                    //已拒绝
                    btnExchangAgree.setText(agreeLabel);
                    btnExchangReject.setText("已拒绝");
                }
                btnExchangReject.setEnabled(false);
                btnExchangAgree.setEnabled(false);
                btnExchangAgree.setBackgroundResource(R.drawable.but_gray_radius10_selector);
            }
            // The message travels on both button tags, so onClick and the reject dialog get it
            // without looking up the position.
            btnExchangAgree.setTag(message);
            btnExchangReject.setTag(message);
        }

        @OnClick({R.id.btn_exchang_agree, R.id.btn_exchang_reject})
        public void onClick(View v) {
            SystemMessage tag = (SystemMessage) v.getTag();
            switch (v.getId()) {
                case R.id.btn_exchang_agree://同意
                    //跳到回答界面
                    Intent intent = new Intent(itemView.getContext(), MyWantAnswerActivity.class);
                    // The objective id is a string, and parseInt throws NumberFormatException if
                    // it is not a decimal integer.
                    intent.putExtra("questionId", Integer.parseInt(tag.getObjectiveId()));
                    // getAdapterPosition returns -1 if the row is no longer attached to a
                    // position.
                    intent.putExtra("position", getAdapterPosition());
                    // Started for a result, so the reply arrives in the activity under
                    // REQUEST_CODE_DETAIL.
                    activity.startActivityForResult(intent, SystemMessagesActivity.REQUEST_CODE_DETAIL);
                    break;
                case R.id.btn_exchang_reject://拒绝
                    //弹出拒绝dialog
                    showRejectDialog(tag);
                    break;
            }
        }

        /**
         * The dialog cannot be closed with back or an outside touch, so its two buttons are the
         * only ways out: confirm rejects, ignore just closes.
         */
        protected void showRejectDialog(SystemMessage message) {

            View conentView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.dialog_system_message_reject, null);
            final AlertDialog dialog = new AlertDialog.Builder(itemView.getContext()).setView(conentView).setCancelable(false).show();

            Button edit = conentView.findViewById(R.id.btn_public_edit);
            Button ignore = conentView.findViewById(R.id.btn_public_ignore);


            //拒绝服务
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                        //请求拒绝服务
                        message.setStatus(2);
                        updateStatus(message);
                    }
                }
            });
            //忽略
            ignore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }


        /**
         * Sends only the id and the new status to the activity, then disables both buttons on the
         * spot and copies the reject background onto agree, so the row looks settled without a
         * rebind; the labels stay unchanged until the next bind.
         */
        public void updateStatus(SystemMessage message) {
            UpdateSystemMessageBean updateSystemMessageBean = new UpdateSystemMessageBean();
            updateSystemMessageBean.setMsgId(message.getMsgId());
            updateSystemMessageBean.setStatus(message.getStatus());


            activity.updateMessage(updateSystemMessageBean);
            btnExchangAgree.setEnabled(false);
            btnExchangAgree.setBackgroundDrawable(btnExchangReject.getBackground());
            btnExchangReject.setEnabled(false);
        }
    }


    /**
     * 跳转到问题详情
     */

    static class SkipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemBinder<SystemMessage> {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_exchang_content)
        TextView tvExchangContent;
        @BindView(R.id.btn_exchang_agree)
        Button btnExchangAgree;

        public SkipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(SystemMessage message) {
            tvTime.setText(message.getCreatedAt());
            ImageLoader.load(itemView.getContext(), message.getHeadPortrait(), ivIcon);
            //处理文字消息
            tvExchangContent.setText(message.getMessageText());

            btnExchangAgree.setTag(message);
            // The listener is set on every bind, and it is the holder itself, so the onClick
            // override in OrderDetailsViewHolder takes effect.
            btnExchangAgree.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            SystemMessage tag = (SystemMessage) v.getTag();
            Intent intent = new Intent(itemView.getContext(), HomeProblemDetailsActivity.class);
            // As in the selector, a non-numeric objective id makes parseInt throw.
            intent.putExtra("questionId", Integer.parseInt(tag.getObjectiveId()));
            itemView.getContext().startActivity(intent);
        }
    }


    /**
     * 跳转到订单详情
     */

    static class OrderDetailsViewHolder extends SkipViewHolder {


        public OrderDetailsViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Same layout and bind as the parent; only the destination changes, and the objective id
         * is passed unparsed as the string extra orderNo.
         */
        @Override
        public void onClick(View v) {
            SystemMessage tag = (SystemMessage) v.getTag();
            Intent intent = new Intent(itemView.getContext(), OrderDetailsActivity.class);
            intent.putExtra("orderNo", tag.getObjectiveId());
            itemView.getContext().startActivity(intent);
        }
    }


    /**
     * Each new holder registers itself as the activity's status callback when it is created.
     */
    static class ExchangeViewHolder extends SelectorViewHolder implements SystemMessagesActivity.StatusCallback {


        ExchangeViewHolder(View itemView) {
            super(itemView);
            activity.setCallback(this);
        }

        @Override
        public void bind(SystemMessage message) {
            tvTime.setText(message.getCreatedAt());
            ImageLoader.load(itemView.getContext(), message.getHeadPortrait(), ivIcon);
            tvExchangContent.setText(message.getMessageText());

            int status = message.getStatus();
            if (status == 0) {
                //都显示
                btnExchangReject.setEnabled(true);
                btnExchangAgree.setEnabled(true);
                btnExchangAgree.setText("同意");
                btnExchangReject.setText("拒绝");
                btnExchangAgree.setBackgroundResource(R.drawable.but_green_radius10_selector);
            } else {
                if (status == 1) {
                    //已同意
                    btnExchangAgree.setText("已同意");
                    btnExchangReject.setText("拒绝");
                } else {//status==2
                    //已拒绝
                    btnExchangAgree.setText("同意");
                    btnExchangReject.setText("已拒绝");
                }
                btnExchangReject.setEnabled(false);
                btnExchangAgree.setEnabled(false);
                btnExchangAgree.setBackgroundResource(R.drawable.but_gray_radius10_selector);
            }
            btnExchangAgree.setTag(message);
            btnExchangReject.setTag(message);
        }


        /**
         * Changes no views itself: it passes the message and the new status (1 for agree, 2 for
         * reject) to activity.changeStatus, and the row changes only when onStatusChanged is
         * called.
         */
        @Override
        public void onClick(View v) {
            //根据点击事件判断操作
            SystemMessage tag = (SystemMessage) v.getTag();
            Integer newStatus = null;
            switch (v.getId()) {
                case R.id.btn_exchang_agree:
                    newStatus = 1;
                    break;
                case R.id.btn_exchang_reject:
                    newStatus = 2;
                    break;
            }
            activity.changeStatus(tag, newStatus);
        }


        /**
         * A value of 1 marks agree as done and any other value marks reject; unlike bind, the
         * other label is left as it is. Both buttons are disabled, and agree takes the reject
         * background.
         */
        @Override
        public void onStatusChanged(Integer value) {
            if (value.equals(1)) {
                btnExchangAgree.setText("已同意");
            } else {
                btnExchangReject.setText("已拒绝");
            }
            btnExchangAgree.setEnabled(false);
            btnExchangAgree.setBackgroundDrawable(btnExchangReject.getBackground());
            btnExchangReject.setEnabled(false);
        }
    }
}
