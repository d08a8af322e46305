/*
 * Shows questions as title-only rows and routes a tap by question type. bindView fills the title
 * and installs a listener. For type 2, the listener calls ChatRecordActivity.start with the
 * objective id. For any other type, it starts HomeProblemDetailsActivity with that id as
 * questionId. The context passed to the constructor is used for every launch.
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
import com.ralladex.wanda.mvp.bean.ToPeekBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatRecordActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class MyToPeekAdapter extends BaseLoadMoreAdapter {

    /**
     * Used by the click listener for both launch paths.
     */
    private Context context;

    public MyToPeekAdapter(Context mActivity) {
        context = mActivity;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The item must be a ToPeekBean, or the cast throws ClassCastException.
        bindView((ViewHolder) holder, (ToPeekBean) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void bindView(ViewHolder holder, ToPeekBean bean, int position) {
        String title = bean.getTitle();
        // Both values are copied into finals at bind time, so the listener holds this bean's
        // values and not the bean itself.
        final int questionType = bean.getQuestionType();
        final int objectiveId = bean.getObjectiveId();

        // A null or empty title shows as blank text.
        if (!TextUtils.isEmpty(title))
            holder.toPeekAnswerTxt.setText(title);
        else
            holder.toPeekAnswerTxt.setText("");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens when Utils.isDoubleClick() returns true. For example, questionType
                // 2 with objectiveId 15 opens the chat record for 15, while questionType 1 sends
                // questionId 15 to the details screen.
                if (!Utils.isDoubleClick()) {
                    // type 2 opens the chat record, others the question details
                    if (questionType == 2)
                        ChatRecordActivity.start(context, objectiveId);
                    else
                        context.startActivity(new Intent(context, HomeProblemDetailsActivity.class).putExtra("questionId", objectiveId));
                }
            }
        });
    }

    /**
     * Every row uses my_to_peek_item whatever the viewType. Passing false leaves attaching to
     * RecyclerView.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_to_peek_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.to_peek_answer_txt)
        TextView toPeekAnswerTxt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
