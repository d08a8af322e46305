/*
 * Shows top-level course fields as a column of selectable text items and keeps one of them
 * highlighted. Each row shows a HomeFieldBean's domain name. Tapping a row disables it, re-enables
 * its siblings in the parent and then tells the handler from setItemClickHandler which view was
 * tapped. bind sets every row back to enabled, so a highlight lasts only until that row is bound
 * again.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;

import java.util.List;

public class CourseClassifyOneAdapter extends RecyclerView.Adapter<CourseClassifyOneAdapter
    .ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list change what the
     * adapter shows.
     */
    private List<HomeFieldBean> items;
    private ItemClickListener itemClickHandler;

    protected final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Marking happens before the handler runs, so the handler already sees the tapped view
            // disabled and its siblings enabled. Only children currently attached to the parent
            // are reached. For example, with 20 items and 8 on screen, only those 8 change.
            final ViewParent parent = v.getParent();
            if (parent instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                    final View child = ((ViewGroup) parent).getChildAt(i);
                    child.setEnabled(v != child);
                }
            }
            // Clicks that arrive before a handler is set still update the enabled states but are
            // not forwarded.
            if (itemClickHandler != null) {
                itemClickHandler.onItemOnClickListener(v);
            }
        }
    };

    @Override
    public void onBindViewHolder(CourseClassifyOneAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public CourseClassifyOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CourseClassifyOneAdapter(List<HomeFieldBean> items) {
        this.items = items;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
            .item_course_classify_one, parent, false);
        view.setOnClickListener(clickListener);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        HomeFieldBean data = items.get(position);
        holder.bind(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickHandler(ItemClickListener itemClickHandler) {
        this.itemClickHandler = itemClickHandler;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_classify)
        TextView tvCourseClassify;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(HomeFieldBean item) {
            tvCourseClassify.setText(item.getDomainName());
            tvCourseClassify.setBackgroundResource(R.drawable
                .tv_course_classify_one_selector);
            tvCourseClassify.setEnabled(true);
            // Tags the text view with the row's adapter position, for code that needs to know
            // which row it is.
            tvCourseClassify.setTag(getAdapterPosition());
        }
    }
}
