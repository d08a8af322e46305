/*
 * Shows a chat history in a RecyclerView where the user ticks messages to share. Each
 * ShareMessageBean wraps a Message. getItemViewType maps the message's direction and content class
 * to a type code, onCreateViewHolder inflates the matching send or receive layout, and
 * onBindViewHolder hands the bean to that holder. Every holder has a check button whose click
 * flips the bean's check flag and swaps the drawable, so the selection lives in the beans rather
 * than the views. Picture holders share one list of remote image URIs, built in the constructor,
 * to open a gallery at the tapped image.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.ShareMessageBean;
import com.ralladex.wanda.mvp.ui.main.adapter.ItemBinder;
import com.ralladex.wanda.mvp.ui.news.activity.PictureActivity;
import com.ralladex.wanda.mvp.ui.news.activity.VoicePlayerScrollListener;
import com.ralladex.wanda.utils.TimeUtils;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

public class ShareRecordAdapter extends RecyclerView.Adapter{

    private List<ShareMessageBean> messages;
    /**
     * These type codes are returned by getItemViewType and matched in onCreateViewHolder, so both
     * methods must use the same six values.
     */
    private int viewTypeSendText = 1;
    private int viewTypeReceiveText =2;
    private int viewTypeSendPicture =3;
    private int viewTypeReceivePicture =4;
    private int viewTypeSendVoice =5;
    private int viewTypeReceiveVoice =6;
    private VoicePlayerScrollListener voicePlayer;
    private ArrayList<String> imageUris;
    private RecyclerView recyclerView;

    /**
     * Collects the remote URIs of image messages in list order, so a URI's index in imageUris is
     * its place in the gallery. The list is built only here, so images appended to the list later
     * are not included.
     */
    public ShareRecordAdapter(ArrayList<ShareMessageBean> list, VoicePlayerScrollListener voicePlayer, RecyclerView recyclerView) {
        this.voicePlayer = voicePlayer;
        messages = list;
        imageUris = new ArrayList<>();
        this.recyclerView = recyclerView;
        for (int i = 0; i < list.size(); i++) {
            Message message = list.get(i).getMessage();
            MessageContent messageContent = message.getContent();
            if( messageContent instanceof ImageMessage){
                imageUris.add(((ImageMessage) message.getContent()).getRemoteUri().toString());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        // Each content kind has one holder class for both directions; only the inflated layout
        // differs.
        if (viewType == viewTypeSendText) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_send_text,parent,false);
            holder= new TextMessageViewHolder(view);
        }else if(viewType == viewTypeReceiveText){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_receive_text,parent,false);
            holder= new TextMessageViewHolder(view);
        }else if(viewType == viewTypeSendPicture){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_send_picture,parent,false);
            holder = new PictureMessageViewHolder(view,imageUris);
        }else if(viewType == viewTypeReceivePicture){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_receive_picture,parent,false);
            holder = new PictureMessageViewHolder(view,imageUris);
        }else if(viewType == viewTypeSendVoice){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_send_voice,parent,false);
            holder = new VoiceMessageViewHolder(view,voicePlayer);
        }else if(viewType==viewTypeReceiveVoice){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_receive_voice,parent,false);
            holder = new VoiceMessageViewHolder(view,voicePlayer);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is treated as an ItemBinder. Voice holders are cast explicitly so that
        // their bind taking a ShareMessageBean is the one called; it passes the inner Message on
        // to the superclass.
        ItemBinder binder = (ItemBinder) holder;
        if(binder instanceof VoiceMessageViewHolder){
            ((VoiceMessageViewHolder) binder).bind(messages.get(position));
        }else {
            binder.bind(messages.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Received messages map to codes 2, 4 and 6, and all others to 1, 3 and 5. For example, an
        // outgoing ImageMessage gives 3, which onCreateViewHolder turns into the send-picture
        // layout.
        Message message = messages.get(position).getMessage();
        MessageContent content = message.getContent();
        if(message.getMessageDirection() == Message.MessageDirection.RECEIVE){
            //收到
            if(content instanceof TextMessage){
                return viewTypeReceiveText;
            }else if(content instanceof ImageMessage){
                return viewTypeReceivePicture;
            }else if(content instanceof VoiceMessage){
                return viewTypeReceiveVoice;
            }
        }else {
            //发出
            if(content instanceof TextMessage){
                return viewTypeSendText;
            }else if(content instanceof ImageMessage){
                return viewTypeSendPicture;
            }else if(content instanceof VoiceMessage){
                return viewTypeSendVoice;
            }
        }
        return -1;
    }


    static class TextMessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,ItemBinder<ShareMessageBean>{
        @BindView(R.id.ibt_text)
        ImageButton ibtText;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_icon)
        ImageView imvIcon;
        @BindView(R.id.tv_time)
        TextView tvTime;

        /**
         * The check button is shown on every text item, because the whole screen is for selecting
         * messages.
         */
        public TextMessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ibtText.setVisibility(View.VISIBLE);

        }

        @Override
        public void bind(ShareMessageBean shareMessage) {
            Message message = shareMessage.getMessage();
            // The time text is always set. An extra of "hide" only collapses the view with GONE,
            // so it takes no space.
            String newTime = TimeUtils.millis2String(message.getSentTime(),ChatAdapter.timeFormat);
            if ("hide".equals(message.getExtra())) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
            }
            tvTime.setText(newTime);
            TextMessage messageContent = (TextMessage) message.getContent();
            tvContent.setText(messageContent.getContent());
            // The drawable is recomputed from the bean's flag on every bind, so a recycled holder
            // never shows another item's selection.
            if (shareMessage.isCheck()){
                ibtText.setBackgroundResource(R.drawable.checked_select);
            }else {
                ibtText.setBackgroundResource(R.drawable.check_normal);
            }
            ibtText.setTag(shareMessage);
            ibtText.setOnClickListener(this);
            // The avatar URL comes from the user info attached to the message content, not from
            // the Message itself.
            ImageLoader.loadAvatar(itemView.getContext(),messageContent.getUserInfo().getPortraitUri().toString(),imvIcon);
        }

        @Override
        public void onClick(View v) {
            // The drawable is set to match the opposite of the current flag, then the flag is
            // flipped. The view and the bean therefore end in the same state, for example
            // unchecked becomes checked_select with isCheck true.
            ShareMessageBean shareMessage = (ShareMessageBean) v.getTag();
            if (shareMessage.isCheck()){
                ibtText.setBackgroundResource(R.drawable.check_normal);
            }else {
                ibtText.setBackgroundResource(R.drawable.checked_select);
            }
            shareMessage.setCheck(!shareMessage.isCheck());
        }
    }

    public static class VoiceMessageViewHolder extends ChatAdapter.VoiceMessageViewHolder {
        @BindView(R.id.ibt_voice)
        ImageButton ibtVoice;

        /**
         * No ButterKnife.bind call appears here, so ibtVoice must already be bound when the
         * superclass constructor returns.
         */
        public VoiceMessageViewHolder(View itemView, VoicePlayerScrollListener acivity) {
            super(itemView, acivity);
            ibtVoice.setVisibility(View.VISIBLE);
        }

        public void bind(ShareMessageBean shareMessage) {
            // The superclass fills the voice item from the inner message. This method adds the
            // check state and sets this holder as the button's listener.
            super.bind(shareMessage.getMessage());
            if (shareMessage.isCheck()){
                ibtVoice.setBackgroundResource(R.drawable.checked_select);
            }else {
                ibtVoice.setBackgroundResource(R.drawable.check_normal);
            }
            ibtVoice.setTag(shareMessage);
            ibtVoice.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Superclass handling runs for every click first. Only the ibt_voice id goes on to
            // toggle the selection, in the same order as the text holder.
            super.onClick(v);
            switch (v.getId()){
                case R.id.ibt_voice:
                    ShareMessageBean shareMessage = (ShareMessageBean) v.getTag();
                    if (shareMessage.isCheck()){
                        ibtVoice.setBackgroundResource(R.drawable.check_normal);
                    }else {
                        ibtVoice.setBackgroundResource(R.drawable.checked_select);
                    }
                    shareMessage.setCheck(!shareMessage.isCheck());
                    break;
            }
        }
    }


    static class PictureMessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,ItemBinder<ShareMessageBean>{
        @BindView(R.id.ibt_picture)
        ImageButton ibtPicture;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.iv_icon)
        ImageView imvIcon;
        @BindView(R.id.tv_time)
        TextView tvTime;
        /**
         * This is the same list object as the adapter's imageUris, shared by every picture holder.
         */
        private ArrayList<String> imageUris;

        public PictureMessageViewHolder(View itemView, ArrayList<String> imageUris) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.imageUris = imageUris;
            ibtPicture.setVisibility(View.VISIBLE);
        }

        @Override
        public void bind(ShareMessageBean shareMessage) {
            Message message = shareMessage.getMessage();
            ImageMessage messageContent = (ImageMessage) message.getContent();
            String newTime = TimeUtils.millis2String(message.getSentTime(),ChatAdapter.timeFormat);
            if ("hide".equals(message.getExtra())) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
            }
            tvTime.setText(newTime);
            if (shareMessage.isCheck()){
                ibtPicture.setBackgroundResource(R.drawable.checked_select);
            }else {
                ibtPicture.setBackgroundResource(R.drawable.check_normal);
            }
            ibtPicture.setTag(shareMessage);
            ibtPicture.setOnClickListener(this);
            // The thumbnail loads from the local path of the thumb URI. Tapping it opens the full
            // image list using remote URIs.
            ImageLoader.loadImage(App.getInstance(), messageContent.getThumUri().getPath(), ivContent);
            ivContent.setOnClickListener(this);
            // Stored under the iv_content key, and read back with that same key in onClick.
            ivContent.setTag(R.id.iv_content,shareMessage);
            ImageLoader.loadAvatar(itemView.getContext(),messageContent.getUserInfo().getPortraitUri().toString(),imvIcon);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_content:
                    // The tapped image's remote URI is looked up in imageUris to get
                    // PictureActivity's start index. For example, the third image message in the
                    // list opens at index 2.
                    ShareMessageBean shareMessage = (ShareMessageBean) v.getTag(R.id.iv_content);
                    MessageContent messageContent = shareMessage.getMessage().getContent();
                    String s = ((ImageMessage) messageContent).getRemoteUri().toString();
                    PictureActivity.start(itemView.getContext(), imageUris.indexOf(s), imageUris);
                    break;
                case R.id.ibt_picture:
                    // Same toggle as the text holder: the drawable is set from the opposite of the
                    // flag, then the flag is flipped.
                    ShareMessageBean checkedMessage = (ShareMessageBean) v.getTag();
                    if (checkedMessage.isCheck()){
                        ibtPicture.setBackgroundResource(R.drawable.check_normal);
                    }else {
                        ibtPicture.setBackgroundResource(R.drawable.checked_select);
                    }
                    checkedMessage.setCheck(!checkedMessage.isCheck());
                    break;

            }
        }
    }
}
