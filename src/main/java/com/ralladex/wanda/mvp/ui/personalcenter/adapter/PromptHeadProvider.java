/*
 * Shows a plain text header row in a multi-type RecyclerView list. onCreateViewHolder inflates the
 * header layout, and onBindViewHolder casts the list item to a String and puts it in the header's
 * text view. Items bound through this provider must be Strings, or the cast throws a
 * ClassCastException.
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

public class PromptHeadProvider extends ItemViewProvider {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindHead((PromptHeadViewHolder) holder, (String) item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    @NonNull
    protected PromptHeadViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.education_prompt_head_item, parent, false);
        return new PromptHeadViewHolder(inflate);
    }

    protected void bindHead(@NonNull PromptHeadViewHolder viewHolder, @NonNull String str) {

        viewHolder.educationHeadTxt.setText(str);
    }


    /**
     * Holds the header's text view, filled by ButterKnife when the holder is created.
     */
    class PromptHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.education_head_txt)
        TextView educationHeadTxt;

        public PromptHeadViewHolder(View itemView) {
            super(itemView);
            itemView.getContext();
            ButterKnife.bind(this, itemView);
        }
    }

}
