/*
 * Supplies the header row of a multi-type list. It inflates quiz_head_item into a HeadViewHolder.
 * On bind, it casts the row's data to HomeExpertDataHeadBean and hands both to bindHead. The
 * holder owns the row's click behavior: a tap anywhere on the row opens HomeExpertDataActivity.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.HomeExpertDataHeadBean;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class HomeExpertHeadProvider extends ItemViewProvider {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object data) {

        HeadViewHolder headViewHolder = (HeadViewHolder) holder;
        // Data of any other type throws ClassCastException here, so this provider must be
        // registered only for HomeExpertDataHeadBean items.
        HomeExpertDataHeadBean item = (HomeExpertDataHeadBean) data;

        bindHead(headViewHolder, item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    @NonNull
    protected HeadViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.quiz_head_item, parent, false);
        return new HeadViewHolder(view);
    }

    /**
     * Protected hook that receives the holder and bean already cast, so an override can fill the
     * header without casting.
     */
    protected void bindHead(@NonNull HeadViewHolder holder, @NonNull HomeExpertDataHeadBean item) {

    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(View itemView) {

            super(itemView);
            // The context is captured once as a final local, so the click listener below reuses
            // the item view's context on every tap.
            final Context context = itemView.getContext();

            //绑定ButterKnife
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    context.startActivity(new Intent(context, HomeExpertDataActivity.class));
                }
            });
        }
    }


}
