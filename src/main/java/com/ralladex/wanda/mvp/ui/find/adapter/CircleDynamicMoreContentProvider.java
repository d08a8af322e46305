/*
 * Renders one CommentBean as a single line of text in the more-comments list and forwards row
 * clicks to a ReplyClickListener. onCreateViewHolder inflates circle_dynamic_details_more_comment
 * through createCommentHolder. onBindViewHolder passes each bean to bindComment, which formats the
 * text and sets a click listener on the whole row.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.CommentBean;
import com.ralladex.wanda.mvp.ui.main.adapter.ReplyCommentContentProvider;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class CircleDynamicMoreContentProvider extends ItemViewProvider<CommentBean, CircleDynamicMoreContentProvider.CircleDynamicMoreContentViewHolder> {
    /**
     * May be null; the row listener checks it before calling.
     */
    private ReplyCommentContentProvider.ReplyClickListener commentListener;

    public CircleDynamicMoreContentProvider(ReplyCommentContentProvider.ReplyClickListener commentListener) {
        this.commentListener = commentListener;
    }


    @NonNull
    @Override
    protected CircleDynamicMoreContentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createCommentHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull CircleDynamicMoreContentViewHolder holder, @NonNull CommentBean commentBean) {
        bindComment(holder, commentBean);
    }

    @NonNull
    protected CircleDynamicMoreContentViewHolder createCommentHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.circle_dynamic_details_more_comment, parent, false);
        return new CircleDynamicMoreContentViewHolder(root);
    }

    protected void bindComment(@NonNull final CircleDynamicMoreContentViewHolder holder, @NonNull final CommentBean comment) {
        final int parentId = comment.getParentId();
        final int commentId = comment.getCommentId();
        String parentNickName = comment.getParentNickName();
        String nickName = comment.getNickName();
        String commentText = comment.getCommentText();
        // Every row is clickable. The listener is called only when commentListener is set and the
        // comment id is non-zero. The adapter position is looked up when the click happens, so it
        // reflects any moves since binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentListener != null) {
                    if (commentId != 0) {
                        commentListener.onReplyClick(getPosition(holder), comment);
                    }
                }
            }
        });
        // A parentId of 0 marks a top-level comment, shown as the nickname, a full-width colon,
        // then the text. Otherwise the replied-to user is named: nickName A, parentNickName B and
        // text T give "A 回复 B：T". A null part appears as the word null, since string concatenation
        // does not skip nulls.
        if (parentId == 0) {
            holder.circleDynamicMoreCommentTxt.setText(nickName + "：" + commentText);
        } else {
            holder.circleDynamicMoreCommentTxt.setText(nickName + " 回复 " + parentNickName + "：" + commentText);
        }

    }

    /**
     * A non-static inner class, so each holder keeps a reference to its provider. ButterKnife.bind
     * fills its one TextView.
     */
    public class CircleDynamicMoreContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circle_dynamic_more_comment_txt)
        TextView circleDynamicMoreCommentTxt;

        public CircleDynamicMoreContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
