/*
 * Shows one CourseBean per row of a multi-type RecyclerView list as an expert course item with
 * image, title, price, praise count and learn count. onCreateViewHolder inflates the row, attaches
 * one shared click listener and builds a ViewHolder that keeps the activity for image loading.
 * onBindViewHolder hands each bean to the holder's bind. Clicks reach the ItemClickListener given
 * through setListener, which receives the row view whose tag holds the subject id.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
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
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class ExpertCourseListProvider extends ItemViewProvider<CourseBean, ExpertCourseListProvider.ViewHolder> {


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        /**
         * Used both as the context for ImageLoader and to read the y4 dimension in pixels passed
         * with the image.
         */
        private Activity activity;

        public ViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.activity = activity;

        }

        public void bind(CourseBean bean) {

            ImageLoader.loadImage(activity, bean.getImg(), ivIcon, activity.getResources().getDimensionPixelSize(R.dimen.y4));

            tvTitle.setText(bean.getTitle());
            String price = "";
            // This is an exact float comparison: 0.0 (or -0.0) shows the fixed zero-price label.
            // 19.9 becomes "￥19.9" and 20 becomes "￥20.0", since float concatenation always prints
            // a decimal part.
            if (bean.getPrice() == 0f) {
                price = "免费";
            } else {
                price = "￥" + bean.getPrice();
            }
            tvPrice.setText(price);
            tvEvaluate.setText(String.valueOf(bean.getPraiseNum()));
            // A learn count of 12 is shown as "12次学习".
            tvNumber.setText(bean.getLearnNum() + "次学习");
            // The listener only gets the row view, so this tag is how a click handler learns which
            // subject was clicked.
            itemView.setTag(bean.getSubjectId());
        }
    }

    private Activity activity;
    /**
     * Read at click time, so it may be set or replaced after rows already exist. While it is null,
     * clicks are ignored.
     */
    private ItemClickListener listener;

    public ExpertCourseListProvider(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View root1 = inflater.inflate(R.layout.item_expert_course_list, root, false);
        // All rows share one listener instance. The clicked row is told apart by the tag that bind
        // sets.
        root1.setOnClickListener(clickListener);
        return new ViewHolder(root1, activity);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CourseBean item) {
        holder.bind(item);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemOnClickListener(view);
            }
        }
    };

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
