/*
 * Shows the number of comments as one row in a multi-type list. onBindViewHolder hands the Integer
 * item to bind, which writes it after a fixed label into the text view of the comment_num_item
 * layout.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class ReplyCommentNumProvider
        extends ItemViewProvider<Integer, ReplyCommentNumProvider.ReplyCommentNumViewHolder> {

    @NonNull @Override protected ReplyCommentNumViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override protected void onBindViewHolder(@NonNull ReplyCommentNumViewHolder holder, @NonNull Integer intent) {
        bind(holder, intent);
    }

    @NonNull
    protected ReplyCommentNumViewHolder createViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The row is inflated with attachToRoot false, so the RecyclerView adds it to the parent
        // while the parent's layout params still apply.
        final View view = inflater.inflate(R.layout.comment_num_item, parent, false);
        return new ReplyCommentNumViewHolder(view);
    }

    protected void bind(@NonNull ReplyCommentNumViewHolder holder, @NonNull Integer intent) {
        Integer commentCount = intent;
        // The count is joined by string concatenation, so 12 shows as "评论 12" and 0 as "评论 0".
        holder.commentNumTxt.setText("评论 " + commentCount);
    }

    public class ReplyCommentNumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_num_txt) TextView commentNumTxt;

        public ReplyCommentNumViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }
    }
}
