/*
 * Shows a section heading row whose text is picked from the fragment passed to the constructor.
 * onCreateViewHolder inflates item_find_title. onBindViewHolder then asks the holder to set the
 * heading from the stored fragment.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.find.fragment.QASquareFragment;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

/**
 * 描述：发现具体的 热门问答、热门圈子标题
 */
public class FindTypeTitleProvider extends ItemViewProvider<Integer, FindTypeTitleProvider.ViewHolder> {
    /**
     * Kept for the provider's lifetime and checked on every bind; it decides only the heading
     * text.
     */
    private Fragment fragment;
    public FindTypeTitleProvider(Fragment fragment){
       this.fragment=fragment;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_find_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Integer integer) {

       // Every row gets the same fragment, so all title rows from one provider show the same
       // heading.
       holder.updateTitle(fragment);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before updateTitle, which writes to tvTitle.
            ButterKnife.bind(this, itemView);
        }

        public void updateTitle(Fragment fragment){
            String title;
            // A QASquareFragment gets "热门问答"; any other fragment, including null, gets "热门圈子".
            if (fragment instanceof QASquareFragment) {
                title = "热门问答";
            } else {
                title = "热门圈子";
            }

            tvTitle.setText(title);
        }

    }
}
