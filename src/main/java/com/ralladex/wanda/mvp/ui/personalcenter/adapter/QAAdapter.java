/*
 * Lists questions in a load-more RecyclerView: each ReleaseProblemBean row shows its title and
 * creation time, and a tap opens that question's screen. The base adapter calls
 * onCreateItemViewHolder and onBindItemViewHolder, which inflate the row and fill it in
 * bindProblem.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.ReleaseProblemBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatRecordActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class QAAdapter extends BaseLoadMoreAdapter {

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        bindProblem((ViewHolder) holder, (ReleaseProblemBean) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void bindProblem(ViewHolder viewHolder, final ReleaseProblemBean item, int position) {

        item.getQuestion();
        // Read once at bind time. The click listener sends this value, so a tap opens the question
        // this row was last bound to.
        final int questionId = item.getQuestionId();
        final Context context = viewHolder.itemView.getContext();
        item.getAttentionNum();
        item.getShareNum();
        item.getReplyNum();
        item.getMonitorNum();
        item.getQuestionType();

        String mTitle = item.getTitle();
        String mCreatedAt = item.getCreatedAt();

        // An empty or null title or time clears the text, so a recycled row shows no stale values.
        if (!TextUtils.isEmpty(mTitle)) {
            viewHolder.myForwardProblemTxt.setText(mTitle);
        } else {
            viewHolder.myForwardProblemTxt.setText("");
        }

        if (!TextUtils.isEmpty(mCreatedAt)) {
            viewHolder.timeOrFollowTxt.setText(mCreatedAt);
        } else {
            viewHolder.timeOrFollowTxt.setText("");
        }

        // Replacing the listener on every bind keeps a recycled row from opening the question it
        // showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (Utils.isDoubleClick()) {
                    return;
                }

                // The question type is read from the bean at tap time. Type 2 opens the chat
                // record screen; any other type opens the question details screen. Both receive
                // questionId as an extra.
                if (item.getQuestionType() == 2) {
                    context.startActivity(new Intent(context, ChatRecordActivity.class).putExtra("questionId", questionId));
                } else {
                    context.startActivity(new Intent(context, HomeProblemDetailsActivity.class).putExtra("questionId", questionId));
                }
            }
        });
    }

    /**
     * Every row is inflated from the same question-row layout, whatever the view type.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_forward_problem_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);

        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_forward_problem_txt)
        TextView myForwardProblemTxt;
        @BindView(R.id.time_or_follow_txt)
        TextView timeOrFollowTxt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
