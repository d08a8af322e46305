/*
 * Shows one CourseBean per row of a multi-type RecyclerView list as a hot course card with image,
 * title and a colored price. onCreateViewHolder inflates the row, attaches a shared click listener
 * and gives the holder the activity passed to the constructor. onBindViewHolder calls the holder's
 * bind. A click is forwarded with the row view to the ItemClickListener set through setListener,
 * and the row's tag holds the course's subject id.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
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
import com.ralladex.wanda.utils.SpanUtils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class HomeHotCourseProvider extends ItemViewProvider<CourseBean, HomeHotCourseProvider.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon_one)
        ImageView ivIconOne;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_price__one)
        TextView tvPriceOne;

        private Activity activity;

        public ViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.activity = activity;
        }

        public void bind(CourseBean bean) {
            // The image is loaded with the row's context, while the y8 size in pixels comes from
            // the activity's resources.
            ImageLoader.loadImage(itemView.getContext(), bean.getImg(), ivIconOne, activity.getResources().getDimensionPixelSize(R.dimen.y8));
            tvTitleOne.setText(bean.getTitle());

            // A new SpanUtils is made for each bind, so no text from an earlier bind is carried
            // into the price.
            SpanUtils spanUtils = new SpanUtils();
            SpannableStringBuilder price;
            // This is an exact float check. 0.0 gives the fixed zero-price text in color_999999.
            // Any other value, such as 20, gives "￥ 20.0元" in color_dc3124, with the float always
            // printed with a decimal part.
            if (bean.getPrice() == 0f) {
                price = spanUtils.append("免费").setForegroundColor(ContextCompat.getColor(activity, R.color.color_999999))
                        .create();
            } else {
                price = spanUtils
                        .append("￥ " + bean.getPrice() + "元")
                        .setForegroundColor(ContextCompat.getColor(activity, R.color.color_dc3124))
                        .create();
            }

            tvPriceOne.setText(price);

            // The click listener receives only the view, so this tag is how it finds out which
            // course was clicked.
            itemView.setTag(bean.getSubjectId());

        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View root1 = inflater.inflate(R.layout.item_hot_course_list, root, false);
        root1.setOnClickListener(clickListener);
        // Holders get the provider's activity, which bind needs for the y8 dimension and for both
        // price colors.
        return new ViewHolder(root1, activity);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CourseBean item) {
        holder.bind(item);
    }

    /**
     * Read on each click, so setListener can be called after rows exist. While it is null, clicks
     * do nothing.
     */
    private ItemClickListener listener;
    private Activity activity;

    public HomeHotCourseProvider(Activity activity) {
        this.activity = activity;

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
