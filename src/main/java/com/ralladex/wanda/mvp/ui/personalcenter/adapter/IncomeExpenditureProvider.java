/*
 * Renders one income/expenditure record row from an AssetDetailsBean, showing its creation time,
 * description and an amount with a sign. The multitype ItemViewProvider base calls
 * onCreateViewHolder and onBindViewHolder. These delegate to createViewHolder, which inflates
 * income_expenditure_item, and to bindViewHolder, which fills the three text views.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.AssetDetailsBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class IncomeExpenditureProvider extends ItemViewProvider {
    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected IncomeExpenditureViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.income_expenditure_item, parent, false);
        return new IncomeExpenditureViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The item must be an AssetDetailsBean; any other type throws ClassCastException.
        bindViewHolder((IncomeExpenditureViewHolder) holder, (AssetDetailsBean) item);
    }

    protected void bindViewHolder(@NonNull IncomeExpenditureViewHolder holder, @NonNull AssetDetailsBean assetDetailsBean) {
        int valueType=assetDetailsBean.getValueType();

        holder.incomeExpenditureTimeTxt.setText(assetDetailsBean.getCreatedAt());
        holder.incomeExpenditureTxt.setText(assetDetailsBean.getDesc());
        // Only valueType 1 gets a "+" prefix; every other value gets "-". For example, if getValue
        // returns 20, valueType 1 shows "+20" and valueType 2 shows "-20".
        if(valueType==1){
            holder.incomeExpenditurePriceTxt.setText("+"+assetDetailsBean.getValue());
        }else {
            holder.incomeExpenditurePriceTxt.setText("-"+assetDetailsBean.getValue());
        }
    }



    class IncomeExpenditureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.income_expenditure_time_txt)
        TextView incomeExpenditureTimeTxt;
        @BindView(R.id.income_expenditure_txt)
        TextView incomeExpenditureTxt;
        @BindView(R.id.income_expenditure_price_txt)
        TextView incomeExpenditurePriceTxt;

        public IncomeExpenditureViewHolder(View itemView) {
            super(itemView);
            itemView.getContext();
            // Binds the three text fields by id; this must come after super so that itemView is
            // set.
            ButterKnife.bind(this, itemView);
        }
    }
}
