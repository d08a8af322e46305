/*
 * Renders the header row of a question-detail list. The provider inflates the head layout, and
 * each bind copies one HomeProblemDetailsHeadBean into the holder's views: title, time, asker,
 * accepted answerer, payment label and price. onCreateViewHolder and onBindViewHolder only
 * delegate to protected helpers, so a subclass can change creation or binding separately.
 * ButterKnife fills the holder's fields in its constructor, before any bind. Title, time and asker
 * name are written only when they are non-empty, so an empty value leaves whatever text the view
 * already held.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.HomeProblemDetailsHeadBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

/**
 *  问答详情头部Adapter
 */

public class HomeProblemDetailsHeadProvider extends ItemViewProvider{


    /**
     * Both casts are unchecked. This provider must only be given HomeProblemDetailsHeadBean items
     * and holders from createHeadViewHolder, or a ClassCastException is thrown.
     */
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindHeadData((HomeProblemDetailsHeadProvider.ProblemDetailsHeadViewHolder) holder,
                (HomeProblemDetailsHeadBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        return createHeadViewHolder(inflater, parent);
    }

    @NonNull
    protected ProblemDetailsHeadViewHolder createHeadViewHolder(@NonNull LayoutInflater inflater,
                                                                @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // only so the root's layout params resolve.
        View view = inflater.inflate(R.layout.problemdetails_head_item, parent, false);
        return new ProblemDetailsHeadViewHolder(view);
    }

    protected void bindHeadData(@NonNull final ProblemDetailsHeadViewHolder holder,
                      @NonNull final HomeProblemDetailsHeadBean bean) {

        // Final so the click listener below can start the expert page with this row's context.
        final Context context = holder.itemView.getContext();
        String question = bean.getQuestion();
        String createdAt = bean.getCreatedAt();
        String askHeadPortrait = bean.getAskHeadPortrait();
        String askUserName = bean.getAskUserName();
        String bestAnswerHeadPortrait = bean.getBestAnswerHeadPortrait();
        String bestAnswerUserName = bean.getBestAnswerUserName();
        String title = bean.getTitle();
        // Value 3 hides the reward and answerer views at the end of this method, after every other
        // branch has run.
        int questionType = bean.getQuestionType();
        int askUserType = bean.getAskUserType();//发布者类型
        int bestAnswerUserType = bean.getBestAnswerUserType();//采纳者类型
        int price = bean.getPrice();

        if (!TextUtils.isEmpty(title)) {
            holder.problemdateailsTitle.setText(title);//标题
        }

        // Visibility is set on both branches, so a recycled row never keeps the badge of a
        // previous asker.
        if (askUserType == 3) {//发布者类型==3是专家，显示专家标志。
            holder.userIconExpertV.setVisibility(View.VISIBLE);
        } else {
            holder.userIconExpertV.setVisibility(View.GONE); //发布者是普通用户，隐藏专家标志
        }

        if (bestAnswerUserType == 3) {//采纳者类型==3是专家，显示专家标志。
            holder.userAnswerIconExpertV.setVisibility(View.VISIBLE);
        } else {
            holder.userAnswerIconExpertV.setVisibility(View.GONE); //采纳者是普通用户，隐藏专家标志
        }

        // Both branches set visibility. An empty question therefore removes the content view from
        // the layout instead of showing old text.
        if (!TextUtils.isEmpty(question)) {
            holder.problemTitleTxt.setText(question);//问答详情内容
            holder.problemTitleTxt.setVisibility(View.VISIBLE);
        } else {
            holder.problemTitleTxt.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(createdAt)) {
            holder.problemdateailsTime.setText(createdAt);//时间
        }

        // Without a URL the default drawable is set, so a recycled holder does not keep another
        // user's portrait.
        if (!TextUtils.isEmpty(askHeadPortrait)) {
            ImageLoader.loadHeadPortrait(holder.itemView.getContext(), askHeadPortrait, holder.userIconImg);//提问者头像
        } else {
            holder.userIconImg.setImageResource(R.drawable.default_user_img);
        }

        //点击头像进行跳转到专家信息
        holder.userIconImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps for which Utils.isDoubleClick returns true are ignored. Each bind installs
                // a new listener, so the account id passed to HomeExpertDataActivity.start comes
                // from the bean bound most recently.
                if (!Utils.isDoubleClick()) {
                    HomeExpertDataActivity.start(context, bean.getAccountId(), null);
                }
            }
        });

        // Shown as the fixed prefix plus the name. For example, name "abc" gives "提问者 abc".
        if (!TextUtils.isEmpty(askUserName)) {
            holder.userNameTxt.setText("提问者 " + askUserName);
        }

        // A non-empty answerer portrait URL is what selects the paid label and shows the answerer
        // block. Without one, the label reads as a reward and both answerer views are hidden.
        if (!TextUtils.isEmpty(bestAnswerHeadPortrait)) {
            holder.problemPaid.setText("已支付");//金额是否已支付
            ImageLoader.loadHeadPortrait(holder.itemView.getContext(), bestAnswerHeadPortrait, holder.userAnswerIconImg);//采纳者的头像。
            holder.userAnswerIconImg.setVisibility(View.VISIBLE);
            holder.userAnswerIconRl.setVisibility(View.VISIBLE);
        } else {
            holder.problemPaid.setText("悬赏");//金额是否已支付
            holder.userAnswerIconImg.setVisibility(View.GONE);
            holder.userAnswerIconRl.setVisibility(View.GONE);
        }

        // Name visibility is decided separately from the portrait check above, so the name can
        // show while the portrait block is hidden.
        if (!TextUtils.isEmpty(bestAnswerUserName)) {
            holder.problemAnswerName.setVisibility(View.VISIBLE);
            holder.problemAnswerName.setText(bestAnswerUserName);//显示采纳者的名字
        } else {
            holder.problemAnswerName.setVisibility(View.GONE);
        }
        // The int price gets the yuan suffix, so 50 becomes "50元". It is written even when type 3
        // hides this view just below.
        holder.problemMoneyTxt.setText(price + "元"); //提问者支付金额

        // Runs after every branch above, so for type 3 these GONE settings override any VISIBLE
        // chosen earlier in this bind.
        if (questionType == 3) {
            holder.userAnswerIconRl.setVisibility(View.GONE);//隐藏
            holder.problemPaid.setVisibility(View.GONE);//隐藏
            holder.problemAnswerName.setVisibility(View.GONE);//隐藏
            holder.problemMoneyTxt.setVisibility(View.GONE);//隐藏
        }
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its provider. Its fields are
     * package-private so the binding class in this package can assign them.
     */
    class ProblemDetailsHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView (R.id.problemdateails_title)
        TextView problemdateailsTitle;
        @BindView (R.id.problemdateails_time)
        TextView problemdateailsTime;
        @BindView (R.id.user_icon_img)
        ImageView userIconImg;
        @BindView (R.id.user_name_txt)
        TextView userNameTxt;
        @BindView (R.id.problem_paid)
        TextView problemPaid;
        @BindView (R.id.user_answer_icon_img)
        ImageView userAnswerIconImg;
        @BindView (R.id.problem_answer_name)
        TextView problemAnswerName;
        @BindView (R.id.problem_money_txt)
        TextView problemMoneyTxt;
        @BindView (R.id.problem_title_txt)
        TextView problemTitleTxt;
        @BindView(R.id.user_answer_icon_rl)
        RelativeLayout userAnswerIconRl;
        @BindView(R.id.user_icon_expert_v)
        ImageView userIconExpertV;
        @BindView(R.id.user_answer_icon_expert_v)
        ImageView userAnswerIconExpertV;

        public ProblemDetailsHeadViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            // Binding inside the constructor guarantees every field is set before the first
            // onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
