/*
 * Renders home-feed question rows in a multitype RecyclerView list. onCreateViewHolder inflates
 * home_item_interlocution and wraps it in InterlocutionViewHolder, whose constructor binds its
 * view fields through ButterKnife. onBindViewHolder casts the item to HomeInterlocutionBean and
 * passes it to bindInterlocution. Rows with question type 2 show a share layout with two avatars
 * and the eavesdrop price, while other types show answer and follow counters and the problem
 * header. Row taps open a chat or a detail screen through the held Activity, and follow and share
 * taps go to the IndexChangeListener with the row position and a code of 1 or 2.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatRecordActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;
import com.ralladex.wanda.widget.textview.TextDrawable;

public  class HomeInterlocutionProvider extends ItemViewProvider {

    /**
     * Receives follow taps (code 1) and share taps (code 2), each with the row position.
     */
    private IndexChangeListener callback ;
    /**
     * Used to load avatar images and as the context for the login check and for starting the chat
     * and detail screens.
     */
    private Activity activity;
    private boolean isAnswerMode;//回答模式
    /**
     * Price shown on share rows, followed by 元.
     */
    private String wiretapPrice;//窃听价格

    public HomeInterlocutionProvider(Activity activity,IndexChangeListener callback,boolean isAnswerMode) {
        this.activity = activity;
        this.isAnswerMode = isAnswerMode;
        this.callback = callback;
        // Read only once, so a newly stored price reaches the screen only through a new provider.
        // TextUtils.isEmpty treats null as empty, so a missing key falls back to "2", which shows
        // as "2元" on share rows.
        wiretapPrice = App.getSpUtils().getString("defaultWiretapprice");

        if(TextUtils.isEmpty(wiretapPrice))
            wiretapPrice = "2";
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    @NonNull
    protected InterlocutionViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.home_item_interlocution, parent, false);
        return new InterlocutionViewHolder(root);
    }

    static class InterlocutionViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.time_free_img)
        ImageView timeFreeImg;
        @BindView(R.id.user_img_share_expert_v)
        ImageView userImgShareExpertV;
        @BindView(R.id.expert_img_share)
        ImageView expertImgShare;
        @BindView(R.id.expert_img_share_expert_v)
        ImageView expertImgShareExpertV;
        @BindView(R.id.expert_share_record)
        TextView expertShareRecord;

        public InterlocutionViewHolder(View root) {
            super(root);
            // Fills the @BindView fields from root through the matching _ViewBinding class.
            ButterKnife.bind(this, root);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts throw ClassCastException if this provider is registered for anything other
        // than HomeInterlocutionBean items.
        bindInterlocution( (InterlocutionViewHolder) holder, (HomeInterlocutionBean) item);
    }

    /**
     * 绑定消息条目
     */
    protected void bindInterlocution(@NonNull InterlocutionViewHolder holder, @NonNull HomeInterlocutionBean item) {
        String title = item.getTitle();

        int replyNum =  item.getReplyNum();
        int monitorNum =  item.getMonitorNum();
        int shareNum =  item.getShareNum();
        int attentionNum =  item.getAttentionNum();
        int isFree =  item.getIsFree();
        int isAttention =  item.getIsAttention();
        // questionId and questionType are final so that the click listeners created below can
        // capture them.
        final int questionId =  item.getQuestionId();
        final int questionType =  item.getQuestionType();
        String askHeadPortrait =  item.getAskHeadPortrait();
        String askUserName =  item.getAskUserName();
        item.getQuestion();
        String toShareUserHeadPortrait =  item.getToShareUserHeadPortrait();
        String toShareUserName =  item.getToShareUserName();
        int askUserType =  item.getAskUserType();

        /**
         * type为2  为问题分享  其它为其它类型
         */
        if(questionType == 2)
        {
            //类型为 2 为问题分享
            holder.homeAnswerLl.setVisibility(View.GONE);
            // Every view toggled in one branch is toggled back in the other, because a recycled
            // holder keeps the visibility set for its previous item.
            holder.homeFollowLl.setVisibility(View.GONE);
            holder.homeItemShareHeadLl.setVisibility(View.VISIBLE);
            holder.homeItemShareTitleRl.setVisibility(View.VISIBLE);
            holder.homeItemProblemHeadLl.setVisibility(View.GONE);
            holder.homeItemProblemHeadLl.setVisibility(View.GONE);

            //如果为专家，展示专有标志
            if(askUserType == 3)
            {
                // Only askUserType 3 shows the mark. Any other value hides it, so a recycled row
                // does not keep it.
                holder.userImgShareExpertV.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.userImgShareExpertV.setVisibility(View.GONE);
            }

            // An empty name sets "" instead of being skipped, which clears text left from a
            // previous item.
            if(!TextUtils.isEmpty(toShareUserName))
                holder.expertShareRecord.setText(toShareUserName);
            else
                holder.expertShareRecord.setText("");

            // The shared-to user's avatar goes into expertImgShare and the asker's into
            // userImgShare. A missing URL shows the default_user_img drawable instead.
            if(!TextUtils.isEmpty(toShareUserHeadPortrait))
                ImageLoader.displayImage(activity,toShareUserHeadPortrait, holder.expertImgShare);
            else
                ImageLoader.displayResource(activity,R.drawable.default_user_img, holder.expertImgShare);

            if(!TextUtils.isEmpty(askHeadPortrait))
                ImageLoader.displayImage(activity,askHeadPortrait, holder.userImgShare);
            else
                ImageLoader.displayResource(activity,R.drawable.default_user_img, holder.userImgShare);

            if(!TextUtils.isEmpty(askUserName))
                holder.userShareRecord.setText(askUserName);
            else
                holder.userShareRecord.setText("");

            // For example, a stored price of "5" gives "5元".
            holder.toPeekPriceTxt.setText(wiretapPrice + "元");

        }
        else
        {
            //其它类型为问题列表
            holder.homeAnswerLl.setVisibility(View.VISIBLE);
            holder.homeFollowLl.setVisibility(View.VISIBLE);
            holder.homeItemShareHeadLl.setVisibility(View.GONE);
            holder.homeItemShareTitleRl.setVisibility(View.GONE);
            holder.homeItemProblemHeadLl.setVisibility(View.VISIBLE);
            holder.homeItemProblemHeadLl.setVisibility(View.VISIBLE);

        }

        // Counters are written for every type, including the ones hidden on share rows. For
        // example, replyNum 12 gives "回复 12".
        holder.homeAnswerLl.setText("回复 " + replyNum);
        holder.homeFollowLl.setText("收藏 " + attentionNum);
        holder.homeEavesdroppingLl.setText("获取 " + monitorNum);
        holder.homeShareLl.setText("分享 " + shareNum);

        //是否收藏
        if(isAttention == 1)
            holder.homeFollowLl.setDrawableLeft(R.drawable.home_follow_selected);
        else
            holder.homeFollowLl.setDrawableLeft(R.drawable.home_follow_default);

        //是否免费
        if(isFree == 1)
            holder.timeFreeImg.setVisibility(View.VISIBLE);
        else
            holder.timeFreeImg.setVisibility(View.GONE);

        // The title goes into both title views so that whichever layout is visible shows it. An
        // empty or null title clears both.
        if(!TextUtils.isEmpty(title))
        {
            holder.homeShareItemTitle.setText(title);
            holder.homeHotproblemTxt.setText(title);
        }
        else
        {
            holder.homeHotproblemTxt.setText("");
            holder.homeShareItemTitle.setText("");
        }

        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Utils.isDoubleClick filters out rapid repeated taps, so one tap opens only one
                // screen.
                if(!Utils.isDoubleClick())
                {
                    // 如果为分享问题
                    if(questionType == 2)
                    {
                        // 跳转到私聊
                        if(Utils.isLogin(activity))
                            ChatRecordActivity.start(activity,questionId);
                    }
                    else
                    {
                        //开启到详情界面
                        activity.startActivity(new Intent(activity, HomeProblemDetailsActivity.class)
                                .putExtra("questionId",questionId));
                    }
                }


            }
        });

        //收藏按钮
        holder.homeFollowLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getPosition(holder) is evaluated at tap time, so the position reported is the
                // holder's position when tapped, not when bound.
                if(!Utils.isDoubleClick())
                    callback.onIndexChanged(getPosition(holder),1);
            }
        });

        //分享按钮
        holder.homeShareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Share taps report code 2 to the same callback, and this code is the only way the
                // receiver can tell them apart from follow taps.
                if(!Utils.isDoubleClick())
                    callback.onIndexChanged(getPosition(holder),2);

            }
        });
    }

}
