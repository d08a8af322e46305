/*
 * Binds one live stream bean to a grid cell and opens that stream on click. The ViewHolder looks
 * up its three views once, when item_live is inflated. Each bind fills the cover, title and count
 * from the LiveListBean and sets a new click listener that passes the bean's fields to
 * LiveActivity.start.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.LiveListBean;
import com.ralladex.wanda.mvp.ui.find.activity.LiveActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

/**
 * 描述：一场直播：封面、标题和观看人数（LiveFragment 的两列网格）；点击以观众身份进入直播间。
 */
public class LiveProvider extends ItemViewProvider<LiveListBean, LiveProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_live, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final LiveListBean live) {
        ImageLoader.loadImage(holder.itemView.getContext(), live.getImg(), holder.ivLiveImg);
        holder.tvLiveTitle.setText(live.getTitle());
        // The count is joined by string concatenation, so a num of 12 shows as "12人已观看".
        holder.tvLiveNum.setText(live.getNum() + "人已观看");
        // A viewer enters the room with its chat room, channel and the flv address its player takes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live opens only when Utils.isDoubleClick returns false.
                if (!Utils.isDoubleClick()) {
                    // getPullFlv is passed twice, as the fifth and the last argument.
                    LiveActivity.start(v.getContext(), false, live.getImGroupId(), live.getSubjectId(), live.getPullFlv(),
                            live.getTitle(), live.getPullFlv());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLiveImg;
        TextView tvLiveTitle;
        TextView tvLiveNum;

        ViewHolder(View itemView) {
            super(itemView);
            ivLiveImg = itemView.findViewById(R.id.iv_live_img);
            tvLiveTitle = itemView.findViewById(R.id.tv_live_title);
            tvLiveNum = itemView.findViewById(R.id.tv_live_num);
        }
    }
}
