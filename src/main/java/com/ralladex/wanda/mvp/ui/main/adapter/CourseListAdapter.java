/*
 * Lists courses in a RecyclerView on top of BaseLoadMoreAdapter. onCreateItemViewHolder inflates
 * item_course and gives every row the same click handler. onBindItemViewHolder casts the item to
 * CourseBean and lets the holder fill its views. The holder stores the bean as the row's tag, so
 * the click handler passes the clicked row's view to the registered ItemClickListener, and the
 * listener can read the bean from that view.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.CourseBean;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class CourseListAdapter extends BaseLoadMoreAdapter {
    /**
     * May be null or set later; clicks are forwarded only while a listener is set.
     */
    private ItemClickListener itemListener;

    /**
     * One handler is shared by every row. It passes the row's view, whose tag holds the bound
     * CourseBean, so no position lookup is needed.
     */
    private View.OnClickListener itemClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (itemListener != null) {
                itemListener.onItemOnClickListener(v);
            }
        }
    };

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The item must be a CourseBean and the holder a ViewHolder from createCourseViewHolder,
        // or the casts throw.
        bindItem((ViewHolder) holder, (CourseBean) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createCourseViewHolder(parent, viewType);
    }

    public void bindItem(ViewHolder viewHolder, CourseBean item, int position) {
        viewHolder.bind(item);
    }

    public ViewHolder createCourseViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false);
        // The listener goes on the row's root, so a tap anywhere in the row calls
        // itemClickHandler.
        itemView.setOnClickListener(itemClickHandler);
        return new ViewHolder(itemView);
    }

    /**
     * Can be called at any time, even after rows exist, because the shared handler reads the field
     * when a click happens.
     */
    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_course_icon)
        ImageView ivCourseIcon;
        @BindView(R.id.tv_course_title)
        TextView tvCourseTitle;
        @BindView(R.id.tv_course_count)
        TextView tvCourseCount;
        @BindView(R.id.tv_course_price)
        TextView tvCoursePrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CourseBean courseBean) {
            // Loads the course image with the extra argument 4 for ImageLoader.load.
            ImageLoader.load(itemView.getContext(), courseBean.getImg(), ivCourseIcon, 4);
            tvCourseTitle.setText(courseBean.getTitle());
            // A directory count of 8 is shown as "共8节".
            tvCourseCount.setText("共" + courseBean.getDirectoryNum() + "节");
            // A price of exactly 0.0f shows "免费"; any other float is appended as is, so 12.5f
            // shows "￥ 12.5元" and 12f shows "￥ 12.0元".
            tvCoursePrice.setText(courseBean.getPrice() == 0.0f ? "免费" : "￥ " + courseBean.getPrice() + "元");
            // The tag is reset on every bind, so the click handler always sees the bean this row
            // currently shows.
            itemView.setTag(courseBean);
        }
    }
}
