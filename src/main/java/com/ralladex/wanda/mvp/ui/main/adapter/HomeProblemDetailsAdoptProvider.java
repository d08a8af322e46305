/*
 * Shows an optional adopted-answer line in a multitype RecyclerView list. onCreateViewHolder
 * inflates problemdetails_adoptanswer_item into a holder whose TextView is bound by ButterKnife.
 * onBindViewHolder casts the item to String and then shows or hides that view.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public  class HomeProblemDetailsAdoptProvider extends ItemViewProvider {

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    @NonNull
    protected ProblemDetailsAdoptViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.problemdetails_adoptanswer_item, parent, false);
        return new ProblemDetailsAdoptViewHolder(root);
    }

    class ProblemDetailsAdoptViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.adopt_txt)
        TextView adoptTxt;

        public ProblemDetailsAdoptViewHolder(View itemView) {
            super(itemView);
            itemView.getContext();
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The list item must be a String, and any other type registered to this provider throws
        // ClassCastException here.
        bindAdoptText((ProblemDetailsAdoptViewHolder) holder, (String) item);
    }

    /**
     * 绑定数据  到回复列表 的 item
     * */
    protected void bindAdoptText(@NonNull ProblemDetailsAdoptViewHolder holder, @NonNull String item) {
        // A null or empty string hides the view, so "" gives GONE. The old text stays in place but
        // is not shown, and the next non-empty item sets new text and makes the view visible
        // again.
        if(!TextUtils.isEmpty(item)) {
            holder.adoptTxt.setText(item);
            holder.adoptTxt.setVisibility(View.VISIBLE);
        }
        else{
            holder.adoptTxt.setVisibility(View.GONE);
        }
    }

}
