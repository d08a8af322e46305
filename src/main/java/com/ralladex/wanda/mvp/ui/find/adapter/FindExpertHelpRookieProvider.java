/*
 * Supplies the fixed entry row for finding an expert and helping newcomers in a multi-type list.
 * onCreateViewHolder inflates expert_rookie_item, and the holder constructor lets ButterKnife fill
 * its fields. onBindViewHolder then loads one drawable into each of the two image views. It also
 * sets a click listener on each of the two containers, and each listener starts its own activity
 * from the row's context.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.ui.main.activity.FindExpertActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeHelpGreenHandActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

/**
 * 描述：发现/找专家&&帮助新手
 */
public class FindExpertHelpRookieProvider extends ItemViewProvider<Float, FindExpertHelpRookieProvider.FindExpertHelpRookieHolder> {

    @NonNull
    @Override
    protected FindExpertHelpRookieHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.expert_rookie_item, parent, false);
        return new FindExpertHelpRookieProvider.FindExpertHelpRookieHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull FindExpertHelpRookieProvider.FindExpertHelpRookieHolder holder, @NonNull Float item) {
       // The context is taken from the row's own view and made final so both click listeners below
       // can start activities with it.
       final Context context=holder.itemView.getContext();
        // Both images go through the same loader call with the same trailing argument, so they are
        // loaded alike.
        ImageLoader.loadResource(context,R.drawable.find_expert_bg,holder.findExpertImg,4);
        ImageLoader.loadResource(context,R.drawable.help_rookie_bg,holder.tvHelpGreenHand,4);
        //找专家
        holder.findExpertItemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity starts only when Utils.isDoubleClick returns false; otherwise the
                // click is dropped.
                if (!Utils.isDoubleClick()){
                    context.startActivity(new Intent(context, FindExpertActivity.class));
                }

            }
        });
        //帮助新手
        holder.helpRookieItemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same check as above, so both entries handle a click the same way.
                if (!Utils.isDoubleClick()){
                    context.startActivity(new Intent(context, HomeHelpGreenHandActivity.class));
                }
            }
        });

    }
    /**
     * Holds the two clickable containers and their two image views; the constructor must bind them
     * before onBindViewHolder reads any field, or the fields stay null.
     */
    static class FindExpertHelpRookieHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.find_expert_item_rl)
        RelativeLayout findExpertItemRl;
        @BindView(R.id.help_rookie_item_rl)
        RelativeLayout helpRookieItemRl;
        @BindView(R.id.find_expert_img)
        ImageView findExpertImg;
        @BindView(R.id.tv_help_green_hand)
        ImageView tvHelpGreenHand;

        public FindExpertHelpRookieHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class; the Unbinder it
            // returns is not kept.
            ButterKnife.bind(this, itemView);
        }


    }


}
