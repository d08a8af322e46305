/*
 * Lists the user's answers in a load-more RecyclerView. Each row shows the question title, the
 * answer text and the time, and a tap opens HomeProblemDetailsActivity for that question. The base
 * adapter calls onCreateItemViewHolder and onBindItemViewHolder, which cast their arguments and
 * delegate to createItemHolder and bindItem. ButterKnife binds the holder's views when each row is
 * created.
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
import com.ralladex.wanda.mvp.bean.MyAnswerBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class MyAnswerAdapter extends BaseLoadMoreAdapter {
    /**
     * Used to start the detail screen when a row is clicked.
     */
    private Context context;

    public MyAnswerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder,Object item, int position) {
        // Assumes every item is a MyAnswerBean and every holder came from createItemHolder;
        // otherwise this throws ClassCastException.
        bindItem((ViewHolder)holder, (MyAnswerBean) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent,int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void bindItem(ViewHolder holder, MyAnswerBean bean, int position) {
        String answerText=bean.getAnswerText();
        String problemTxt=bean.getTitle();
        String myTimeTxtxt=bean.getCreatedAt();
        // Final so the click listener below can capture it. Each bind installs a new listener
        // holding this row's id, which replaces the one left by the item the recycled row showed
        // before.
        final int questionId=bean.getQuestionId();
        // Null or empty texts clear the view so that a recycled row never shows an older item's
        // answer, title or time.
        if(!TextUtils.isEmpty(answerText)){
            holder.myAnswerTxt.setText(answerText);
        }else {
            holder.myAnswerTxt.setText("");
        }
        if(!TextUtils.isEmpty(problemTxt)){
            holder.myProblemTxt.setText(problemTxt);
        }else {
            holder.myProblemTxt.setText("");
        }
        if(!TextUtils.isEmpty(myTimeTxtxt)){
            holder.myTimeTxt.setText(myTimeTxtxt);
        }else {
            holder.myTimeTxt.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity starts only when Utils.isDoubleClick() returns false. The question
                // id is passed as the int extra "questionId".
                if(!Utils.isDoubleClick()) {
                    context.startActivity(new Intent(context, HomeProblemDetailsActivity.class).putExtra("questionId", questionId));
                }
            }
        });
    }
    public ViewHolder createItemHolder(ViewGroup parent,int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_answer_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    /**
     * Not static, so each holder keeps an implicit reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_problem_txt)
        TextView myProblemTxt;
        @BindView(R.id.my_answer_txt)
        TextView myAnswerTxt;
        @BindView(R.id.my_time_txt)
        TextView myTimeTxt;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

}
