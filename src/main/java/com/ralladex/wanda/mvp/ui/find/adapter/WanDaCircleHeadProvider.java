/*
 * Renders the header of a circle post from a DynamicHeadBean, using a display mode fixed when the
 * provider is built. onCreateViewHolder inflates wanda_circle_head_item into a
 * WanDaCircleHeadHolder, and onBindViewHolder casts the item and passes it to bindHead. bindHead
 * fills the text views, shows the expert badge for experts and loads the avatar. It also sets two
 * click targets: the avatar opens HomeExpertDataActivity for the author's account, and the rest of
 * the row opens CircleDynamicDetailsActivity for the post. Mode 0 hides the user row.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.ralladex.wanda.mvp.bean.DynamicHeadBean;
import com.ralladex.wanda.mvp.ui.find.activity.CircleDynamicDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class WanDaCircleHeadProvider extends ItemViewProvider {
    /**
     * Set once by the constructor and read by bindHead on each bind. Only the value 0 changes
     * anything.
     */
    private int displayMode;
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,@NonNull Object item) {
        bindHead((WanDaCircleHeadHolder) holder, (DynamicHeadBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,@NonNull ViewGroup parent) {

        return createViewHolder(inflater, parent);
    }
    /**
     * This is the only constructor, so every instance must be given a mode.
     */
    public WanDaCircleHeadProvider(int displayMode){
        this.displayMode= displayMode;
    }
    @NonNull
    protected WanDaCircleHeadHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.wanda_circle_head_item, parent, false);
        return new WanDaCircleHeadHolder(view);
    }

    protected void bindHead(@NonNull WanDaCircleHeadHolder holder,@NonNull DynamicHeadBean bean) {
        final Context context = holder.itemView.getContext();
        String title = bean.getTitle();
        String nickName = bean.getNickName();
        String createdAt = bean.getCreatedAt();
        String details = bean.getDetails();
        int isExpert = bean.getIsExpert();
        // Copied to a final local before the listeners are built, so the row click uses the id
        // from this bind.
        final int communityDynamicId = bean.getCommunityDynamicId();
        // Only mode 0 touches the user row. Other modes leave its visibility unchanged.
        if (displayMode == 0) {
            holder.wandaHeadUserRl.setVisibility(View.GONE);
        }
        // Only an isExpert value of exactly 1 shows the badge, and 0 or any other number hides it.
        // Both branches set the visibility, so a reused holder does not keep the previous post's
        // badge.
        if (isExpert == 1){
            holder.wandaHeadUserExpertV.setVisibility(View.VISIBLE);
        }else {
            holder.wandaHeadUserExpertV.setVisibility(View.GONE);
        }
        // Each text field is cleared when its value is empty, so a reused holder does not show
        // stale text.
        if (!TextUtils.isEmpty(title)){
            holder.wandaHeadTitleTxt.setText(title);
        }else {
            holder.wandaHeadTitleTxt.setText("");
        }
        if (!TextUtils.isEmpty(nickName)){
            holder.wandaHeadUserNameTxt.setText(nickName);
        }else {
            holder.wandaHeadUserNameTxt.setText("");
        }
        if (!TextUtils.isEmpty(createdAt)){
            holder.wandaHeadUserTimeTxt.setText(createdAt);
        }else {
            holder.wandaHeadUserTimeTxt.setText("");
        }
        if (!TextUtils.isEmpty(details)){
            holder.wandaHeadContentTxt.setText(details);
        }else {
            holder.wandaHeadContentTxt.setText("");
        }
        // Setting a listener makes the avatar clickable, so a tap on it runs this handler and not
        // the row's. The null third argument is passed to HomeExpertDataActivity.start as it is.
        holder.wandaHeadUserImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches only when Utils.isDoubleClick returns false. The row click below uses
                // the same check.
                if (!Utils.isDoubleClick()){
                    HomeExpertDataActivity.start(context,bean.getAccountId(), null);
                }
            }
        });
        ImageLoader.loadImage(context, bean.getPhoto(), holder.wandaHeadUserImg);
        // Starts the detail screen with the post id under the communityDynamicId extra key, which
        // the detail screen must read by that name.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    context.startActivity(new Intent(context, CircleDynamicDetailsActivity.class)
                            .putExtra("communityDynamicId", communityDynamicId));
                }
            }
        });
    }
    /**
     * This class is not static, so each holder keeps a reference to the provider that created it.
     */
    class WanDaCircleHeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wanda_head_user_img)
        ImageView wandaHeadUserImg;
        @BindView(R.id.wanda_head_user_name_txt)
        TextView wandaHeadUserNameTxt;
        @BindView(R.id.wanda_head_user_time_txt)
        TextView wandaHeadUserTimeTxt;
        @BindView(R.id.wanda_head_title_txt)
        TextView wandaHeadTitleTxt;
        @BindView(R.id.wanda_head_content_txt)
        TextView wandaHeadContentTxt;
        @BindView(R.id.wanda_head_user_expert_v)
        ImageView wandaHeadUserExpertV;
        @BindView(R.id.wanda_head_user_rl)
        RelativeLayout wandaHeadUserRl;
        public WanDaCircleHeadHolder(View itemView) {
            super(itemView);
            // Fills all seven fields through
            // WanDaCircleHeadProvider$WanDaCircleHeadHolder_ViewBinding. A missing id throws here.
            ButterKnife.bind(this, itemView);
        }
    }

}
