/*
 * Shows a fixed home-screen row with two entries, each of which opens its own activity when
 * tapped. The row needs no data: onBindViewHolder casts the item to Integer and bindData ignores
 * it. All of the row's behavior is therefore set up once, when the holder is created.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.main.activity.FindExpertActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeHelpGreenHandActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class HomeFindExpertProvider extends ItemViewProvider {
    
    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The item must be an Integer even though its value is never read; any other type fails
        // this cast.
        bindData((FindExpertViewHolder) holder, (Integer) item);
    }

    @NonNull
    protected FindExpertViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.home_item_find_expert, parent, false);
        return new FindExpertViewHolder(view);
    }

    protected void bindData(@NonNull FindExpertViewHolder holder, @NonNull Integer integer) {
    }

    static class FindExpertViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.find_expert)
        LinearLayout findExpert;
        @BindView(R.id.find_green_hand)
        LinearLayout findGreenHand;
        /**
         * Listeners are attached in the constructor rather than on bind, so a recycled holder
         * keeps the same two listeners instead of gaining new ones on each bind.
         */
        public FindExpertViewHolder(View view) {
            super(view);
            // The view's context is captured once for both listeners and used directly to start
            // activities, with no new-task flag added to the Intents.
            final Context context = view.getContext();
            ButterKnife.bind(this, view);
            findExpert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is ignored whenever Utils.isDoubleClick returns true, so only taps
                    // that pass that check start FindExpertActivity.
                    if (!Utils.isDoubleClick()) {
                        context.startActivity(new Intent(context, FindExpertActivity.class));
                    }
                }
            });
            findGreenHand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same check as the other entry; a tap that passes it starts
                    // HomeHelpGreenHandActivity.
                    if (!Utils.isDoubleClick()) {
                        context.startActivity(new Intent(context, HomeHelpGreenHandActivity.class));
                    }
                }
            });
        }
    }
}
