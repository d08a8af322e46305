/*
 * Renders one comment of a reply thread as a single line of text in a multi-type list and reports
 * taps on it. onBindViewHolder calls bind, which builds the line from the CommentBean's names and
 * text. bind also sets a row click listener that passes the row position and the bean to the
 * ReplyClickListener given to the constructor.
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
import com.ralladex.wanda.mvp.bean.CommentBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class ReplyCommentContentProvider extends
        ItemViewProvider<CommentBean, ReplyCommentContentProvider.ReplyCommentContentViewHolder> {

    /**
     * This may be null, in which case taps are ignored.
     */
    private ReplyClickListener listener;

    public interface ReplyClickListener {
        void onReplyClick(int itemPosition, CommentBean bean);
    }

    @NonNull @Override protected ReplyCommentContentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override protected void onBindViewHolder(@NonNull ReplyCommentContentViewHolder holder,
            @NonNull CommentBean comment) {
        bind(holder, comment);
    }

    public ReplyCommentContentProvider(ReplyClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    protected ReplyCommentContentViewHolder createViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        final View view = inflater.inflate(R.layout.reply_comment_content_item, parent, false);
        return new ReplyCommentContentViewHolder(view);
    }

    protected void bind(@NonNull final ReplyCommentContentViewHolder holder, @NonNull final CommentBean comment) {
        int targetId = comment.getParentId();
        final int commentId = comment.getCommentId();
        String targetName = comment.getParentNickName();
        String commentName = comment.getNickName();
        String commentText = comment.getCommentText();
        // A new listener is set on each bind, so a recycled row reports the comment it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A comment id of 0 or a missing listener makes the row ignore taps. The position
                // is taken from getPosition when the tap happens.
                if(listener != null && commentId != 0) {
                    listener.onReplyClick(getPosition(holder),comment);
                }
            }
        });
        // A parent id of 0 marks a comment that replies to no one. Nickname "A" with text "hi"
        // gives "A：hi", while a reply to "B" gives "A 回复 B：hi".
        if(targetId == 0) {
            holder.replyCommentTxt.setText(commentName + "：" + commentText);
        }else {
            holder.replyCommentTxt.setText(commentName + " 回复 " + targetName + "：" + commentText);
        }
    }

    public class ReplyCommentContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reply_comment_txt) TextView replyCommentTxt;

        public ReplyCommentContentViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }
    }
}
