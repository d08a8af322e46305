/*
 * Shows a header row with the total amount withdrawn, taking a bare Integer as its list item.
 * onCreateViewHolder inflates the layout, and the holder binds its TextView. onBindViewHolder
 * casts the item and passes it to bindData, which builds a styled string.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.utils.SpannableStringUtils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class WithdrawalsHeadProvider extends ItemViewProvider {


    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object item) {
        // Any item that is not an Integer makes this cast throw.
        bindData((WithdrawalsHeadViewHolder) viewHolder, (Integer ) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }

    @NonNull
    protected WithdrawalsHeadViewHolder inflateHolder(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        View view = inflater.inflate(R.layout.withdrawals_head_item, parent, false);
        return new WithdrawalsHeadViewHolder(view);
    }

    protected void bindData(@NonNull final WithdrawalsHeadViewHolder viewHolder, @NonNull Integer amount) {
        // For an amount of 300, the text is the fixed prefix, then "300", then the unit character.
        // The color from app_text_all is set between appending the amount and appending the unit.
        viewHolder.withdrawalsHeadTxt.setText(
                new SpannableStringUtils.Builder()
                .append("累计提现")
                .append(amount+"")
                .setForegroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(),R.color.app_text_all))
                .append("元").create()
        );
    }

    class WithdrawalsHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.withdrawals_head_txt)
        TextView withdrawalsHeadTxt;

        public WithdrawalsHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
