/*
 * Renders the comment row under an answer on the question details screen. It shows a label with
 * the comment count, and tapping the row opens the reply screen for that answer. The provider
 * inflates the row, and bindComment writes the count and attaches the click handler on each bind,
 * so a reused holder always opens the answer of its current item.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.HomeProblemDetailsCommentBean;
import com.ralladex.wanda.mvp.ui.main.activity.ReplyCommentActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

/***
 * 回答详情页面评论Adapter
 */
public class HomeProblemDetailsCommentProvider extends ItemViewProvider {

    /**
     * This is the host screen that starts the reply screen and receives its result.
     */
    private Activity activity;

    public HomeProblemDetailsCommentProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindComment((HomeProblemDetailsCommentProvider.ProblemDetailsCommentViewHolder) holder, (HomeProblemDetailsCommentBean) item);
    }

    @NonNull
    protected ProblemDetailsCommentViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.problemdetails_comment_item, parent, false);
        return new ProblemDetailsCommentViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    protected void bindComment(@NonNull ProblemDetailsCommentViewHolder holder, @NonNull final HomeProblemDetailsCommentBean item) {
        // The label is "评论" followed by the count with no space; for example, a count of 3 gives
        // "评论3".
        holder.peoblemdatailsCommentName.setText("评论" + item.getCommentNum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Utils.isDoubleClick() flags are dropped. The answer id is read from
                // the item's AnswerBean when the row is tapped. Request code 0 matches the one the
                // answer row uses, so the host gets both results under the same code.
                if (!Utils.isDoubleClick()) {
                    activity.startActivityForResult(new Intent(activity, ReplyCommentActivity.class)
                            .putExtra("answerId", item.getAnswerBean().getAnswerId()), 0);
                }
            }
        });
    }

    class ProblemDetailsCommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.peoblemdatails_comment_name)
        TextView peoblemdatailsCommentName;
        @BindView(R.id.peoblemdatails_comment_but)
        TextView peoblemdatailsCommentBut;

        public ProblemDetailsCommentViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            // ButterKnife.bind fills both annotated fields before any bind call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
