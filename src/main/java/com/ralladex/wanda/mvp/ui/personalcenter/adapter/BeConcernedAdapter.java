/*
 * Shows BeConcernedBean users in a load-more list, filling each row with avatar, nickname,
 * company, job title, a badge for userType 3 and a follow icon. The follow button reports the row
 * position to an OnFollowToggleListener, and a row tap opens HomeExpertDataActivity. listType sets
 * both the icon rule and which id the tap passes. The base adapter's create and bind hooks
 * delegate to inflateViewHolder and bindItem.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.BeConcernedBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class BeConcernedAdapter extends BaseLoadMoreAdapter {

    private OnFollowToggleListener listener;
    private Activity activity;
    /**
     * Positive means the icon follows isAttention and taps open by account id; zero or less means
     * a fixed followed icon and taps open by objective id.
     */
    private int listType;

    /**
     * Implemented by the owner to handle a follow button press; it receives only the row's adapter
     * position.
     */
    public interface OnFollowToggleListener {
        void onFollowToggle(int position);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object obj, int position) {
        // The casts assume each item handed over is a BeConcernedBean bound to a holder made by
        // inflateViewHolder.
        bindItem((ViewHolder) holder, (BeConcernedBean) obj, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public BeConcernedAdapter(OnFollowToggleListener listener, Activity activity, int lisTy) {
        this.listener = listener;
        this.activity = activity;
        this.listType = lisTy;
    }

    //条目赋值
    public void bindItem(final ViewHolder holder, final BeConcernedBean bean, int position) {
        // Every view is set on each bind, empty cases included, because a recycled holder would
        // otherwise keep the previous row's content.
        String headPortrait = bean.getHeadPortrait();
        String nickName = bean.getNickName();
        int isAttention = bean.getIsAttention();
        String jobTitle = bean.getPosition();
        String companyName = bean.getCompanyName();
        if (bean.getUserType() == 3) {
            holder.userFollowV.setVisibility(View.VISIBLE);
        } else {
            holder.userFollowV.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(headPortrait)) {
            ImageLoader.load(activity, headPortrait, holder.userFollowImg);
        } else {
            // An empty or null avatar URL shows the default user image instead of calling the
            // loader.
            holder.userFollowImg.setImageResource(R.drawable.default_user_img);
        }

        if (!TextUtils.isEmpty(nickName)) {
            holder.userFollowTxt.setText(nickName);
        } else {
            holder.userFollowTxt.setText("");
        }

        if (!TextUtils.isEmpty(companyName)) {
            holder.userCompanynameTxt.setText(companyName);
        } else {
            holder.userCompanynameTxt.setText("");
        }
        if (!TextUtils.isEmpty(jobTitle)) {
            holder.userJobTxt.setText(jobTitle);
        } else {
            holder.userJobTxt.setText("");
        }
        // Example: listType 1 with isAttention 0 shows add_follow_img and any other isAttention
        // shows my_follow; listType 0 always shows my_follow.
        if (listType > 0) {
            if (isAttention == 0) {
                holder.userAddCloseImg.setImageResource(R.drawable.add_follow_img);
            } else {
                holder.userAddCloseImg.setImageResource(R.drawable.my_follow);
            }
        }else{
            holder.userAddCloseImg.setImageResource(R.drawable.my_follow);

        }

        holder.userAddCloseBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !Utils.isDoubleClick()) {
                    // The position is read at click time with getAdapterPosition, not taken from
                    // bindItem's argument, so it reflects where the row is now.
                    listener.onFollowToggle(holder.getAdapterPosition());
                }
            }
        });
        //条目点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    // Repeats that Utils.isDoubleClick() flags are ignored; otherwise listType
                    // picks accountId or objectiveId for the details screen.
                    if (listType > 0) {
                        HomeExpertDataActivity.start(activity, bean.getAccountId(), null);
                    } else {
                        HomeExpertDataActivity.start(activity, bean.getObjectiveId(), null);
                    }
                }
            }
        });
    }

    //条目加载的view
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's layout params but without attaching, since RecyclerView adds
        // the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_follow_item, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_follow_img)
        ImageView userFollowImg;
        @BindView(R.id.user_follow_txt)
        TextView userFollowTxt;
        @BindView(R.id.user_job_txt)
        TextView userJobTxt;
        @BindView(R.id.user_companyname_txt)
        TextView userCompanynameTxt;
        @BindView(R.id.user_add_close_img)
        ImageView userAddCloseImg;
        @BindView(R.id.user_add_close_but)
        Button userAddCloseBut;
        @BindView(R.id.user_follow_v)
        ImageView userFollowV;

        ViewHolder(View view) {
            super(view);
            // Views are resolved once per holder at creation, not on every bind.
            ButterKnife.bind(this, view);
        }

    }
}
