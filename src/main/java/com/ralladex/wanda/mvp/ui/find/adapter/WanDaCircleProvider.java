/*
 * Renders a CircleDetailsBean as one list row for a multi-type RecyclerView adapter.
 * onCreateViewHolder inflates item_wan_da_circle into a ViewHolder whose views ButterKnife binds.
 * onBindViewHolder hands each bean to ViewHolder.bindDetails, which fills the text, the badge, the
 * picture and the avatar and sets the click listeners. Both framework callbacks go through the
 * protected methods createViewHolder and bindViewHolder, so a subclass can replace either step on
 * its own.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.CircleDetailsBean;
import com.ralladex.wanda.mvp.ui.find.activity.CircleDynamicDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertInformationActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

import java.util.ArrayList;

public class WanDaCircleProvider extends ItemViewProvider<CircleDetailsBean, WanDaCircleProvider.ViewHolder> {

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CircleDetailsBean item) {
		bindViewHolder(holder, item);
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		return createViewHolder(inflater, parent);
	}

	@NonNull
	protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// attachToRoot is false because the RecyclerView adds the row to parent itself. Passing
		// parent still gives the root view its layout params.
		return new ViewHolder(inflater.inflate(R.layout.item_wan_da_circle, parent, false));
	}

	protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull CircleDetailsBean details) {
		holder.bindDetails(details);
	}

	/**
	 * Holders are recycled across beans, so bindDetails sets every view and listener on each call
	 * rather than relying on earlier state.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.wanda_head_user_img)
		ImageView wandaHeadUserImg;
		@BindView(R.id.wanda_head_user_name_txt)
		TextView wandaHeadUserNameTxt;
		@BindView(R.id.wanda_head_title_txt)
		TextView wandaHeadTitleTxt;
		@BindView(R.id.wanda_head_content_txt)
		TextView wandaHeadContentTxt;
		@BindView(R.id.wanda_head_user_expert_v)
		ImageView wandaHeadUserExpertV;
		@BindView(R.id.iv_picture)
		ImageView ivPicture;
		@BindView(R.id.tv_number)
		TextView tvNumber;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bindDetails(CircleDetailsBean bean) {
			String title = bean.getTitle();
			String nickName = bean.getNickName();
			String details = bean.getDetails();
			int isExpert = bean.getIsExpert();
			int communityDynamicId = bean.getCommunityDynamicId();

			wandaHeadUserNameTxt.setVisibility(View.VISIBLE);
			// A null or empty nick name, title or details text becomes an empty string, which
			// clears text left over from the bean this holder showed before.
			wandaHeadUserNameTxt.setText(TextUtils.isEmpty(nickName) ? "" : nickName);
			// Only the value 1 shows the badge; any other value hides it without keeping its
			// space.
			wandaHeadUserExpertV.setVisibility(isExpert == 1 ? View.VISIBLE : View.GONE);
			if (!TextUtils.isEmpty(title)) {
				wandaHeadTitleTxt.setText(title);
			}else {
				wandaHeadTitleTxt.setText("");
			}
			if (!TextUtils.isEmpty(details)) {
				wandaHeadContentTxt.setText(details);
			}else {
				wandaHeadContentTxt.setText("");
			}

			final Context context = itemView.getContext();

			// The listener is replaced on each bind, so a tap opens the author of the current bean
			// through getAccountId. Taps that Utils.isDoubleClick flags are dropped.
			wandaHeadUserImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!Utils.isDoubleClick()){
						HomeExpertInformationActivity.start(context, bean.getAccountId(), null);
					}
				}
			});

			// For a comment count of 3 and an attention count of 5, this shows "3 评论 · 5 收藏".
			tvNumber.setText(bean.getCommentNum()+" 评论 · "+bean.getAttentionNum()+" 收藏");

			ArrayList<String> imagePath = bean.getImagePath();
			// Only the first image path is shown. With a null or empty list the picture is hidden,
			// so a recycled row does not keep an old image.
			if (imagePath != null && imagePath.size() > 0){
				ivPicture.setVisibility(View.VISIBLE);
				ImageLoader.loadImage(context, imagePath.get(0), ivPicture);
			}else {
				ivPicture.setVisibility(View.GONE);
			}

			ImageLoader.loadAvatar(context, bean.getPhoto(), wandaHeadUserImg);

			// communityDynamicId was read at the start of this bind, so the details screen opens
			// with the id of the bean most recently bound to this row.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!Utils.isDoubleClick()){
						context.startActivity(new Intent(context, CircleDynamicDetailsActivity.class)
								.putExtra("communityDynamicId", communityDynamicId));
					}
				}
			});
		}
	}
}
