/*
 * Lists experts in a RecyclerView, one home_hot_expert_item row each. setExpertList stores the
 * list, getItemCount sizes the RecyclerView from it, and each bind hands the expert at that
 * position to ViewHolder.bindData. bindData fills the row and stores the expert as the row's tag.
 * A tap on a row reads that tag back and opens HomeExpertDataActivity with the expert's account
 * id.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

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
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;

import java.util.List;

public class HotExpertListAdapter  extends RecyclerView.Adapter<HotExpertListAdapter.ViewHolder>{

    private List<ExpertListBean> expertList;

    @Override
    public HotExpertListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(HotExpertListAdapter.ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void setExpertList(List<ExpertListBean> expertList) {
        // This only swaps the reference and announces no change, so the RecyclerView shows the new
        // data only after the caller notifies it.
        this.expertList = expertList;
    }

    public HotExpertListAdapter.ViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.home_hot_expert_item, parent, false);
        return new HotExpertListAdapter.ViewHolder(itemView);
    }

    public void bindHolder(HotExpertListAdapter.ViewHolder holder, int position) {
        holder.bindData(expertList.get(position));
    }

    @Override public int getItemCount() {
        // A list that has not been set yet counts as empty, so the RecyclerView can be attached
        // before any data arrives.
        return expertList == null ? 0 : expertList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.hot_expert_img) ImageView hotExpertImg;
        @BindView(R.id.hot_expert_introduce_txt) TextView hotExpertIntroduceTxt;
        @BindView(R.id.hot_expert_type_txt) TextView hotExpertTypeTxt;

        ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }



        public void bindData(ExpertListBean item) {
            ImageLoader.loadHeadPortrait(itemView.getContext(), item.getHeadPortrait(), hotExpertImg);
            String name = item.getName();
            // Setting empty text when the name is missing clears whatever a previously bound
            // expert left in this recycled row.
            if (!TextUtils.isEmpty(name)) {
                hotExpertIntroduceTxt.setText(name);
            } else {
                hotExpertIntroduceTxt.setText("");
            }
            // The domain is wrapped in brackets, so "Law" shows as "[Law]", and a null domain
            // shows as "[null]".
            hotExpertTypeTxt.setText("[" + item.getDomainName() + "]");
            // onClick depends on this tag. It is reset on each bind, so a recycled row opens the
            // expert it currently shows.
            itemView.setTag(item);
        }

        @Override public void onClick(View v) {
            ExpertListBean tag = (ExpertListBean) v.getTag();
            HomeExpertDataActivity.start(itemView.getContext(), tag.getAccountId(),null);
        }
    }
}
