/*
 * Renders one TextMessage per row: the holder keeps its TextView, and each bind builds the line
 * from the message's attached UserInfo and its content.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * 描述：直播间聊天室的一条文字消息，"发送者：内容"。
 */
public class TextMessageProvider extends ItemViewProvider<TextMessage, TextMessageProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_live_message, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TextMessage message) {
        // Read once so that the null check and the name lookup use the same value.
        UserInfo sender = message.getUserInfo();
        // Without UserInfo only the content shows; with it, a sender named Guest and content hi
        // give "Guest：hi", with the full-width colon.
        holder.tvLiveMessage.setText(sender == null ? message.getContent() : sender.getName() + "：" + message.getContent());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLiveMessage;

        ViewHolder(View itemView) {
            super(itemView);
            tvLiveMessage = itemView.findViewById(R.id.tv_live_message);
        }
    }
}
