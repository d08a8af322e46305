/*
 * Shows the footer row of the skill-problem list, with a go-back link and a confirm button. The
 * constructor takes the Activity and the ConfirmListener. Click handlers set in the holder's
 * constructor either finish that Activity or call the listener, and each is skipped when
 * Utils.isDoubleClick() returns true. The chainable setEditMode picks the button label that
 * bindData applies, so it must be called before rows are bound for the label to change.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.SkillPriceBean;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class SkillProblemNextOrBackProvider extends ItemViewProvider {

    private ConfirmListener listener;
    private Activity activity;
    /**
     * False by default, so without setEditMode(true) the button shows the submit label.
     */
    private boolean editMode;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object item) {
        // Items given to this provider must be SkillPriceBean instances, or this cast throws.
        bindData((SkillProblemNextOrBackViewHolder) viewHolder, (SkillPriceBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }

    public SkillProblemNextOrBackProvider(ConfirmListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @NonNull
    protected SkillProblemNextOrBackViewHolder inflateHolder(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        View view = inflater.inflate(R.layout.skill_problem_nextback_item, parent, false);
        return new SkillProblemNextOrBackViewHolder(view);
    }

    public SkillProblemNextOrBackProvider setEditMode(boolean editMode) {
        this.editMode = editMode;
        return this;
    }

    protected void bindData(@NonNull final SkillProblemNextOrBackViewHolder viewHolder, @NonNull SkillPriceBean item) {
        if (editMode) {
            viewHolder.skillProbleamConfirm.setText("修改");
        } else {
            viewHolder.skillProbleamConfirm.setText("提交");
        }
    }

    /**
     * Non-static so the click handlers can reach the provider's activity and listener fields.
     */
    class SkillProblemNextOrBackViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.skill_probleam_goback)
        TextView skillProbleamGoback;
        @BindView(R.id.skill_probleam_confirm)
        Button skillProbleamConfirm;

        public SkillProblemNextOrBackViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listeners are attached once per holder rather than on every bind, because they use
            // only provider fields that do not change with the item.
            skillProbleamGoback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!Utils.isDoubleClick()) {
                        activity.finish();
                    }
                }
            });
            skillProbleamConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isDoubleClick()) {
                        listener.onConfirm();
                    }
                }
            });
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
