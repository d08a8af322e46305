/*
 * Shows one viewer's avatar per row: each holder finds its ImageView once, when item_live_viewer
 * is inflated. Every bind loads the UserListBean's head portrait into that view through
 * ImageLoader.loadAvatar.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.UpdateNumberMessageBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

/**
 * 描述：直播间里一位观众的头像（LiveActivity 横向的观众列表）。
 */
public class NumberProvider extends ItemViewProvider<UpdateNumberMessageBean.DataBean.UserListBean, NumberProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_live_viewer, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UpdateNumberMessageBean.DataBean.UserListBean user) {
        // Runs for every bind, recycled holders included, so the view is pointed at the current
        // user's portrait each time.
        ImageLoader.loadAvatar(holder.itemView.getContext(), user.getHeadPortrait(), holder.ivLiveViewer);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once in the constructor and reused on each bind.
         */
        ImageView ivLiveViewer;

        ViewHolder(View itemView) {
            super(itemView);
            ivLiveViewer = itemView.findViewById(R.id.iv_live_viewer);
        }
    }
}
