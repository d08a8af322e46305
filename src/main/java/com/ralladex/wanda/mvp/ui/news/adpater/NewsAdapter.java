/*
 * Backs a list of chat conversations, turning each Conversation into a row with an avatar, sender
 * name, last-message preview, time, unread badge and muted icon. getView reuses recycled rows
 * through a ViewHolder kept in the row's tag. It then refills every view from the conversation at
 * that position. Clicks on a row body or its delete button go to the supplied LoginNewsFragment,
 * which can read the Conversation from the clicked view's tag.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.ui.news.fragment.LoginNewsFragment;
import com.ralladex.wanda.utils.TimeUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.text.SimpleDateFormat;
import java.util.List;

public class NewsAdapter extends BaseAdapter {


    /**
     * Held by reference from the constructor, and read on every getCount, getItem and getView
     * call.
     */
    private List<Conversation> conversations;
    private LoginNewsFragment newsFragment;
    private Activity activity;
    private LoginNewsFragment.UnreadCountListener newsListener;

    public NewsAdapter(List<Conversation> conversations,LoginNewsFragment newsFragment, LoginNewsFragment.UnreadCountListener newsListener) {
        this.conversations = conversations;
        this.newsFragment=newsFragment;
        this.newsListener=newsListener;
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public Object getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Filled once from the parent's context on the first getView call. The cast requires that
        // context to be an Activity.
        if (activity ==null) {
            activity = (Activity) parent.getContext();
        }
        ViewHolder holder = null;
        // A null convertView means there is no recycled row, so a new row is inflated and its
        // holder stored in the tag. Otherwise the tag already holds the holder built for that row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_news_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Conversation conversation = conversations.get(position);
        ImageLoader.loadAvatar(parent.getContext(),conversation.getPortraitUrl(),holder.ivNewsIcon);
        // A draft of "offLine" greys the avatar with saturation 0. The else branch clears the
        // filter, which a recycled row may still carry from another conversation.
        if ("offLine".equals(conversation.getDraft())) {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            holder.ivNewsIcon.setColorFilter(f);
        } else {
            holder.ivNewsIcon.setColorFilter(null);
        }
        holder.tvNewsName.setText(conversation.getSenderUserName());
        MessageContent messageContent = conversation.getLatestMessage();
        String preview;
        // Text messages pick their preview from the extra, in this order: any extra containing
        // "question" gets a fixed label, then an exact "phone" or "wechat" extra gets a request
        // label, and anything else shows the message text. Image messages get a picture label.
        // Every other content, including null, gets the voice label.
        if (messageContent instanceof TextMessage) {
            String extra = ((TextMessage) messageContent).getExtra();
            if (!TextUtils.isEmpty(extra)&&extra.contains("question")){
                preview="[问题]";
            }else if ("phone".equals(extra)){

                preview="请求交换电话";
            }else if ("wechat".equals(extra)){
                preview="请求交换微信";
            }else {
                preview= ((TextMessage) messageContent).getContent();

            }
        } else if (messageContent instanceof ImageMessage) {
            preview="[图片]";
        } else {
            preview="[语音]";
        }
        holder.tvNewsContent.setText(preview);
        // Times received today show hours and minutes, for example 14:05. Older ones show month
        // and day, for example 03-07.
        if (TimeUtils.isSameDay(conversation.getReceivedTime())) {
            holder.tvNewsTime.setText(TimeUtils.date2String(TimeUtils.millis2Date(conversation.getReceivedTime()),new SimpleDateFormat("HH:mm")));
        } else {
            holder.tvNewsTime.setText(TimeUtils.date2String(TimeUtils.millis2Date(conversation.getReceivedTime()),new SimpleDateFormat("MM-dd")));
        }
        int unreadMessageCount = conversation.getUnreadMessageCount();
        holder.tvNewsUnreadCount.setText(String.valueOf(unreadMessageCount));


        // Only NOTIFY conversations show the badge, and only for a non-zero count. Any other
        // status hides the badge and shows the shield icon.
        if (conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.NOTIFY) {
            holder.tvNewsUnreadCount.setVisibility(unreadMessageCount == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.ivNewsShield.setVisibility(View.INVISIBLE);
        } else {
            holder.tvNewsUnreadCount.setVisibility(View.INVISIBLE);
            holder.ivNewsShield.setVisibility(View.VISIBLE);
        }
        // Both tags are reset on every bind, so a recycled row hands the fragment the current
        // Conversation rather than a stale one.
        holder.rlNewsContent.setTag(conversation);
        holder.btnDelete.setTag(conversation);
        holder.rlNewsContent.setOnClickListener(newsFragment);
        holder.btnDelete.setOnClickListener(newsFragment);
        return convertView;
    }

    /**
     * Holds one row's child views. ButterKnife.bind fills them through the matching ViewBinding
     * class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_news_icon)
        ImageView ivNewsIcon;
        @BindView(R.id.tv_news_name)
        TextView tvNewsName;
        @BindView(R.id.tv_news_content)
        TextView tvNewsContent;
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;
        @BindView(R.id.rl_news_content)
        RelativeLayout rlNewsContent;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.tv_news_unread_count)
        TextView tvNewsUnreadCount;
        @BindView(R.id.iv_news_shield)
        ImageView ivNewsShield;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
