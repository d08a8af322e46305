/*
 * Lists MyLiveBBean items in a load-more list, showing a cover image, a title and a formatted
 * start time in each row. The base adapter's create and bind callbacks cast and forward to
 * createItemHolder and bindItem. No click handling is attached to these rows.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.MyLiveBBean;
import com.ralladex.wanda.utils.TimeUtils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

import java.text.SimpleDateFormat;

public class MyLiveBAdapter extends BaseLoadMoreAdapter {

    /**
     * One instance is shared by every bind; the pattern has no year, so e.g. a start on March 5 at
     * 14:30 shows as "03.05 14:30", in the device's default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd HH:mm");

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object itemData, int position) {
        // The casts assume the adapter holds only MyLiveBBean items and holders made by
        // createItemHolder.
        bindItem((ViewHolder) holder, (MyLiveBBean) itemData, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void bindItem(final ViewHolder holder, MyLiveBBean itemData, int position) {

        String img = itemData.getImg();
        String title = itemData.getTitle();
        // The start time is turned into text through TimeUtils with the shared format above.
        String time = TimeUtils.millis2String(itemData.getStartTime(), dateFormat);
        if (!TextUtils.isEmpty(title)) {
            holder.myLivebTitle.setText(title);
        } else {
            holder.myLivebTitle.setText("");
        }

        // An empty result leaves the time view blank; the time is shown in the view named
        // myLivebCount.
        if (!TextUtils.isEmpty(time)) {
            holder.myLivebCount.setText(time);
        } else {
            holder.myLivebCount.setText("");
        }

        // The context comes from the row view because this adapter keeps no context of its own.
        ImageLoader.load(holder.itemView.getContext(), img, holder.myLivebIcon, 4);

    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_live_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_liveb_icon)
        ImageView myLivebIcon;
        @BindView(R.id.my_liveb_title)
        TextView myLivebTitle;
        @BindView(R.id.my_liveb_count)
        TextView myLivebCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
