/*
 * Shows a list of DoMainBean entries as single-text rows. setItems replaces the contents, and bind
 * writes each entry's domain name and stores its domain as the text view's tag. One shared click
 * listener on every row root forwards the tapped view to the handler from setItemClickHandler.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.DoMainBean;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CourseClassifyThreeAdapter extends RecyclerView.Adapter<CourseClassifyThreeAdapter
    .ViewHolder> {

    /**
     * Starts empty, so the list shows no rows until setItems supplies entries.
     */
    private List<DoMainBean> items = new ArrayList<>();
    private final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Clicks that arrive before a handler is set are ignored.
            if (itemClickHandler != null) {
                itemClickHandler.onItemOnClickListener(v);
            }
        }
    };
    private ItemClickListener itemClickHandler;

    @Override
    public void onBindViewHolder(CourseClassifyThreeAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public CourseClassifyThreeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int
        viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void setItemClickHandler(ItemClickListener itemClickHandler) {
        this.itemClickHandler = itemClickHandler;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
            .item_course_classify_three, parent, false);
        view.setOnClickListener(clickListener);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears first and then copies only a non-null, non-empty list, so null and an empty list both
     * leave the adapter empty. It does not notify the RecyclerView itself.
     */
    public void setItems(List<DoMainBean> items) {
        this.items.clear();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_classify_three)
        TextView tvCourseClassifyThree;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(DoMainBean item) {
            tvCourseClassifyThree.setText(item.getDomainName());
            // Stores the entry's domain as the text view's tag, so code holding that view can read
            // the domain back.
            tvCourseClassifyThree.setTag(item.getDomain());
        }
    }
}
