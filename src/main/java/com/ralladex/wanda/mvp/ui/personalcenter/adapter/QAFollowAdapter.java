/*
 * Lists BeConcernedBean entries in a load-more RecyclerView, each row showing a title and creation
 * time. A tap opens the question details screen for that entry's question id. The base adapter
 * calls onCreateItemViewHolder and onBindItemViewHolder, which delegate to inflateViewHolder and
 * bindFollow.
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
import com.ralladex.wanda.mvp.bean.BeConcernedBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class QAFollowAdapter extends BaseLoadMoreAdapter {

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        bindFollow((ViewHolder) holder, (BeConcernedBean) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void bindFollow(ViewHolder viewHolder, BeConcernedBean item, int position) {
        final Context context = viewHolder.itemView.getContext();

        String mTitle = item.getTitle();
        String mCreatedAt = item.getCreatedAt();
        // Captured for the click listener. Unlike QAAdapter, every entry opens the details screen,
        // with no check on question type.
        final int questionId = item.getQuestionId();

        // Empty or null values clear the text, so a recycled row shows no stale title or time.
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

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Dropping flagged double taps keeps a quick second tap from starting the details
                // screen twice.
                if (Utils.isDoubleClick()) {
                    return;
                }

                context.startActivity(new Intent(context, HomeProblemDetailsActivity.class).putExtra("questionId", questionId));
            }
        });
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_forward_problem_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);

        return viewHolder;
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife fills its fields in the
     * constructor.
     */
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
