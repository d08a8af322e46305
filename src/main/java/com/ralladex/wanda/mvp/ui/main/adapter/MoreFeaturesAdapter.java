/*
 * Reuses CourseClassifyOneAdapter for a list of HomeFieldBean, showing each entry's domain name as
 * a text cell with a selector background. Holders are inflated from item_course_classify_one and
 * given the click listener that the parent class holds.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;

import java.util.List;

public class MoreFeaturesAdapter extends CourseClassifyOneAdapter {


    public class ViewHolder extends CourseClassifyOneAdapter.ViewHolder {

        @BindView(R.id.tv_course_classify)
        TextView tvCourseClassify;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(HomeFieldBean data) {
            tvCourseClassify.setText(data.getDomainName());
            tvCourseClassify.setBackgroundResource(R.drawable.tv_f2f1f1_to_ffffff_selector);
            // The text view, not the row, carries the tag, which holds the adapter position at the
            // time of this bind.
            tvCourseClassify.setTag(getAdapterPosition());
        }
    }


    public MoreFeaturesAdapter(List<HomeFieldBean> list) {
        super(list);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to inflateViewHolder so that the returned holder has the narrower
        // MoreFeaturesAdapter.ViewHolder type.
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_classify_one, parent, false);
        itemView.setOnClickListener(clickListener);
        return new ViewHolder(itemView);
    }


}
