/*
 * Shows an expert's work and education history as one row in a multi-type RecyclerView list.
 * onCreateViewHolder inflates item_experience, and onBindViewHolder casts the item to
 * ExperienceBean and passes it to the holder. The holder inflates one item_expert_experience row
 * per entry and inserts each right after its section's heading TextView. If a list is null or
 * empty, it inserts a single placeholder row with a text such as "暂无工作经历". The rows it adds are
 * tracked so the next bind can remove them first.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.EducationExperienceBean;
import com.ralladex.wanda.mvp.bean.ExperienceBean;
import com.ralladex.wanda.mvp.bean.WorkExperienceBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class ExperienceProvider extends ItemViewProvider {
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The item must be an ExperienceBean, or the cast throws ClassCastException.
        bindExperience(((ViewHolder) holder),(ExperienceBean)item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater,parent);
    }
    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The root of item_experience must be a ViewGroup, because bind casts itemView and inserts
        // rows into it.
        return new ViewHolder(inflater.inflate(R.layout.item_experience, parent, false));
    }
    protected void bindExperience(@NonNull ViewHolder holder,@NonNull ExperienceBean experienceBean){
        holder.bind(experienceBean);
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_expert_work_experience)
        TextView tvExpertWorkExperience;
        @BindView(R.id.tv_expert_education_experience)
        TextView tvExpertEducationExperience;
        /**
         * Holds only the rows this holder inserted, so they can be removed on the next bind while
         * the layout's own children stay.
         */
        private final List<View> addedRows = new ArrayList<>();
        public ViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * Each call removes the rows added by the previous call, then adds new rows to itemView.
         */
        public void bind(ExperienceBean experienceBean){
                // Without this step a recycled row would keep the previous expert's entries and
                // add the new ones next to them.
                for (View row : addedRows) {
                    ((ViewGroup) itemView).removeView(row);
                }
                addedRows.clear();

                // A null list and an empty list both take the else branch and produce one
                // placeholder row.
                if(experienceBean.getWorkExperienceBeen()!=null&&experienceBean.getWorkExperienceBeen().size()>0){
                    for (WorkExperienceBean item : experienceBean.getWorkExperienceBeen()) {
                        View viewer = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_expert_experience, (ViewGroup) itemView, false);
                        TextView tvExpertName = (TextView) viewer.findViewById(R.id.tv_expert_name);
                        TextView tvExpertTime = (TextView) viewer.findViewById(R.id.tv_expert_time);
                        tvExpertName.setText(item.getCompanyName());//单位
                        tvExpertTime.setText(item.getStartTime() +" ~ " + item.getEndTime());//时间范围
                        ((ViewGroup) itemView).addView(viewer,((ViewGroup) itemView).indexOfChild(tvExpertWorkExperience)+1);
                        addedRows.add(viewer);
                    }
                }
                else{
                    // The placeholder sets only the name text; the time TextView keeps whatever
                    // the layout gives it.
                    View viewer = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_expert_experience, (ViewGroup) itemView, false);
                    TextView tvExpertName = (TextView) viewer.findViewById(R.id.tv_expert_name);
                   tvExpertName.setText("暂无工作经历");
                    ((ViewGroup) itemView).addView(viewer,((ViewGroup) itemView).indexOfChild(tvExpertWorkExperience)+1);
                    addedRows.add(viewer);
                }

                // This runs after the work rows are inserted, which may have moved the education
                // heading's index; looking it up again places education rows right after that
                // heading.
                if(experienceBean.getEducationalExperienceBeen()!=null&&experienceBean.getEducationalExperienceBeen().size()>0){
                    for (EducationExperienceBean item : experienceBean.getEducationalExperienceBeen()) {

                        View viewer = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_expert_experience, (ViewGroup) itemView, false);
                        TextView tvExpertName = (TextView) viewer.findViewById(R.id.tv_expert_name);
                        TextView tvExpertTime = (TextView) viewer.findViewById(R.id.tv_expert_time);
                        tvExpertName.setText(item.getSchoolName());//学校
                        tvExpertTime.setText(item.getStartTime() +" ~ " + item.getEndTime());//时间范围
                        ((ViewGroup) itemView).addView(viewer,((ViewGroup) itemView).indexOfChild(tvExpertEducationExperience)+1);
                        addedRows.add(viewer);
                    }
                }
                else{
                    View viewer = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_expert_experience, (ViewGroup) itemView, false);
                    TextView tvExpertName = (TextView) viewer.findViewById(R.id.tv_expert_name);
                    tvExpertName.setText("暂无教育经历");
                    ((ViewGroup) itemView).addView(viewer,((ViewGroup) itemView).indexOfChild(tvExpertEducationExperience)+1);
                    addedRows.add(viewer);
                }


        }
    }
}
