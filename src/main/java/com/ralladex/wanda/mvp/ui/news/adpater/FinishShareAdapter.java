/*
 * Renders a recorded chat as a list: a question card plus text, picture and voice messages, each
 * drawn on one side or the other. getItemViewType sorts each record by its question flag, by
 * whether its account matches ownerAccountId, and by the shape of its context string.
 * onCreateViewHolder maps those seven codes to layouts and holders, and onBindViewHolder passes
 * the record to the holder's bind. Every picture holder shares one list of picture URLs for
 * opening a gallery, and every voice holder shares one AudioPlayer for playback.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.ShareRecordBean;
import com.ralladex.wanda.mvp.ui.main.adapter.ItemBinder;
import com.ralladex.wanda.mvp.ui.news.activity.ChatRecordActivity;
import com.ralladex.wanda.mvp.ui.news.activity.PictureActivity;
import com.shuyu.waveview.AudioPlayer;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class FinishShareAdapter extends RecyclerView.Adapter {
    /**
     * These view type codes are returned by getItemViewType and matched in onCreateViewHolder.
     * getItemViewType returns only these seven, so onCreateViewHolder never falls through to null.
     */
    private int typeQuestion = 0;

    private int typeSendText = 1;
    private int typeReceiveText = 2;

    private int typeSendPicture = 3;
    private int typeReceivePicture = 4;

    private int typeSendVoice = 5;
    private int typeReceiveVoice = 6;

    /**
     * Holds the account of the first record given to the constructor, and stays 0 when that list
     * is empty. getItemViewType compares every record against it, including records added later by
     * addRecords.
     */
    private int ownerAccountId;
    private AudioPlayer  voiceWaveView;
    /**
     * Picture URLs in list order. The same instance goes to every PictureMessageViewHolder, so
     * URLs added later by addRecords are visible to holders already created.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();


    /**
     * This is the caller's list itself, not a copy: addRecords appends to it, and setDirection in
     * the constructor changes the caller's beans.
     */
    private List<ShareRecordBean> shareRecords;

    public FinishShareAdapter(List<ShareRecordBean> shareRecords, AudioPlayer voiceWaveView) {
        this.shareRecords = shareRecords;
        this.voiceWaveView = voiceWaveView;

        // Direction is worked out only for the records present here; addRecords only extends
        // imageUrls. On an empty list, imageUrls stays empty.
        if (shareRecords.size() > 0) {
            // Example: accounts 7, 9, 7 give ownerAccountId 7 and the directions send, receive,
            // send.
            ownerAccountId = this.shareRecords.get(0).getAccountId();
            for (int i = 0; i < shareRecords.size(); i++) {
                if (shareRecords.get(i).getAccountId() == ownerAccountId) {
                    shareRecords.get(i).setDirection("send");
                } else {
                    shareRecords.get(i).setDirection("receive");
                }
                addImageUrl(shareRecords.get(i));
            }
        }


    }

    private void addImageUrl(ShareRecordBean record) {
        String context = record.getContext();
        // This is the same prefix test getItemViewType applies to non-question records, so each
        // picture row's URL is in imageUrls, in list order. A null context is skipped.
        if (context != null && context.startsWith("http://rongcloud-image.ronghub.com/")) {
            imageUrls.add(context);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == typeQuestion) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_question, parent, false);
            viewHolder = new QuestionViewHolder(view);
        } else if (viewType == typeSendText) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_send_text, parent, false);
            viewHolder = new TextMessageViewHolder(view);
        } else if (viewType == typeReceiveText) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_receive_text, parent, false);
            viewHolder = new TextMessageViewHolder(view);
        } else if (viewType == typeSendPicture) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_send_picture, parent, false);
            // Picture holders get the shared imageUrls list so that a tap can open the gallery at
            // the right index.
            viewHolder = new PictureMessageViewHolder(view, imageUrls);
        } else if (viewType == typeReceivePicture) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_receive_picture, parent, false);
            viewHolder = new PictureMessageViewHolder(view, imageUrls);
        } else if (viewType == typeSendVoice) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_send_voice, parent, false);
            // Voice holders share the single AudioPlayer given to the constructor.
            viewHolder = new VoiceMessageViewHolder(view, voiceWaveView);
        } else if (viewType == typeReceiveVoice) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_screen_receive_voice, parent, false);
            viewHolder = new VoiceMessageViewHolder(view, voiceWaveView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder built in onCreateViewHolder implements ItemBinder, so the cast holds, and
        // both branches hand the record at position to bind.
        ItemBinder itemBinder = (ItemBinder) holder;
        if (itemBinder instanceof VoiceMessageViewHolder) {
            ((VoiceMessageViewHolder) itemBinder).bind(shareRecords.get(position));
        } else {
            itemBinder.bind(shareRecords.get(position));
        }
    }

    public void addRecords(List<ShareRecordBean> records) {
        for (ShareRecordBean record : records) {
            // URLs are gathered before addAll. notifyDataSetChanged then rebinds every row, not
            // just the new range.
            addImageUrl(record);
        }
        shareRecords.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        ShareRecordBean record = shareRecords.get(position);
        String context = record.getContext();

        // The question flag is checked first, so a question record is never classed by its
        // context. Of the other records, those from ownerAccountId take the receive layouts and
        // every other account takes the send layouts.
        if (record.isQuestion()) {//问题
            return typeQuestion;
        } else if (record.getAccountId() == ownerAccountId) {//接收方
            // Checks run picture, then voice, then text. A context starting with the image prefix
            // is a picture whatever its ending, a voice needs both the voice prefix and a .amr
            // ending, and null or anything else is text.
            if (context != null && context.startsWith("http://rongcloud-image.ronghub.com/")) {//图片
                return typeReceivePicture;
            } else if (context != null && context.startsWith("http://static.app-host.example/information/") && context.endsWith(".amr")) {//语音
                return typeReceiveVoice;
            } else {
                return typeReceiveText;
            }
        } else {//发送方
            if (context != null && context.startsWith("http://rongcloud-image.ronghub.com/")) {//图片
                return typeSendPicture;
            } else if (context != null && context.startsWith("http://static.app-host.example/information/") && context.endsWith(".amr")) {//语音
                return typeSendVoice;
            } else {
                return typeSendText;
            }
        }
    }

    @Override
    public int getItemCount() {
        return shareRecords.size();
    }

    /**
     * Header row naming the asker and the expert. Its constructor casts the row's context to
     * ChatRecordActivity, so this adapter must be shown inside that activity or creating this
     * holder throws ClassCastException.
     */
    static class QuestionViewHolder extends RecyclerView.ViewHolder implements ItemBinder<ShareRecordBean> {
        @BindView(R.id.tv_question_name)
        TextView     tvQuestionName;
        @BindView(R.id.iv_question_icon)
        ImageView    ivQuestionIcon;
        @BindView(R.id.tv_question_describe)
        TextView     tvQuestionDescribe;
        @BindView(R.id.tv_question)
        TextView     tvQuestion;
        @BindView(R.id.expertdata_expert_v)
        ImageView    expertDataExpertV;
        private ChatRecordActivity activity;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            activity = (ChatRecordActivity) itemView.getContext();
        }

        @Override
        public void bind(ShareRecordBean item) {
            tvQuestion.setText(item.getContext());
            ImageLoader.loadAvatar(itemView.getContext(),item.getSendImage(),ivQuestionIcon);
            tvQuestionName.setText(item.getSendName() + "与" + item.getReceiveName() + "专家沟通以下问题");
            tvQuestionDescribe.setText(item.getSendName());
            // The badge depends on the hosting activity, not on the record. INVISIBLE rather than
            // GONE keeps its space, so the row keeps the same layout either way.
            if(activity.isAskUser()){
                expertDataExpertV.setVisibility(View.VISIBLE);
            }else{
                expertDataExpertV.setVisibility(View.INVISIBLE);
            }
        }
    }

    static class TextMessageViewHolder extends RecyclerView.ViewHolder implements ItemBinder<ShareRecordBean> {
        @BindView(R.id.tv_content)
        TextView  tvContent;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_time)
        TextView  tvTime;


        public TextMessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindMessage(Message message) {
            TextMessage textMessage = (TextMessage) message.getContent();
            tvContent.setText(textMessage.getContent());

        }

        @Override
        public void bind(ShareRecordBean t) {
            // Recorded messages show no time, and INVISIBLE keeps the time view's space in the
            // bubble layout.
            tvTime.setVisibility(View.INVISIBLE);
            tvContent.setText(t.getContext());
            String sendImage = t.getSendImage();
            ImageLoader.loadAvatar(itemView.getContext(),sendImage,ivIcon);
        }
    }

    static class PictureMessageViewHolder extends RecyclerView.ViewHolder implements ItemBinder<ShareRecordBean> {
        @BindView(R.id.iv_content)
        ImageView              ivContent;
        @BindView(R.id.iv_icon)
        ImageView              ivIcon;

        @BindView(R.id.tv_time)
        TextView               tvTime;
        private ArrayList<String> imageUrls;

        public PictureMessageViewHolder(View itemView, ArrayList<String> imageUrls) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.imageUrls = imageUrls;
        }


        @Override
        public void bind(final ShareRecordBean item) {
            tvTime.setVisibility(View.INVISIBLE);
            String sendImage = item.getSendImage();
            ImageLoader.loadAvatar(itemView.getContext(),sendImage,ivIcon);
            ImageLoader.loadPicture(itemView.getContext(),item.getContext(),ivContent);

            // A new listener is set on every bind and captures this item, so a recycled holder
            // opens the gallery at the picture it now shows.
            ivContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String context = item.getContext();
                    // indexOf returns the first match, or -1 when the URL is not in imageUrls.
                    PictureActivity.start(itemView.getContext(),imageUrls.indexOf(context),imageUrls);
                }
            });
        }
    }

    /**
     * Plays a voice message when its bubble is tapped, and sizes the bubble by the message length.
     */
    public static class VoiceMessageViewHolder extends RecyclerView.ViewHolder implements ItemBinder<ShareRecordBean>, View.OnClickListener {
        @BindView(R.id.iv_icon)
        ImageView  ivIcon;
        @BindView(R.id.iv_voice)
        public ImageView ivVoice;
        @BindView(R.id.fl_content)
        public FrameLayout flContent;
        @BindView(R.id.tv_duration)
        public TextView    tvDuration;


        @BindView(R.id.tv_time)
        TextView   tvTime;
        private AudioPlayer tracker;


        public VoiceMessageViewHolder(View itemView, AudioPlayer tracker) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.tracker = tracker;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fl_content:
                    // The tag is the full context URL stored by bind, so playback uses the record
                    // this holder last displayed.
                    String url = (String) v.getTag();
                    tracker.playUrl(url, getAdapterPosition());
                    break;
            }
        }

        @Override
        public void bind(ShareRecordBean item) {
            tvTime.setVisibility(View.INVISIBLE);
            String sendImage = item.getSendImage();
            ImageLoader.loadAvatar(itemView.getContext(),sendImage,ivIcon);
            // the voice duration in seconds sits between the URL prefix and the first '&'
            int startindex = "http://static.app-host.example/information/".length();
            // With no '&' in the context, indexOf gives -1 and substring throws
            // StringIndexOutOfBoundsException. A non-numeric part makes parseInt below throw
            // NumberFormatException.
            int endindex = item.getContext().indexOf("&");

            String seconds = item.getContext().substring(startindex, endindex);

            ViewGroup.LayoutParams layoutParams = flContent.getLayoutParams();
            float minWidth = App.getInstance().getResources().getDimension(R.dimen.y118);
            float maxWidth = App.getInstance().getResources().getDimension(R.dimen.y338);
            // Width grows linearly from minWidth at 0 seconds to maxWidth at 60. Example with
            // minWidth 100 px and maxWidth 340 px: 15 seconds gives 100 + 240 × 15 / 60 = 160 px.
            layoutParams.width = (int) (minWidth + (maxWidth - minWidth) * Integer.parseInt(seconds) / 60.0F);
            flContent.setLayoutParams(layoutParams);

            // The URL is stored on the frame so onClick can read it back, and the holder itself is
            // the listener.
            flContent.setTag(item.getContext());
            flContent.setOnClickListener(this);


            // Shows the raw seconds text followed by an apostrophe, e.g. 15'.
            tvDuration.setText(seconds + "'");
        }


    }
}
