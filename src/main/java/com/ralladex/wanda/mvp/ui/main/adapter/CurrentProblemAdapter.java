/*
 * Shows HomeInterlocutionBean questions in a load-more RecyclerView with one layout,
 * home_item_interlocution, whose two view sets are switched by questionType. Type 2 rows show the
 * share header with two avatars and names plus a price read once in the constructor, and they hide
 * the answer and follow counters. Every other type shows the problem header instead. All rows get
 * the counters, follow icon, free marker and title. Row taps open a detail screen, follow and
 * share taps go to the IndexChangeListener as codes 1 and 2, and Utils.isDoubleClick filters
 * repeats.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.component.ImageLoadHelper;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatRecordActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class CurrentProblemAdapter extends BaseLoadMoreAdapter {
    /**
     * Context for image loads, the argument to Utils.isLogin, and the starter of both detail
     * screens.
     */
    private Activity activity;
    /**
     * Receives the row position plus 1 for follow taps or 2 for share taps, and is called without
     * a null check.
     */
    private IndexChangeListener itemActionListener;
    /**
     * Price text for type 2 rows, fixed for the adapter's lifetime. A stored value changed after
     * construction is not picked up.
     */
    private  String defaultPrice  ;
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // Items must be HomeInterlocutionBean; another type throws ClassCastException.
        HomeInterlocutionBean data = (HomeInterlocutionBean) item;
        ViewHolder viewHolder = (ViewHolder) holder;
        bindProblemItem(viewHolder, data, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CurrentProblemAdapter(Activity activity, IndexChangeListener itemActionListener) {
        this.activity = activity;
        this.itemActionListener = itemActionListener;
        // Read from App's shared settings under "defaultWiretapprice". A null or empty result
        // falls back to "2", which later displays as "2元".
        defaultPrice  = App.getSpUtils().getString("defaultWiretapprice");
        if(TextUtils.isEmpty(defaultPrice )){
            defaultPrice = "2";
        }
    }

    public void bindProblemItem(ViewHolder holder, final HomeInterlocutionBean bean, final int position) {
        //记录bean数据
        final String title = bean.getTitle();
        bean.getQuestion();
        final  int replyNum = bean.getReplyNum();
        final  int monitorNum = bean.getMonitorNum();
        final int shareNum = bean.getShareNum();
        final int attentionNum = bean.getAttentionNum();
        int isFree = bean.getIsFree();
        final int isAttention = bean.getIsAttention();
        final int questionId = bean.getQuestionId();
        final int questionType = bean.getQuestionType();
        String askHeadPortrait = bean.getAskHeadPortrait();
        String askUserName = bean.getAskUserName();
        String toShareUserHeadPortrait =  bean.getToShareUserHeadPortrait();
        String toShareUserName =  bean.getToShareUserName();
        int askUserType =  bean.getAskUserType();
        // Each view toggled in one branch is set back in the other, because recycled holders keep
        // the visibility of the row they last showed. Dropping a reset would leak the previous
        // row's layout into this one.
        if(questionType==2){
            holder.homeAnswerLl.setVisibility(View.GONE);
            holder.homeFollowLl.setVisibility(View.GONE);
            holder.homeItemShareHeadLl.setVisibility(View.VISIBLE);
            holder.homeItemShareTitleRl.setVisibility(View.VISIBLE);
            holder.homeItemProblemHeadLl.setVisibility(View.GONE);
            holder.homeItemProblemHeadLl.setVisibility(View.GONE);
            // askUserType 3 shows userImgShareExpertV; any other value hides it.
            if(askUserType==3){
                holder.userImgShareExpertV.setVisibility(View.VISIBLE);
            }else {
                holder.userImgShareExpertV.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(toShareUserName)){
                holder.expertShareRecord.setText(toShareUserName);
            }else {
                holder.expertShareRecord.setText("");
            }
            // A null or empty avatar URL loads default_user_img instead, so a recycled row never
            // keeps the previous user's picture.
            if(!TextUtils.isEmpty(toShareUserHeadPortrait)){
                ImageLoadHelper.loadImage(activity,toShareUserHeadPortrait,holder.expertImgShare);
            }else {
                ImageLoadHelper.loadImageRes(activity, R.drawable.default_user_img,holder.expertImgShare);
            }
            if(!TextUtils.isEmpty(askHeadPortrait)){
                ImageLoadHelper.loadImage(activity,askHeadPortrait,holder.userImgShare);
            }else {
                ImageLoadHelper.loadImageRes(activity, R.drawable.default_user_img,holder.userImgShare);
            }
            if(!TextUtils.isEmpty(askUserName)){
                holder.userShareRecord.setText(askUserName);
            }else {
                holder.userShareRecord.setText("");
            }
            // Every type 2 row shows the same constructor-time price, whatever the bean holds.
            holder.toPeekPriceTxt.setText(defaultPrice+"元");
        }else {
            holder.homeAnswerLl.setVisibility(View.VISIBLE);
            holder.homeFollowLl.setVisibility(View.VISIBLE);
            holder.homeItemShareHeadLl.setVisibility(View.GONE);
            holder.homeItemShareTitleRl.setVisibility(View.GONE);
            holder.homeItemProblemHeadLl.setVisibility(View.VISIBLE);
            holder.homeItemProblemHeadLl.setVisibility(View.VISIBLE);
        }
        // Counter labels are rebuilt on each bind as a fixed prefix, a space and the number, e.g.
        // replyNum 5 gives "回复 5". Counters hidden on type 2 rows are still updated.
        holder.homeAnswerLl.setText("回复 "+replyNum);
        holder.homeFollowLl.setText("收藏 "+attentionNum);
        holder.homeEavesdroppingLl.setText("获取 "+monitorNum);
        holder.homeShareLl.setText("分享 "+shareNum);
        // Only isAttention == 1 gets the selected follow icon; every other value uses the default
        // icon.
        if (isAttention == 1) {
            holder.homeFollowLl.setDrawableLeft(R.drawable.home_follow_selected);
        } else {
            holder.homeFollowLl.setDrawableLeft(R.drawable.home_follow_default);
        }

        // Only isFree == 1 shows timeFreeImg, and any other value hides it.
        if(isFree==1){
            holder.timeFreeImg.setVisibility(View.VISIBLE);
        }else {
            holder.timeFreeImg.setVisibility(View.GONE);
        }
        // The title goes into both title views, since questionType decides which of the two is
        // visible.
        if (!TextUtils.isEmpty(title)) {
            holder.homeShareItemTitle.setText(title);
            holder.homeHotproblemTxt.setText(title);
        }else{
            holder.homeHotproblemTxt.setText("");
            holder.homeShareItemTitle.setText("");
        }
        // Listeners are replaced on every bind and capture final copies of questionType,
        // questionId and position, so a recycled holder acts on its current row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isDoubleClick()){
                    if(questionType==2){
                        // Type 2 rows start ChatRecordActivity only when Utils.isLogin(activity)
                        // returns true; otherwise this handler starts nothing.
                        if(Utils.isLogin(activity)){
                            ChatRecordActivity.start(activity,questionId);
                        }

                    }else {
                        // Other types open HomeProblemDetailsActivity with questionId as an int
                        // extra.
                        activity.startActivity(new Intent(activity, HomeProblemDetailsActivity.class).putExtra("questionId",questionId));
                    }
                }

            }
        });
        holder.homeFollowLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isDoubleClick()){
                    // The second argument names the tapped control, 1 for follow and 2 for share
                    // below, rather than the row's attention state.
                    itemActionListener.onIndexChanged(position,1);
                }

            }
        });
        holder.homeShareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isDoubleClick()){
                    itemActionListener.onIndexChanged(position,2);
                }

            }
        });
    }



    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context without attaching, leaving RecyclerView to add the
        // view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_interlocution, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Holds the views of both row variants, so every id must exist in home_item_interlocution for
     * the bind in the constructor to succeed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_img_share)
        ImageView userImgShare;
        @BindView(R.id.user_share_record)
        TextView userShareRecord;
        @BindView(R.id.home_item_share_head_ll)
        LinearLayout homeItemShareHeadLl;
        @BindView(R.id.home_share_item_title)
        TextView homeShareItemTitle;
        @BindView(R.id.to_peek_price_txt)
        TextView toPeekPriceTxt;
        @BindView(R.id.to_peek_txt)
        TextView toPeekTxt;
        @BindView(R.id.home_item_share_title_rl)
        RelativeLayout homeItemShareTitleRl;
        @BindView(R.id.home_item_problem_head_ll)
        RelativeLayout homeItemProblemHeadLl;
        @BindView(R.id.home_answer_ll)
        TextDrawable homeAnswerLl;
        @BindView(R.id.home_follow_ll)
        TextDrawable homeFollowLl;
        @BindView(R.id.home_eavesdropping_ll)
        TextDrawable homeEavesdroppingLl;
        @BindView(R.id.home_share_ll)
        TextDrawable homeShareLl;
        @BindView(R.id.home_hotproblem_txt)
        TextView homeHotproblemTxt;
        @BindView(R.id.user_img_share_expert_v)
        ImageView userImgShareExpertV;
        @BindView(R.id.expert_img_share)
        ImageView expertImgShare;
        @BindView(R.id.time_free_img)
        ImageView timeFreeImg;
        @BindView(R.id.expert_img_share_expert_v)
        ImageView expertImgShareExpertV;
        @BindView(R.id.expert_share_record)
        TextView expertShareRecord;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
