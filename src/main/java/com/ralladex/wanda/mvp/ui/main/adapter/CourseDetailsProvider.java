/*
 * Shows the course detail row in a multi-type RecyclerView list. onCreateViewHolder inflates
 * course_details_item into a CourseDetailsViewHolder, whose fields ButterKnife fills.
 * onBindViewHolder casts the item to CourseDetailsBean and calls bindDetails. bindDetails copies
 * the bean's text into the views with fallbacks for null or empty values, loads the expert's head
 * portrait, and sets two click listeners: one opens CourseEvaluateActivity and the other opens
 * HomeExpertInformationActivity.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.CourseDetailsBean;
import com.ralladex.wanda.mvp.ui.main.activity.CourseEvaluateActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertInformationActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.textview.ExpandableTextView;
import com.ralladex.wanda.widget.textview.TextDrawable;

/**
 * 课程详情
 */

public class CourseDetailsProvider extends ItemViewProvider{
    /**
     * The item must be a CourseDetailsBean and the holder must come from createViewHolder, or the
     * casts throw ClassCastException.
     */
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindDetails(((CourseDetailsViewHolder)holder),(CourseDetailsBean)item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater,parent);
    }

    @NonNull
    protected CourseDetailsViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row to the parent itself; passing
        // the parent still gives the root its layout params.
        View contentView = inflater.inflate(R.layout.course_details_item,parent,false);
        CourseDetailsViewHolder detailsViewHolder = new CourseDetailsViewHolder(contentView);
        return detailsViewHolder;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they are non-null once
     * construction succeeds.
     */
    class CourseDetailsViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.course_details_title_txt)
        TextView courseDetailsTitleTxt;
        @BindView(R.id.course_details_price_td)
        TextDrawable courseDetailsPriceTd;
        @BindView(R.id.course_details_study_txt)
        TextView courseDetailsStudyTxt;
        @BindView(R.id.course_details_score_txt)
        TextView courseDetailsScoreTxt;
        @BindView(R.id.course_details_comment_txt)
        TextView courseDetailsCommentTxt;
        @BindView(R.id.course_details_et)
        ExpandableTextView courseDetailsEt;
        @BindView(R.id.course_details_expert_img)
        ImageView courseDetailsExpertImg;
        @BindView(R.id.course_details_expertname_txt)
        TextView courseDetailsExpertnameTxt;
        @BindView(R.id.course_details_number_txt)
        TextView courseDetailsNumberTxt;
        @BindView(R.id.course_details_commentnumber_txt)
        TextView courseDetailsCommentnumberTxt;
        @BindView(R.id.course_details_commentall_rl)
        RelativeLayout courseDetailsCommentallRl;
        @BindView(R.id.tv_teacher_introduced)
        TextView tvTeacherIntroduced;
        @BindView(R.id.ll_teacher_introduced)
        LinearLayout llTeacherIntroduced;

        public CourseDetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    /**
     * 绑定详情数据
     */
    protected void bindDetails(@NonNull final CourseDetailsViewHolder holder,@NonNull CourseDetailsBean detailsBean){
        // The context comes from the row's view, and the click listeners below use it to start
        // activities.
        final Context context = holder.itemView.getContext();
        // The bean is kept in a final local so the comment-list listener can read its subject id
        // when clicked.
        final CourseDetailsBean bean = detailsBean;
        String courseDetailsTitle = detailsBean.getTitle();//课程标题
        String courseDetailsPrice = detailsBean.getPrice();//课程价格
        // The bean's getters go to these labels: getCommentNum fills both comment labels,
        // getLearnNum fills the study count, and getPraiseNum fills the rating.
        String courseStudyNum = detailsBean.getCommentNum();
        String courseScore = detailsBean.getLearnNum();
        String courseCommentNum = detailsBean.getPraiseNum();
        String courseDetails = detailsBean.getDetail();//课程详情
        String expertName = detailsBean.getName();//专家名字
        final int expertAccountId = detailsBean.getAccountId();//专家accountId
        int courseNum = detailsBean.getSubjectNum();//课程数量
        String headUrl = detailsBean.getHeadPortrait();

        // Every text field is set on both branches, either to the value or to a default, so a
        // recycled row never keeps text from the bean it showed before.
        if (courseDetailsTitle != null && !TextUtils.isEmpty(courseDetailsTitle)){
            holder.courseDetailsTitleTxt.setText(courseDetailsTitle);
        }else {
            holder.courseDetailsTitleTxt.setText("");
        }

        if (courseDetailsPrice != null && !TextUtils.isEmpty(courseDetailsPrice)){
            // A price of "99" is shown as "￥ 99"; a null or empty price leaves the label blank.
            holder.courseDetailsPriceTd.setText("￥"+" "+courseDetailsPrice);
        }else {
            holder.courseDetailsPriceTd.setText("");
        }

        // For a comment count of "12" the labels read "12人评论" and "学员评论 (12)"; a missing count
        // shows 0 in both.
        if (courseStudyNum != null && !TextUtils.isEmpty(courseStudyNum)){
            holder.courseDetailsCommentTxt.setText(courseStudyNum+"人评论");
            holder.courseDetailsCommentnumberTxt.setText("学员评论"+" "+"("+courseStudyNum+")");
        }else {
            holder.courseDetailsCommentTxt.setText("0人评论");
            holder.courseDetailsCommentnumberTxt.setText("学员评论"+" "+"(0)");
        }

        if (courseScore != null && !TextUtils.isEmpty(courseScore)){
            holder.courseDetailsStudyTxt.setText(courseScore+"次学习");
        }else {
            holder.courseDetailsStudyTxt.setText("0次学习");
        }

        if (courseCommentNum != null && !TextUtils.isEmpty(courseCommentNum)){
            holder.courseDetailsScoreTxt.setText("好评度"+courseCommentNum);
        }else {
            // Concatenating the int 0 gives "好评度0", the same text as a praise value of "0".
            holder.courseDetailsScoreTxt.setText("好评度"+0);
        }

        if (courseDetails != null && !TextUtils.isEmpty(courseDetails)){
            holder.courseDetailsEt.setText(courseDetails);
        }else {
            holder.courseDetailsEt.setText("");
        }

        if (expertName != null && !TextUtils.isEmpty(expertName)){
            holder.courseDetailsExpertnameTxt.setText(expertName);
        }else {
            holder.courseDetailsExpertnameTxt.setText("");
        }
        // courseNum is an int, so there is no fallback; a count of 3 is shown as "课程数 3".
        holder.courseDetailsNumberTxt.setText("课程数"+" "+courseNum);

        //点击查看评论
        holder.courseDetailsCommentallRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    // Clicks for which Utils.isDoubleClick returns true are ignored. Otherwise the
                    // subject id is passed under the extra key "id".
                    context.startActivity(new Intent(context,CourseEvaluateActivity.class).putExtra("id",bean.getSubjectId()));
                }
            }
        });

        //设置专家头像
        ImageLoader.loadHeadPortrait(holder.itemView.getContext(),headUrl,holder.courseDetailsExpertImg);

        holder.llTeacherIntroduced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    // The expert's account id was read when the row was bound; null is passed as
                    // the last argument of start.
                    HomeExpertInformationActivity.start(holder.itemView.getContext(),expertAccountId,null);
                }
            }
        });
    }

}
