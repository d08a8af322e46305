/*
 * Shows a text row in a multi-type list: the holder finds its TextView once, when
 * item_online_live_title is inflated, and each bind writes the String item into it.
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

/**
 * 描述：直播列表的标题行（LiveFragment 以 String 放在第 0 位，占满两列）。
 */
public class OnlineLiveProvider extends ItemViewProvider<String, OnlineLiveProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so that the RecyclerView adds the view itself.
        return new ViewHolder(inflater.inflate(R.layout.item_online_live_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String title) {
        // The item is the text itself, shown exactly as the list holds it.
        holder.tvOnlineLiveTitle.setText(title);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOnlineLiveTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvOnlineLiveTitle = itemView.findViewById(R.id.tv_online_live_title);
        }
    }
}
