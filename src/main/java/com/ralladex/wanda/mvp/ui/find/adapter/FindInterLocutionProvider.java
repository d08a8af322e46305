/*
 * Renders one question entry of the discovery list in one of two layouts, chosen by the bean's
 * questionType. The constructor reads a price string from the app preferences once.
 * onBindViewHolder copies the bean's fields into locals and shows either the share layout or the
 * plain question layout. It writes the title into both title views, then attaches click listeners
 * that open user profiles, the chat record or the question details. Holder views are reused across
 * rows, so each branch sets visibility and text explicitly instead of relying on earlier state.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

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
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertInformationActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatRecordActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class FindInterLocutionProvider extends ItemViewProvider<HomeInterlocutionBean,FindInterLocutionProvider.FindInterLocutionHolder> {
    /**
     * Used to load images and to start the chat record and question detail screens from item
     * clicks.
     */
    private Activity activity;
    /**
     * Read only at construction, so an existing provider does not see a later change to the
     * preference.
     */
    private String wiretapPrice;

    public FindInterLocutionProvider(Activity activity) {
        this.activity = activity;
        // A null or empty value under "defaultWiretapprice" falls back to "2", which the price
        // button then shows as "2元获取".
        wiretapPrice= App.getPreferences().getString("defaultWiretapprice");
        if(TextUtils.isEmpty(wiretapPrice)){
            wiretapPrice="2";
        }
    }

    @NonNull
    @Override
    protected FindInterLocutionHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.find_interlocution_item, parent, false);
        return new FindInterLocutionProvider.FindInterLocutionHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final FindInterLocutionProvider.FindInterLocutionHolder holder, @NonNull final HomeInterlocutionBean bean) {
        String title = bean.getTitle();
        int replyNum = bean.getReplyNum();
        int monitorNum = bean.getMonitorNum();
        int shareNum = bean.getShareNum();
        int attentionNum = bean.getAttentionNum();
        // These are final because the click listeners below capture them; every bind creates new
        // listeners, so a recycled row always opens the current bean's ids.
        final int questionId = bean.getQuestionId();
        final String question = bean.getQuestion();
        final int questionType = bean.getQuestionType();
        String askHeadPortrait = bean.getAskHeadPortrait();
        String askUserName = bean.getAskUserName();
        String toShareUserHeadPortrait = bean.getToShareUserHeadPortrait();
        String toShareUserName = bean.getToShareUserName();
        int askUserType = bean.getAskUserType();
        final int shareUserId = bean.getShareUserId();
        final int toShareUserId = bean.getToShareUserId();
        // The head line is hidden on every row this provider binds.
        holder.findHeadLine.setVisibility(View.GONE);

        // questionType 2 selects the share layout, showing the share header and title block and
        // hiding the plain question title and content; any other value takes the else branch.
        if (questionType == 2) {
            holder.homeItemShareHeadLl.setVisibility(View.VISIBLE);
            holder.homeItemShareTitleRl.setVisibility(View.VISIBLE);
            holder.hotproblemTitleTxt.setVisibility(View.GONE);
            holder.hotproblemContentTxt.setVisibility(View.GONE);
            //提问用户是专家时显示标识
            if (askUserType==3) {
                holder.userImgShareExpertV.setVisibility(View.VISIBLE);
            } else {
                holder.userImgShareExpertV.setVisibility(View.GONE);
            }
           if (!TextUtils.isEmpty(toShareUserName)) {
               holder.expertShareRecord.setText(toShareUserName);
            } else {
               // Clearing to "" rather than skipping keeps a recycled row from showing the
               // previous bean's name.
               holder.expertShareRecord.setText("");
            }
            //被分享用户头像
            if (!TextUtils.isEmpty(toShareUserHeadPortrait)) {
                ImageLoader.loadUrlImage(activity,toShareUserHeadPortrait, holder.expertImgShare);
            } else {
                // With no URL the default user image is loaded, so a reused view does not keep an
                // old avatar.
                ImageLoader.loadDefaultImage(activity, R.drawable.default_user_img, holder.expertImgShare);
            }
            //提问用户头像
            if (!TextUtils.isEmpty(askHeadPortrait)) {
                ImageLoader.loadUrlImage(activity,askHeadPortrait, holder.userImgShare);
            } else {
                ImageLoader.loadDefaultImage(activity, R.drawable.default_user_img, holder.userImgShare);
            }
            if (!TextUtils.isEmpty(askUserName)) {
                holder.userShareRecord.setText(askUserName);
            } else {
                holder.userShareRecord.setText("");
            }
            //去窥探按钮
            holder.toPeekBut.setText(wiretapPrice+"元获取");
            // For monitorNum 5 and shareNum 0 this reads "5  获取  ·  0  分享"; reply and attention
            // counts appear only in the other layout.
            holder.numberTxt.setText(monitorNum + "  获取" + "  ·  " + shareNum + "  分享");
        } else {
            //问题标题
            holder.homeItemShareHeadLl.setVisibility(View.GONE);
            holder.homeItemShareTitleRl.setVisibility(View.GONE);
            holder.hotproblemTitleTxt.setVisibility(View.VISIBLE);
            holder.hotproblemContentTxt.setVisibility(View.VISIBLE);
            //问题内容
            if (!TextUtils.isEmpty(question)) {
                holder.hotproblemContentTxt.setText(question);
                holder.hotproblemContentTxt.setVisibility(View.VISIBLE);
            } else {
                holder.hotproblemContentTxt.setText("");
                holder.hotproblemContentTxt.setVisibility(View.GONE);
            }
            // For example, replyNum 3, attentionNum 1, monitorNum 5 and shareNum 0 give "3  回复  ·
            // 1  收藏  ·  5  获取  ·  0  分享".
            holder.numberTxt.setText(replyNum + "  回复" + "  ·  " + attentionNum + "  收藏"+"  ·  " + monitorNum + "  获取" + "  ·  " + shareNum + "  分享");

        }
        // The title goes into both title views whichever layout is active; only the one made
        // visible above is seen.
        if (!TextUtils.isEmpty(title)){
            //分享标题
            holder.shareTitleTxt.setText(title);
            //问题标题
            holder.hotproblemTitleTxt.setText(title);
        }else{
            holder.hotproblemTitleTxt.setText("");
            holder.shareTitleTxt.setText("");
        }
        //分享用户头像点击
        holder.userImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The profile opens only when Utils.isDoubleClick returns false.
                if (!Utils.isDoubleClick()){
                    Intent intent = new Intent(holder.itemView.getContext(), HomeExpertInformationActivity.class);
                    intent.putExtra("accountId", shareUserId);
                    holder.itemView.getContext().startActivity(intent);
                }

            }
        });
        //专家头像点击
        holder.expertImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()){
                    Intent intent = new Intent(holder.itemView.getContext(), HomeExpertInformationActivity.class);
                    intent.putExtra("accountId", toShareUserId);
                    holder.itemView.getContext().startActivity(intent);
                }
            }
        });
        //分享用户名
        holder.userShareRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()){
                    Intent intent = new Intent(holder.itemView.getContext(), HomeExpertInformationActivity.class);
                    intent.putExtra("accountId", shareUserId);
                    holder.itemView.getContext().startActivity(intent);
                }
            }
        });
        //专家用户名点击
        holder.expertShareRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()){
                    Intent intent = new Intent(holder.itemView.getContext(), HomeExpertInformationActivity.class);
                    intent.putExtra("accountId", toShareUserId);
                    holder.itemView.getContext().startActivity(intent);
                }
            }
        });
        //item点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()){
                    // A share entry opens the chat record only when Utils.isLogin(activity)
                    // returns true; otherwise this method does nothing more.
                    if (questionType == 2) {//进入聊天记录详情页
                        if(Utils.isLogin(activity)){
                            ChatRecordActivity.start(activity,questionId);
                        }
                    } else {
                        // Every other type opens the question details screen, passing questionId
                        // under the "questionId" key.
                        activity.startActivity(new Intent(activity, HomeProblemDetailsActivity.class).putExtra("questionId", questionId));
                    }
                }

            }
        });
    }

    /**
     * Holds the views of both layouts; the constructor must bind them before any onBindViewHolder
     * call touches them.
     */
    static class FindInterLocutionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.find_head_line)
        View findHeadLine;
        @BindView(R.id.hotproblem_title_txt)
        TextView hotproblemTitleTxt;
        @BindView(R.id.hotproblem_content_txt)
        TextView hotproblemContentTxt;
        @BindView(R.id.user_img_share)
        ImageView userImgShare;
        @BindView(R.id.user_img_share_expert_v)
        ImageView userImgShareExpertV;
        @BindView(R.id.user_share_record)
        TextView userShareRecord;
        @BindView(R.id.expert_img_share)
        ImageView expertImgShare;
        @BindView(R.id.expert_share_record)
        TextView expertShareRecord;
        @BindView(R.id.home_item_share_head_ll)
        LinearLayout homeItemShareHeadLl;
        @BindView(R.id.share_title_txt)
        TextView shareTitleTxt;
        @BindView(R.id.to_peek_but)
        TextView toPeekBut;
        @BindView(R.id.home_item_share_title_rl)
        RelativeLayout homeItemShareTitleRl;
        @BindView(R.id.number_txt)
        TextView numberTxt;

        public FindInterLocutionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

}
