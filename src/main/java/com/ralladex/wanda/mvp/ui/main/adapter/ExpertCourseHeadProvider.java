/*
 * Shows a plain text heading above an expert's course list inside a multi-type RecyclerView list.
 * onCreateViewHolder inflates item_expert_course_head, and onBindViewHolder casts the item to a
 * String and writes it into the holder's single TextView.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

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

/**
 * Description :专家课程列表的标题
 **/
public class ExpertCourseHeadProvider extends ItemViewProvider{
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The list item for this provider is the heading text itself, so any item other than a
        // String throws ClassCastException.
        bindTitle(((ViewHolder)holder),(String)item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater,parent);
    }
    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is not attached here; RecyclerView adds it to the parent.
        return new ViewHolder(inflater.inflate(R.layout.item_expert_course_head, parent, false));
    }
    protected void bindTitle(@NonNull ViewHolder holder,@NonNull String title){
        holder.setName(title);

    }

        /**
         * tvName is filled by ButterKnife.bind in the constructor, before setName can be called.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.tv_name)
            TextView tvName;
            public ViewHolder( View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
            public void setName(String name){
                // The text is replaced on every bind, so a recycled row shows only the current
                // heading.
                tvName.setText(name);

            }

    }
}
