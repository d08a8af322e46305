/*
 * Renders a section header row that holds a title and a "find all" link. Each bind sets the title
 * text and attaches a click listener that picks the destination screen from that title. One fixed
 * title opens HotAllProblemActivity, and any other title opens SelectExpertActivity with a fixed
 * title extra. The item bound to this row is a plain String.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.main.activity.HotAllProblemActivity;
import com.ralladex.wanda.mvp.ui.main.activity.SelectExpertActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class HomeHotExpertProvider extends ItemViewProvider {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected HotExpertViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.home_item_hot_expert, parent, false);
        return new HotExpertViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items must be Strings; anything else throws ClassCastException here.
        bindText(((HotExpertViewHolder) holder), ((String) item));
    }

    protected void bindText(@NonNull HotExpertViewHolder holder, @NonNull String str) {
        holder.bindTitle(str);
    }


    static class HotExpertViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_hot_txt)
        TextView homeHotTxt;
        @BindView(R.id.home_hot_find_all)
        TextView homeHotFindAll;

        public HotExpertViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTitle(final String title) {
            homeHotTxt.setText(title);
            // The item view's context starts the activities, so neither the provider nor the
            // holder keeps an Activity reference.
            final Context context = itemView.getContext();
            // The listener is replaced on each bind and captures this title, so a recycled header
            // navigates by its latest title.
            homeHotFindAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeat taps are ignored when Utils.isDoubleClick() returns true.
                    if (!Utils.isDoubleClick()) {
                        // String.equals makes this an exact, case-sensitive match, so a title with
                        // extra spaces or different wording falls to the else branch.
                        if (title.equals("热门问答")) {
                            context.startActivity(new Intent(context, HotAllProblemActivity.class));
                        } else {
                            Intent intent = new Intent(context, SelectExpertActivity.class);
                            // The extra is a fixed literal, not the bound title, so
                            // SelectExpertActivity receives the same value whatever the header
                            // shows.
                            intent.putExtra("title", "热门专家");
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }
    }
}
