/*
 * Provides the header row of a circle dynamic list, where each item is a plain String.
 * onCreateViewHolder inflates circle_dynamic_head_item into a holder whose time, title and content
 * TextViews ButterKnife fills. onBindViewHolder casts the item and passes it to bindData, which
 * writes nothing into the views, so they show whatever the layout declares.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.content.Context;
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

public class CircleDynamicHeadProvider extends ItemViewProvider {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // An item of any type other than String throws ClassCastException at this cast.
        bindData((CircleDynamicHeadHolder) holder, (String) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return createHolder(inflater, root);
    }

    @NonNull
    protected CircleDynamicHeadHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.circle_dynamic_head_item, root, false);
        return new CircleDynamicHeadHolder(view);
    }

    /**
     * The item string is not read here, so every header row looks the same whatever value the list
     * supplies.
     */
    protected void bindData(@NonNull CircleDynamicHeadHolder holder, @NonNull String item) {

    }


    /**
     * Holds the three header TextViews, which ButterKnife fills through this holder's generated
     * _ViewBinding class.
     */
    class CircleDynamicHeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circle_dynamic_time_txt)
        TextView circleDynamicTimeTxt;
        @BindView(R.id.circle_dynamic_title_txt)
        TextView circleDynamicTitleTxt;
        @BindView(R.id.circle_dynamic_content_txt)
        TextView circleDynamicContentTxt;

        public CircleDynamicHeadHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }
    }
}
