/*
 * Renders a section header row in the multitype income/expenditure list as a single text line. The
 * ItemViewProvider base calls onCreateViewHolder and onBindViewHolder, which delegate to the typed
 * createViewHolder and bindViewHolder. The item registered for this provider is the header text
 * itself, a String.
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
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class IncomeExpenditureHeadProvider extends ItemViewProvider {

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected IncomeExpenditureHeadViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.income_expenditure_head_item, parent, false);
        return new IncomeExpenditureHeadViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The item must be a String; any other type throws ClassCastException.
        bindViewHolder((IncomeExpenditureHeadViewHolder) holder, (String) item);
    }

    protected void bindViewHolder(@NonNull IncomeExpenditureHeadViewHolder holder, @NonNull String head) {
        holder.incomeExpenditureHeadTxt.setText(head);
    }



    class IncomeExpenditureHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.income_expenditure_head_txt)
        TextView incomeExpenditureHeadTxt;

        public IncomeExpenditureHeadViewHolder(View itemView) {
            super(itemView);
            itemView.getContext();
            // Fills incomeExpenditureHeadTxt from the income_expenditure_head_txt id; this call
            // must come after super so that itemView is set.
            ButterKnife.bind(this, itemView);
        }
    }
}
