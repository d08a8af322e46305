/*
 * Shows comment rows in a load-more list and opens a related screen when a row or its reply label
 * is tapped. The base adapter hands each item to onBindItemViewHolder, which casts it to a comment
 * bean and lets the holder fill its views. bindData also stores the bean as the tag of both the
 * row and the reply label. onClick reads that tag back and picks the target activity and its
 * extras from the bean's type.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.CommentNewsBean;
import com.ralladex.wanda.mvp.ui.find.activity.CircleDynamicDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HeadLineListActivity;
import com.ralladex.wanda.mvp.ui.main.activity.ReplyCommentActivity;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class CommentAdapter extends BaseLoadMoreAdapter {

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // Both casts assume every item in this adapter is a CommentNewsBean and every holder came
        // from createCommentViewHolder; anything else fails with ClassCastException.
        bindCommentItem((ViewHolder) holder,(CommentNewsBean) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createCommentViewHolder(parent,viewType);
    }

    public void bindCommentItem(ViewHolder holder, CommentNewsBean commentData, int position) {
        holder.bindData(commentData);
    }
    public ViewHolder createCommentViewHolder(ViewGroup parent, int typeView) {
        // typeView is ignored, so every row uses the same item_comment layout. Passing
        // attachToRoot false applies the parent's layout params but leaves attaching the view to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_comment_icon)
        ImageView ivCommentIcon;
        @BindView(R.id.tv_comment_name)
        TextView tvCommentName;
        @BindView(R.id.tv_comment_reply_time)
        TextView tvCommentReplyTime;
        @BindView(R.id.tv_comment_reply_content)
        TextView tvCommentReplyContent;
        @BindView(R.id.tv_at_name)
        TextView tvAtName;
        @BindView(R.id.tv_by_comment_name)
        TextView tvByCommentName;
        @BindView(R.id.tv_source_content)
        TextView tvSourceContent;

        @BindView(R.id.iv_comment_source_icon)
        ImageView ivCommentSourceIcon;

        @BindView(R.id.tv_reply)
        TextView tvReply;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row gets its listener here, once. tvReply is wired in bindData, so both
            // views route to the same onClick.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(CommentNewsBean commentData) {
            ImageLoader.loadAvatar(itemView.getContext(),commentData.getHeadPortrait(),ivCommentIcon);
            tvCommentName.setText(commentData.getNickName());
            tvCommentReplyTime.setText(commentData.getCreatedAt());
            tvCommentReplyContent.setText(commentData.getCommentText());

            // String concatenation turns a null receiver nickname into the literal text "@null".
            tvAtName.setText("@"+commentData.getReceiverNickName());
            tvSourceContent.setText(commentData.getSourceText());
            tvByCommentName.setText(commentData.getSourceName());
            // TextUtils.isEmpty is true for both null and "", so a missing source avatar hides the
            // icon with GONE and frees its space. The else branch resets VISIBLE because a
            // recycled holder may still carry GONE from an earlier row.
            if(TextUtils.isEmpty(commentData.getSourceHeadPortrait())){
                ivCommentSourceIcon.setVisibility(View.GONE);
            }else{
                ivCommentSourceIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadIcon(itemView.getContext(),commentData.getSourceHeadPortrait(),ivCommentSourceIcon);
            }
            tvReply.setOnClickListener(this);

            // Both tags must hold the current bean, because onClick gets the record only through
            // v.getTag(), whichever of the two views was tapped.
            tvReply.setTag(commentData);
            itemView.setTag(commentData);
        }

        @Override
        public void onClick(View v) {
            CommentNewsBean commentNews = (CommentNewsBean)v.getTag();
            Intent intent = null;
            // Types other than 1, 3 and 4 match no case, so intent stays null and the tap does
            // nothing.
            switch (commentNews.getType()) {
                case 1:
                    //问答
                    intent = new Intent(itemView.getContext(), ReplyCommentActivity.class);
                    intent.putExtra("answerId", commentNews.getObjectiveId());
                    break;
                case 3:
                    //动态
                    intent = new Intent(itemView.getContext(), CircleDynamicDetailsActivity.class);
                    intent.putExtra("communityDynamicId", commentNews.getObjectiveId());
                    break;
                case 4:
                    //头条详情
                    intent = new Intent(itemView.getContext(), HeadLineListActivity.class);
                    intent.putExtra("openDetails",true);
                    intent.putExtra("id",commentNews.getObjectiveId());
                    break;
            }
            if(intent!=null) {
                itemView.getContext().startActivity(intent);
            }
        }
    }
}
