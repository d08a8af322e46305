/*
 * Binds the question entries of a paged list to rows that show the title, the creation time and
 * the reply count. BaseLoadMoreAdapter passes each item as an Object, which is cast to
 * HomeInterlocutionBean here. Tapping a row opens ChatRecordActivity for question type 2 and
 * HomeProblemDetailsActivity for any other type, passing the question id to either one.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatRecordActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class AskQuestionsAdapter extends BaseLoadMoreAdapter {

  /**
   * Every item given to this adapter must be a HomeInterlocutionBean; any other type throws
   * ClassCastException.
   */
  @Override public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object o, int position) {
    bindQuestion((ViewHolder) holder, (HomeInterlocutionBean) o, position);
  }

  @Override public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  public void bindQuestion(AskQuestionsAdapter.ViewHolder holder, final HomeInterlocutionBean bean,
      int position) {
    bean.getQuestion();
    // Declared final so the click listener can still read it after binding.
    final int questionId = bean.getQuestionId();
    final Context context = holder.itemView.getContext();
    bean.getAttentionNum();
    bean.getShareNum();
    int replyNum = bean.getReplyNum();
    bean.getMonitorNum();
    bean.getQuestionType();
    String title = bean.getTitle();
    String createdAt = bean.getCreatedAt();
    // Null or empty values get empty text, so a recycled row does not keep the previous question's
    // title or time.
    if (!TextUtils.isEmpty(title)) {
      holder.myForwardProblemTxt.setText(title);
    } else {
      holder.myForwardProblemTxt.setText("");
    }
    if (!TextUtils.isEmpty(createdAt)) {
      holder.timeOrFollowTxt.setText(createdAt);
    } else {
      holder.timeOrFollowTxt.setText("");
    }
    // Appends a label after the count, so a replyNum of 3 shows as 3 followed by that label.
    holder.answerOrFollowTxt.setText(replyNum + " 回答");
    holder.qaItemRl.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (Utils.isDoubleClick()) {
          return;
        }
        // The type is read from the bean at click time, so a change to the bean after binding
        // decides which screen opens.
        if (bean.getQuestionType()==2){
          context.startActivity(new Intent(context, ChatRecordActivity.class).putExtra("questionId", questionId));
        }else {
          context.startActivity(new Intent(context, HomeProblemDetailsActivity.class).putExtra("questionId", questionId));
        }
      }
    });
  }

  public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.my_forward_problem_item, parent, false);
    return new ViewHolder(view);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.my_forward_problem_txt)
    TextView myForwardProblemTxt;
    @BindView(R.id.time_or_follow_txt)
    TextView timeOrFollowTxt;
    @BindView(R.id.answer_or_follow_txt)
    TextView answerOrFollowTxt;
    @BindView(R.id.qa_item_rl)
    RelativeLayout qaItemRl;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
