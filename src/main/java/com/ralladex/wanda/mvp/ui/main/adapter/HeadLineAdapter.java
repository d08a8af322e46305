/*
 * Lists headline entries in a RecyclerView built on BaseLoadMoreAdapter, which calls
 * onCreateItemViewHolder and onBindItemViewHolder for data rows. Creation inflates item_headline
 * into a ViewHolder whose views ButterKnife binds. Binding fills those views from a
 * HeadlineListBean and sets a click handler on the row. The handler reports the row position to
 * the listener given through setListener and skips clicks that Utils.isDoubleClick flags.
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
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.bean.HeadlineListBean;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;

public class HeadLineAdapter extends BaseLoadMoreAdapter<HeadlineListBean,HeadLineAdapter.ViewHolder> {

    private OnItemClickListener listener;

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, HeadlineListBean data, int position) {
        // The cast relies on every item holder coming from onCreateItemViewHolder in this class; a
        // holder of another class would throw ClassCastException.
        bindItemView((HeadLineAdapter.ViewHolder) holder,data,position);
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindItemView(ViewHolder holder, HeadlineListBean headlineListBean, final int position) {
        holder.bind(headlineListBean);
        // A new click listener is set on every bind, so the position it reports is the one passed
        // to this bind call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, not at bind time, so
                // setListener takes effect for rows that are already bound; with no listener,
                // clicks do nothing.
                if(listener != null && !Utils.isDoubleClick()){
                    listener.onItemClick(position);
                }
            }
        });
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the application context from App.getInstance(), not the parent's.
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_headline, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_headline_icon)
        ImageView ivHeadlineIcon;
        @BindView(R.id.tv_headline_name)
        TextView tvHeadlineName;
        @BindView(R.id.tv_headline_comment)
        TextView tvHeadlineComment;
        @BindView(R.id.tv_headline_turnover_time)
        TextView tvHeadlineTurnoverTime;

        ViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from this row's view hierarchy; bind below depends
            // on them being set.
            ButterKnife.bind(this, view);
        }

        public void bind(HeadlineListBean headlineListBean) {
            ImageLoader.loadIcon(App.getInstance(), headlineListBean.getImg(), ivHeadlineIcon);
            tvHeadlineName.setText(headlineListBean.getTitle());
            // The comment count goes through String.valueOf because a number passed straight to
            // setText(int) would be taken as a string resource id.
            tvHeadlineComment.setText(String.valueOf(headlineListBean.getCommentNum()));
            tvHeadlineTurnoverTime.setText(headlineListBean.getCreatedAt());
        }
    }
}
