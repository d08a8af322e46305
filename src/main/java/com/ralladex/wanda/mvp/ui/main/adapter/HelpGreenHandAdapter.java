/*
 * Shows question entries (HomeInterlocutionBean) in a load-more RecyclerView list.
 * onCreateItemViewHolder inflates home_help_grenn_hand_item with the parent's context and builds a
 * ViewHolder that binds its views and listens for clicks on the whole row. bind fills the title,
 * asker name, time, price and three counters, and shows or hides a badge image based on the asker
 * type. It also loads the avatar and stores the question id as the row's tag. A click reads that
 * tag back and opens HomeProblemDetailsActivity with it under "questionId", so onClick depends on
 * the tag written in bind.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class HelpGreenHandAdapter extends BaseLoadMoreAdapter<HomeInterlocutionBean, HelpGreenHandAdapter.ViewHolder> {


    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, HomeInterlocutionBean data, int position) {
        bindItemView((HelpGreenHandAdapter.ViewHolder) holder, data, position);
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * The position is not needed here: the click handler finds the question through the tag that
     * holder.bind sets, not through the position.
     */
    public void bindItemView(ViewHolder holder, HomeInterlocutionBean interlocutionBean, final int position) {
        holder.bind(interlocutionBean);
    }

    public HelpGreenHandAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_help_grenn_hand_item, parent, false);
        return new HelpGreenHandAdapter.ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.help_green_hand_bt)
        TextView helpGreenHandBt;
        @BindView(R.id.tv_help_green_hand_ask)
        TextDrawable tvHelpGreenHandAsk;
        @BindView(R.id.tv_help_green_hand_attention)
        TextDrawable tvHelpGreenHandAttention;
        @BindView(R.id.tv_help_green_hand_share)
        TextDrawable tvHelpGreenHandShare;
        @BindView(R.id.iv_help_green_hand_icon)
        ImageView ivHelpGreenHandIcon;
        @BindView(R.id.tv_help_green_hand_name)
        TextView tvHelpGreenHandName;
        @BindView(R.id.tv_help_green_hand_time)
        TextView tvHelpGreenHandTime;
        @BindView(R.id.tv_help_green_hand_price)
        TextView tvHelpGreenHandPrice;
        @BindView(R.id.home_help_grenn_hand_v)
        ImageView homeHelpGrennHandV;

        ViewHolder(View view) {
            super(view);
            // The row listens for clicks before any data is bound. onClick unboxes the tag with an
            // (int) cast, so a click on a row whose tag was never set would end in a
            // NullPointerException.
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        public void bind(HomeInterlocutionBean interlocutionBean) {
            String title = interlocutionBean.getTitle();
            String askUserName = interlocutionBean.getAskUserName();
            String createdAt = interlocutionBean.getCreatedAt();
            int askUserType = interlocutionBean.getAskUserType();
            // Null or empty strings are written out as "" rather than skipped, so a recycled row
            // never keeps the previous item's text.
            if (!TextUtils.isEmpty(title)){
                helpGreenHandBt.setText(title);
            }else {
                helpGreenHandBt.setText("");
            }

            if (!TextUtils.isEmpty(askUserName)){
                tvHelpGreenHandName.setText(askUserName);
            }else {
                tvHelpGreenHandName.setText("");
            }

            if (!TextUtils.isEmpty(createdAt)){

                tvHelpGreenHandTime.setText(createdAt);
            }else {
                tvHelpGreenHandTime.setText("");
            }

            // Only askUserType 3 shows the badge. Any other value hides it with GONE, so it takes
            // no space in the layout.
            if (askUserType == 3) {
                homeHelpGrennHandV.setVisibility(View.VISIBLE);
            }else {
                homeHelpGrennHandV.setVisibility(View.GONE);
            }
            // The number and a fixed suffix are joined into one string; a price of 5 gives "5元".
            // The counters below follow the same pattern, so a reply count of 2 gives "2个回答".
            tvHelpGreenHandPrice.setText(String.valueOf(interlocutionBean.getPrice()) + "元");

            tvHelpGreenHandAsk.setText(interlocutionBean.getReplyNum() + "个回答");
            tvHelpGreenHandAttention.setText(interlocutionBean.getAttentionNum() + "人收藏");
            tvHelpGreenHandShare.setText(interlocutionBean.getShareNum() + "次分享");
            ImageLoader.loadAvatar(itemView.getContext(),interlocutionBean.getAskHeadPortrait(),ivHelpGreenHandIcon);

            // The question id is stored as the row's tag and read back in onClick. It must box to
            // an Integer for the (int) cast there to work.
            itemView.setTag(interlocutionBean.getQuestionId());
        }

        @Override
        public void onClick(View view) {
            // If the tag is not an Integer, this cast throws ClassCastException.
            int questionId = (int) view.getTag();
            Intent intent = new Intent(view.getContext(), HomeProblemDetailsActivity.class);
            intent.putExtra("questionId", questionId);
            view.getContext().startActivity(intent);
        }
    }

}
