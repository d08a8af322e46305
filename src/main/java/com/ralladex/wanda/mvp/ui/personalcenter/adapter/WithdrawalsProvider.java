/*
 * Shows one withdrawal record per row: its creation time, a status line and the amount followed by
 * the unit character. The Activity passed to the constructor supplies the colors.
 * onCreateViewHolder inflates the row, and its holder binds the views. onBindViewHolder casts the
 * item to WithdrawalsBean and hands it to bindData. Every shown field is set on each bind, so
 * recycled rows never keep old text or color.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.WithdrawalsBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class WithdrawalsProvider extends ItemViewProvider {

	private Activity activity;

	@Override protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object item) {
		bindData((WithdrawalsHolder) viewHolder, (WithdrawalsBean) item);
	}

	@NonNull @Override protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
														@NonNull ViewGroup parent) {
		return inflateHolder(inflater, parent);
	}

	public WithdrawalsProvider(Activity activity) {
		this.activity = activity;
	}

	@NonNull protected WithdrawalsHolder inflateHolder(@NonNull final LayoutInflater inflater,
												  @NonNull final ViewGroup parent) {
		View view = inflater.inflate(R.layout.withdrawals_item, parent, false);
		return new WithdrawalsHolder(view);
	}

	/**
	 * Reads all bean values up front, then sets the time, the status text and color, and the
	 * price.
	 */
	protected void bindData(@NonNull final WithdrawalsHolder viewHolder, @NonNull WithdrawalsBean item) {
		int amount = item.getAmount();
		String rejectReason = item.getFailureReason();
		int status = item.getStatus();
		String createdAt = item.getCreatedAt();
		// A null or empty time becomes "" rather than leaving the recycled row's old value.
		if (!TextUtils.isEmpty(createdAt)) {
			viewHolder.withdrawalsTimeTxt.setText(createdAt);
		} else {
			viewHolder.withdrawalsTimeTxt.setText("");
		}

		// Status 2 shows the failure reason in red, and 0 shows the in-progress label. Every other
		// value, including unknown ones, falls through to the success label. The color is set in
		// each branch because a recycled row would otherwise keep its last color.
		if (status == 2) {
			viewHolder.withdrawalsTypeTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_red));
			if (!TextUtils.isEmpty(rejectReason)) {
				viewHolder.withdrawalsTypeTxt.setText(rejectReason);
			} else {
				viewHolder.withdrawalsTypeTxt.setText("");
			}
		} else if (status == 0) {
			viewHolder.withdrawalsTypeTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_cl));
			viewHolder.withdrawalsTypeTxt.setText("提现中");
		} else {
			viewHolder.withdrawalsTypeTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_item_text_cl));
			viewHolder.withdrawalsTypeTxt.setText("提现成功");
		}

		if (!TextUtils.isEmpty(createdAt)) {
			viewHolder.withdrawalsTimeTxt.setText(createdAt);
		} else {
			viewHolder.withdrawalsTimeTxt.setText("");
		}
		// amount is an int, so 150 shows as "150" plus the unit, with no decimals.
		viewHolder.withdrawalsPriceTxt.setText(amount + "元");
	}

	class WithdrawalsHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.withdrawals_time_txt) TextView withdrawalsTimeTxt;
		@BindView(R.id.withdrawals_type_txt) TextView withdrawalsTypeTxt;
		@BindView(R.id.withdrawals_price_txt) TextView withdrawalsPriceTxt;

		public WithdrawalsHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
