/*
 * Shows one editable question-and-answer pair in a RecyclerView and writes every edit straight
 * back into the bound SkillProblemItemBean. onCreateViewHolder inflates the layout, and its holder
 * binds both EditTexts. onBindViewHolder casts the item and calls bindData, which detaches the
 * watchers left from an earlier binding, fills the fields, then attaches fresh watchers. The
 * watcher stored in each EditText's tag is the state carried between bindings, so a recycled
 * holder only updates the item it currently shows.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.SkillProblemItemBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class SkillProblemHeadProvider extends ItemViewProvider {


    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object item) {
        // This provider must be registered only for SkillProblemItemBean items; any other item
        // type fails this cast with ClassCastException.
        bindData((SkillProblemHeadHead) viewHolder, (SkillProblemItemBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }

    @NonNull
    protected SkillProblemHeadHead inflateHolder(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        View view = inflater.inflate(R.layout.skill_problem_head_item, parent, false);
        return new SkillProblemHeadHead(view);

    }

    protected void bindData(@NonNull final SkillProblemHeadHead viewHolder, @NonNull final SkillProblemItemBean item) {


        String skillAnswer = item.getAnswer();//问题答案
        String skillQues = item.getQuestion();//问题

        // Removal must come before setText. Otherwise the old watcher would fire on the new text:
        // a holder moving from item A to item B would write B's question into A.
        if (viewHolder.skillProblemEdit.getTag() instanceof TextWatcher) {
            viewHolder.skillProblemEdit.removeTextChangedListener((TextWatcher) viewHolder.skillProblemEdit.getTag());
        }
        if (viewHolder.skillProblemAnswerEdit.getTag() instanceof TextWatcher) {
            viewHolder.skillProblemAnswerEdit.removeTextChangedListener((TextWatcher) viewHolder.skillProblemAnswerEdit.getTag());
        }

        // Null or empty answers become "" so a recycled field never keeps the text of the last
        // item it showed.
        if (!TextUtils.isEmpty(skillAnswer)) {
            viewHolder.skillProblemAnswerEdit.setText(skillAnswer);
        } else {
            viewHolder.skillProblemAnswerEdit.setText("");
        }

        if (!TextUtils.isEmpty(skillQues)) {
            viewHolder.skillProblemEdit.setText(skillQues);
        } else {
            viewHolder.skillProblemEdit.setText("");
        }

        TextWatcher quesTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Copies the whole text after each change, so the bean always matches what the field
            // shows.
            @Override
            public void afterTextChanged(Editable s) {
                item.setQuestion(s.toString());
            }
        };

        TextWatcher etTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setAnswer(s.toString());
            }
        };

        viewHolder.skillProblemEdit.addTextChangedListener(quesTextWatcher);
        // Kept in the tag so the next bindData call can find and remove this exact watcher.
        viewHolder.skillProblemEdit.setTag(quesTextWatcher);
        viewHolder.skillProblemAnswerEdit.addTextChangedListener(etTextWatcher);
        viewHolder.skillProblemAnswerEdit.setTag(etTextWatcher);
    }


    static class SkillProblemHeadHead extends RecyclerView.ViewHolder {
        @BindView(R.id.skill_problem_edit)
        EditText skillProblemEdit;
        @BindView(R.id.skill_problem_answer_edit)
        EditText skillProblemAnswerEdit;

        public SkillProblemHeadHead(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            ButterKnife.bind(this, itemView);

        }
    }

}
