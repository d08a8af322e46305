/*
 * Renders the header row of a circle dynamic detail list, which shows when the item was created
 * and how many comments it has. onBindViewHolder casts the item to CircleDynamicCreateTimeBean,
 * and bindTimeHolder writes both values with fixed Chinese labels in front.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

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
import com.ralladex.wanda.mvp.bean.CircleDynamicCreateTimeBean;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class CircleDynamicCreateTimeProvider extends ItemViewProvider {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent) {
        return createTimeHolder(inflater, parent);
    }

    @NonNull
    protected CreateTimeHolder createTimeHolder(@NonNull LayoutInflater inflater,
                                                             @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.circle_dynamic_details_time, parent, false);
        return new CreateTimeHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @NonNull final Object item) {
        // Only CircleDynamicCreateTimeBean items and CreateTimeHolder instances may reach this
        // provider, or the casts throw.
        bindTimeHolder((CreateTimeHolder) holder, (CircleDynamicCreateTimeBean) item);
    }

    protected void bindTimeHolder(@NonNull final CreateTimeHolder holder,
                                                  @NonNull final CircleDynamicCreateTimeBean content) {
        String time = content.getCreatedAt();
        int commentnum = content.getCommentNum();
        // An empty time clears the view, label included, so a recycled holder shows nothing rather
        // than an old time.
        if (!TextUtils.isEmpty(time)) {
            holder.circleDynamicCreateTime.setText("创建于" + time);
        } else {
            holder.circleDynamicCreateTime.setText("");
        }
        // The count is always shown, even when 0; a count of 5 prints the label directly followed
        // by 5 with no space.
        holder.circleDynamicCommentNum.setText("评论" + commentnum);
    }

    /**
     * Static, so it holds no reference to the provider.
     */
    static class CreateTimeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circle_dynamic_create_time)
        TextView circleDynamicCreateTime;
        @BindView(R.id.circle_dynamic_comment_num)
        TextView circleDynamicCommentNum;

        public CreateTimeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
