/*
 * Renders the action row below a question on the question details screen. It holds a main button
 * whose label and action depend on whether an answer has been adopted, plus collect, share and
 * report buttons with their counts. The provider inflates the row, and bindButtons sets texts,
 * icons and visibility from a HomeProblemDetailsButBean each time a holder is bound or reused.
 * Every click goes through AnswerButListener.onActionClick with a fixed action code and the row's
 * position, so the host decides what each action does.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.bean.HomeProblemDetailsButBean;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.textview.TextDrawable;

/***
 * 回答详情页面回答按钮Adapter
 */
public class HomeProblemDetailsAnswerButProvider extends ItemViewProvider {


    private AnswerButListener listener;
    /**
     * This is the price shown on the Get button. It is read once at construction from the stored
     * "defaultWiretapprice" string, so a later change to that setting only shows in a new
     * provider.
     */
    private String wiretapPrice;

    public HomeProblemDetailsAnswerButProvider(AnswerButListener listener) {
        this.listener = listener;
        wiretapPrice = App.getSpUtils().getString("defaultWiretapprice");
        // TextUtils.isEmpty is true for both null and "", so a missing or blank setting falls back
        // to "2".
        if (TextUtils.isEmpty(wiretapPrice)) {
            wiretapPrice = "2";
        }

    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindButtons((HomeProblemDetailsAnswerButProvider.ProblemDetailsAnswerButViewHolder) holder, (HomeProblemDetailsButBean) item);
    }

    @NonNull
    protected ProblemDetailsAnswerButViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.problemdetails_answer_but_item, parent, false);
        return new ProblemDetailsAnswerButViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    protected void bindButtons(@NonNull final ProblemDetailsAnswerButViewHolder holder, @NonNull HomeProblemDetailsButBean item) {

        int bestAnswerId = item.getBestAnswerId();
        int isAttention = item.getIsAttention();
        int questionType = item.getQuestionType();
        int price = item.getPrice();
        holder.problemdetailsFollow.setText("收藏 " + item.getAttentionNum());
        holder.peoblemdatailsShare.setText("分享 " + item.getShareNum());

        // Holders are reused, so the button is made visible again before the rules below may hide
        // it. Without this, a row that was hidden once would stay hidden.
        holder.answerBut.setVisibility(View.VISIBLE);
        // When an answer has been adopted, the button offers a paid Get. It is hidden when the
        // item is marked shown and not monitored, or when the price is 0. For example,
        // bestAnswerId 7, isShow true and isMonitor 0 hide it. isMonitor 1 with price 5 shows
        // "一键Get 2元" under the default price, because the label uses wiretapPrice rather than the
        // item's price.
        if (bestAnswerId > 0) {
            if ((item.isShow() && item.getIsMonitor() != 1) || price == 0) {
                holder.answerBut.setVisibility(View.GONE);
            } else {
                holder.answerBut.setText("一键Get " + wiretapPrice + "元");
                holder.answerBut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Action code 5 means Get. getPosition is called inside the click, so the
                        // position is looked up when the button is tapped, not when the row is
                        // bound.
                        if (!Utils.isDoubleClick())
                            listener.onActionClick(5, getPosition(holder));
                    }
                });
            }
        } else {  //未采纳既为回答页面
            // With no adopted answer (bestAnswerId 0 or below), the button invites an answer and
            // reports action code 1.
            holder.answerBut.setText("我要回答");
            holder.answerBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isDoubleClick())
                        listener.onActionClick(1, getPosition(holder));
                }
            });
        }

        // Question type 3 hides the main button whatever the branch above chose, since this check
        // runs last.
        if (questionType == 3) {
            holder.answerBut.setVisibility(View.GONE);
        }

        // Share, report and collect report action codes 2, 3 and 4. Clicks that
        // Utils.isDoubleClick() flags are dropped.
        holder.peoblemdatailsShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick())
                    listener.onActionClick(2, getPosition(holder));
            }
        });

        holder.problemdatailsReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick())
                    listener.onActionClick(3, getPosition(holder));
            }
        });

        holder.problemdetailsFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick())
                    listener.onActionClick(4, getPosition(holder));
            }
        });

        // Only the value 1 shows the selected icon; any other value shows the default one.
        if (isAttention == 1) {    //是否收藏 0未收藏 1已收藏
            holder.problemdetailsFollow.setDrawableLeft(R.drawable.currency_follow_selected);
        } else {
            holder.problemdetailsFollow.setDrawableLeft(R.drawable.currency_follow_default);
        }

        holder.problemdetailsFollow.setText("收藏 " + item.getAttentionNum());
        holder.peoblemdatailsShare.setText("分享 " + item.getShareNum());

    }

    class ProblemDetailsAnswerButViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.answer_but)
        Button answerBut;
        @BindView(R.id.problemdetails_follow)
        TextDrawable problemdetailsFollow;
        @BindView(R.id.peoblemdatails_share)
        TextDrawable peoblemdatailsShare;
        @BindView(R.id.problemdatails_report)
        TextDrawable problemdatailsReport;

        public ProblemDetailsAnswerButViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            // ButterKnife.bind fills the four @BindView fields, and it must run before bindButtons
            // touches them.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface AnswerButListener {
        void onActionClick(int index, int position);
    }

}
