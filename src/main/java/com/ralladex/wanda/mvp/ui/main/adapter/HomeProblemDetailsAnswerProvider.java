/*
 * Renders one answer on the question details screen: the author's avatar, name and time, the
 * answer text, an expert badge, an adopted badge and a button for marking the answer satisfactory.
 * bindAnswer sets every view's visibility from the AnswerBean on each bind, which matters because
 * holders are reused. Tapping the avatar opens the author's profile. Tapping the row opens the
 * reply screen when the answer has text, or shows a hint when it has none. The satisfied button
 * hands the answer id to SatisfiedListener.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.AnswerBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.activity.ReplyCommentActivity;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.textview.TextDrawable;

/***
 * 回答详情页面回答Adapter
 *
 */
public class HomeProblemDetailsAnswerProvider extends ItemViewProvider {

    SatisfiedListener listener;
    /**
     * This is the host screen used to start other screens; opening replies also depends on its
     * concrete type.
     */
    private Activity activity;

    public HomeProblemDetailsAnswerProvider(Activity activity, SatisfiedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object itemType) {
        bindAnswer((HomeProblemDetailsAnswerProvider.ProblemDetailsAnswerViewHolder) holder, (AnswerBean) itemType);
    }

    @NonNull
    protected ProblemDetailsAnswerViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.problemdetails_answer_item, parent, false);
        return new ProblemDetailsAnswerViewHolder(view);
    }

    protected void bindAnswer(@NonNull final ProblemDetailsAnswerViewHolder holder, @NonNull final AnswerBean answer) {
        String answerHeadPortrait = answer.getAnswerHeadPortrait();
        final String answerText = answer.getAnswerText();
        String answerName = answer.getAnswerName();
        String createdAt = answer.getCreatedAt();
        int answerUserType = answer.getAnswerUserType();
        int isMi = answer.getIsMi();
        final int bestAnswerId = answer.getBestAnswerId();
        int answerId = answer.getAnswerId();

        // Answer user type 3 shows the expert badge; every other type hides it.
        if (answerUserType == 3) {
            holder.answerExpertVImg.setVisibility(View.VISIBLE);
        } else {
            holder.answerExpertVImg.setVisibility(View.GONE);
        }

        // The adopted badge shows only on the answer whose id equals the question's best answer
        // id.
        if (answerId == bestAnswerId) {
            holder.problemdetailsAdopt.setVisibility(View.VISIBLE);
        } else {
            holder.problemdetailsAdopt.setVisibility(View.GONE);
        }

        // While nothing is adopted and isMi is 1, the satisfied button replaces the badge. This
        // also hides a badge the check above showed when answerId is 0 and so equals bestAnswerId
        // 0. For example, answerId 12 with bestAnswerId 0 and isMi 1 shows the button. With
        // bestAnswerId 12, the badge shows and the button is hidden.
        if (bestAnswerId == 0 && isMi == 1){
            holder.satisfiedAnswerBut.setVisibility(View.VISIBLE);
            holder.problemdetailsAdopt.setVisibility(View.GONE);
            holder.satisfiedAnswerBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read from the bean when the button is tapped and passed to the
                    // host.
                    listener.onSatisfiedClick(answer.getAnswerId());
                }
            });
        }else{
            holder.satisfiedAnswerBut.setVisibility(View.GONE);
        }

        // The else branch resets the image to the default, so a reused holder does not keep the
        // previous author's avatar.
        if (!TextUtils.isEmpty(answerHeadPortrait)) {
            ImageLoader.loadAvatar(holder.itemView.getContext(), answerHeadPortrait, holder.answerUserImg);
        } else {
            holder.answerUserImg.setImageResource(R.drawable.default_user_img);
        }

        // Empty text, name or time hides its view, so a reused row does not show stale content.
        if (!TextUtils.isEmpty(answerText)) {
            holder.problemdetailsContent.setVisibility(View.VISIBLE);
            holder.problemdetailsContent.setText(answerText);
        } else {
            holder.problemdetailsContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(answerName)) {
            holder.answerUserName.setVisibility(View.VISIBLE);
            holder.answerUserName.setText(answerName);
        } else {
            holder.answerUserName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(createdAt)) {
            holder.answerUserTime.setVisibility(View.VISIBLE);
            holder.answerUserTime.setText(createdAt);
        } else {
            holder.answerUserTime.setVisibility(View.GONE);
        }

        holder.answerUserImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    // Opens the author's profile by account id, with null as the third argument.
                    HomeExpertDataActivity.start(activity, answer.getAccountId(), null);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // answerText and bestAnswerId were captured at bind time, so this branch uses the
                // values from the last bind.
                if (!TextUtils.isEmpty(answerText)){
                    if (!Utils.isDoubleClick()) {
                        // The reply screen opens only when the host is HomeProblemDetailsActivity,
                        // using request code 0 and the answer id as the "answerId" extra. Any
                        // other host ignores the tap.
                        if (activity instanceof HomeProblemDetailsActivity) {
                            activity.startActivityForResult(new Intent(activity, ReplyCommentActivity.class)
                                    .putExtra("answerId", answer.getAnswerId()), 0);
                        }
                    }
                }else {
                    // With no text, a hint shows instead. If an answer has been adopted, it asks
                    // the user to Get first; otherwise it asks them to wait until the question is
                    // adopted before getting.
                    if (bestAnswerId > 0) {
                        ToastUtils.showShort("请Get后查看详细信息");
                    } else {
                        ToastUtils.showShort("请等待问题被采纳后去Get");
                    }
                }
            }
        });

    }

    class ProblemDetailsAnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.answer_expert_v_img)
        ImageView answerExpertVImg;
        @BindView(R.id.answer_user_img)
        ImageView answerUserImg;
        @BindView(R.id.answer_user_name)
        TextView answerUserName;
        @BindView(R.id.answer_user_time)
        TextView answerUserTime;
        @BindView(R.id.problemdetails_adopt)
        TextDrawable problemdetailsAdopt;
        @BindView(R.id.satisfied_answer_but)
        Button satisfiedAnswerBut;
        @BindView(R.id.problemdetails_content)
        TextView problemdetailsContent;

        public ProblemDetailsAnswerViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the seven @BindView fields, and it must run before bindAnswer
            // touches them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SatisfiedListener {
        void onSatisfiedClick(int answerId);
    }
}
