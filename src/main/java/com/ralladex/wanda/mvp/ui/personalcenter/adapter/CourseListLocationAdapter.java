/*
 * Lists CourseLocationBean items in a load-more list. Every row is inflated with one shared click
 * listener, and each bind stores the row's bean as the row view's tag. A tap hands the row view to
 * the ItemClickListener set through setListener, which can read the tapped bean back from that
 * tag.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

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
import com.ralladex.wanda.mvp.bean.CourseLocationBean;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class CourseListLocationAdapter extends BaseLoadMoreAdapter {

    /**
     * One instance serves all rows and reads the listener field at tap time, so setListener may be
     * called before or after rows exist; taps while no listener is set do nothing.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemOnClickListener(view);
            }
        }
    };
    private ItemClickListener listener;

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object itemData, int position) {
        // The casts assume the adapter holds only CourseLocationBean items and holders made by
        // createItemHolder.
        bindItem((ViewHolder) holder, (CourseLocationBean) itemData, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void bindItem(final ViewHolder holder, CourseLocationBean itemData, int position) {
        holder.bind(itemData);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false);
        // Set once when the row is created, not per bind; the tag set in bind is what tells rows
        // apart.
        view.setOnClickListener(itemClickListener);
        return new ViewHolder(view);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(CourseLocationBean bean) {

            ImageLoader.load(itemView.getContext(), bean.getImgUrl(), ivCourseIcon, 4);
            tvCourseTitle.setText(bean.getVideoTitle());
            // The second line always shows the fixed text "正在观看"; nothing from the bean is used
            // here.
            tvCourseCount.setText("正在观看");
            // Only the exact string "0" is shown as free; any other value goes into the pattern,
            // e.g. "12" gives "￥ 12元".
            tvCoursePrice.setText("0".equals(bean.getPrice()) ? "免费" : "￥ " + bean.getPrice() + "元");
            // Set after the views are filled so the shared click listener's receiver gets the bean
            // of the item this row shows now, also after the row is reused.
            itemView.setTag(bean);

        }
    }
}
