/*
 * Supplies a spacer row for a multi-type list: each holder inflates item_comment_space once and
 * binding changes nothing, so every such row looks the same.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

/**
 * 描述：评论列表中每条评论（及其回复）之后的间隔行；CircleCommentActivity 以 Integer 1 或 2 表示。
 */
public class CommentSpaceProvider extends ItemViewProvider<Integer, CommentSpaceProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so that the RecyclerView adds the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_comment_space, parent, false));
    }

    /**
     * The Integer is never read, so 1 and 2 show the same spacer.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Integer integer) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
