/*
 * Supplies the header row of the publish-a-question list: a field-of-expertise label, a question
 * body editor and a question title editor. Each bind fills the editors from a
 * PublishedIssuesHeadBean and attaches text watchers that write every edit back into that bean.
 * The watchers are kept in the view tags so the next bind can detach them. Each holder registers
 * itself with the hosting HomePublishedIssuesActivity as the skill-selection listener. Tapping the
 * field row either opens FieldActivity for a result or asks the activity to show its skill picker.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.PublishedIssuesHeadBean;
import com.ralladex.wanda.mvp.ui.main.activity.FieldActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomePublishedIssuesActivity;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class HomePublishedIssuesHeadProvider extends ItemViewProvider  {
    /**
     * Cast to HomePublishedIssuesActivity whenever a holder is created or the field row is tapped,
     * so any other Activity here throws ClassCastException. Its launch intent is read for the
     * accountId extra.
     */
    private Activity activity;
    public HomePublishedIssuesHeadProvider(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected PublishedIssuesHeadViewHolder createViewHolder(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Uses attachToRoot false because the RecyclerView adds the row to the parent itself.
        View headView=inflater.inflate(R.layout.published_issues_head_item,parent,false);
        return new PublishedIssuesHeadViewHolder(headView);
    }

    /**
     * Fills the holder from the bean and links the two editors to it. The old watchers are removed
     * before any setText call, so filling a recycled holder cannot write this bean's text into the
     * previous bean.
     */
    protected void bindHeadHolder(@NonNull final PublishedIssuesHeadViewHolder holder,
                                 @NonNull final PublishedIssuesHeadBean bean) {
        final String domainname=bean.getDomainName();
        final String problem=bean.getQuestion();
        // Drop the watchers left over from a previous bind of this recycled holder
        if (holder.problemEdit.getTag() instanceof TextWatcher) {
            holder.problemEdit.removeTextChangedListener((TextWatcher) holder.problemEdit.getTag());
        }
        if (holder.problemTitleEdit.getTag() instanceof TextWatcher) {
            holder.problemTitleEdit.removeTextChangedListener((TextWatcher) holder.problemTitleEdit.getTag());
        }
        // Null and empty domain names both clear the label, so a recycled row never keeps the
        // previous item's field.
        if (!TextUtils.isEmpty(domainname)){
            holder.publishedIssuessFieldType.setText(domainname);
        }else {
            holder.publishedIssuessFieldType.setText("");
        }
        if (!TextUtils.isEmpty(problem)){
            holder.problemEdit.setText(problem);
        }else {
            holder.problemEdit.setText("");
        }
        // The title is passed as it comes from the bean, with no empty check, unlike the two
        // values above.
        holder.problemTitleEdit.setText(bean.getTitle());

        // Added only after the editors are filled, so the initial setText does not echo back into
        // the bean. Only afterTextChanged acts, storing the whole current question text on each
        // edit.
        TextWatcher qestionTW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                    bean.setQuestion(s.toString());

            }
        };
        // Mirrors the question watcher for the title: each edit replaces the bean's title with the
        // full editor text.
        TextWatcher titleTW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setTitle(s.toString());
            }
        };
        holder.problemEdit.addTextChangedListener(qestionTW);
        // The tag is the only reference to this watcher, and the removal at the top of the next
        // bind depends on it being stored here.
        holder.problemEdit.setTag(qestionTW);
        holder.problemTitleEdit.addTextChangedListener(titleTW);
        holder.problemTitleEdit.setTag(titleTW);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindHeadHolder((PublishedIssuesHeadViewHolder) holder, (PublishedIssuesHeadBean) item);
    }

    /**
     * Serves as the header's skill-selection callback, so the activity can push a picked field
     * label straight into this row.
     */
    class PublishedIssuesHeadViewHolder extends RecyclerView.ViewHolder
        implements HomePublishedIssuesActivity.SkillSelectListener {
        @BindView(R.id.published_issuess_field_type)
        TextView publishedIssuessFieldType;
        @BindView(R.id.skill_field_rl)
        RelativeLayout skillFieldRl;
        @BindView(R.id.problem_edit)
        EditText problemEdit;
        @BindView(R.id.problem_title_edit)
        EditText problemTitleEdit;


        public PublishedIssuesHeadViewHolder(View itemView) {
            super(itemView);
            final Context context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            ((HomePublishedIssuesActivity)activity).setSkillSelectListener(this);
            // Registered once per holder, not per bind, because its behaviour depends only on the
            // activity and not on the bound bean.
            skillFieldRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A missing accountId extra reads as 0. In that case FieldActivity starts for
                    // a result with request code 0 and the tag extra. Any other id uses the
                    // activity's in-page skill picker.
                    if (activity.getIntent().getIntExtra("accountId",0)==0){
                        activity.startActivityForResult(new Intent(context, FieldActivity.class)
                                .putExtra("tag","homepublishedissueshead"),0);
                    }else {
                        ((HomePublishedIssuesActivity)activity).showSkillPicker();
                    }
                }
            });
        }


        /**
         * Copies the tapped view's text into the field label, so the passed view must be a
         * TextView. Only the label changes here. The bean's domain name is not written.
         */
        @Override
        public void onSkillSelected(View tv) {
            TextView tvfileType= (TextView) tv;
            String fileType = tvfileType.getText().toString();
            publishedIssuessFieldType.setText(fileType);
        }
    }
}
