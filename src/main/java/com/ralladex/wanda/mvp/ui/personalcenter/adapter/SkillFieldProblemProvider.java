/*
 * Renders one expert question per row in a multitype RecyclerView. The provider inflates
 * my_skill_problem_item, and fillItem binds a SkillProblemBean. fillItem resets the failure box
 * and the status colour, shows the title and a review label for the status, and for a failed
 * question shows the label in red together with the reason. The delete button reports the row
 * position and expert question id to the ProblemDeleteListener given to the constructor. A row tap
 * opens the question detail when the question is approved, and SkillProblemActivity otherwise.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.SkillProblemBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.SkillProblemActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class SkillFieldProblemProvider extends ItemViewProvider {

    /**
     * This may be null. The delete click checks it before calling and otherwise does nothing.
     */
    private ProblemDeleteListener listener;

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        return buildViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                    @NonNull Object model) {
        fillItem((SkillFieldProblemViewHolder) holder, (SkillProblemBean) model);
    }

    public SkillFieldProblemProvider(ProblemDeleteListener listener) {
        this.listener = listener;
    }

    @NonNull
    protected SkillFieldProblemViewHolder buildViewHolder(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.my_skill_problem_item, parent, false);
        return new SkillFieldProblemViewHolder(view);
    }

    protected void fillItem(@NonNull final SkillFieldProblemViewHolder holder,
                            @NonNull final SkillProblemBean bean) {

        // Taken from the row view and captured by the row click listener to start activities.
        final Context context = holder.itemView.getContext();
        String title = bean.getTitle();
        final int status = bean.getStatus();
        String reason = bean.getReason();

        holder.failReasonRl.setVisibility(View.GONE);
        // Restores the colour read when the holder was created. A failed row turns this label red,
        // and the holder may later be reused for another status.
        holder.toExamineTypeTxt.setTextColor(holder.defaultStatusColors);
        if (!TextUtils.isEmpty(title)) {
            holder.myFieldProblemTxt.setText(title);
        } else {
            holder.myFieldProblemTxt.setText("");
        }
        //  问题状态：1-审核中，2-审核通过，3-审核不通过
        if (status == 1) {
            holder.toExamineTypeTxt.setText("审核中");
        } else if (status == 2) {
            holder.toExamineTypeTxt.setText("审核成功");
        } else if (status == 3) {
            holder.toExamineTypeTxt.setText("审核失败");
            holder.toExamineTypeTxt.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    R.color.app_text_red));
            if (!TextUtils.isEmpty(reason)) {
                holder.failReasonTxt.setText(reason);
            } else {
                holder.failReasonTxt.setText("");
            }
            holder.failReasonRl.setVisibility(View.VISIBLE);
        }

        //专家删除问题
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    if (listener != null) {
                        // getPosition, inherited from ItemViewProvider, is read when the button is
                        // tapped, not when the row is bound. The id sent is the expert question
                        // id, not the question id used for the detail screen.
                        listener.onDelete(getPosition(holder), bean.getExpertQuestionId());
                    }
                }
            }
        });

        //跳转到修改问题 或者 回到问题详情
        holder.mySkillProblemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    if (status == 2) {   //  审核通过跳转到详情页面
                        context.startActivity(new Intent(context, HomeProblemDetailsActivity.class).
                                putExtra("questionId", bean.getQuestionId()));
                    } else {
                        // Every status other than 2, including 1, 3 and unknown values, passes the
                        // whole bean as the "skillbean" extra.
                        context.startActivity(new Intent(context, SkillProblemActivity.class)
                                .putExtra("skillbean", bean));
                    }
                }
            }
        });
    }

    static class SkillFieldProblemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.to_examine_type_txt)
        TextView toExamineTypeTxt;
        @BindView(R.id.my_field_problem_txt)
        TextView myFieldProblemTxt;
        @BindView(R.id.fail_reason_txt)
        TextView failReasonTxt;
        @BindView(R.id.fail_reason_rl)
        LinearLayout failReasonRl;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.my_skill_problem_ll)
        LinearLayout mySkillProblemLl;
        /**
         * Text colours from the layout, read once per holder. fillItem resets to them on each
         * bind.
         */
        final ColorStateList defaultStatusColors;

        public SkillFieldProblemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This must run after ButterKnife.bind, because toExamineTypeTxt is null until then.
            defaultStatusColors = toExamineTypeTxt.getTextColors();
        }
    }

    public interface ProblemDeleteListener {
        /**
         * position is the adapter position when tapped, and id is the bean's expert question id.
         */
        void onDelete(int position, int id);
    }

}
