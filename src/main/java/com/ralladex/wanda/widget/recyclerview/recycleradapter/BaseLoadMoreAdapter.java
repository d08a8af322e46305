package com.ralladex.wanda.widget.recyclerview.recycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list with a footer row below the items that tells whether more are being loaded. A page
 * holds PAGE_SIZE items; a page with fewer ends loading. Subclasses build and bind the item rows.
 */
public abstract class BaseLoadMoreAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int PAGE_SIZE = 10;
    private static final int TYPE_FOOTER = -1;

    protected List<T> mList = new ArrayList<>();
    private boolean loading;
    private boolean hasMore = true;
    private boolean show = true;

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, T data, int position);

    /**
     * Marks a page request as running (true) or ended (false); the add methods end it as well.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * True when no request is running and the last page was full.
     */
    public boolean canLoadMore() {
        return !loading && hasMore;
    }

    /**
     * Replaces the items with a first page; null counts as an empty page.
     */
    public void addRefreshData(List<T> data) {
        mList.clear();
        addLoadMoreData(data);
    }

    /**
     * Appends a further page; null counts as an empty page.
     */
    public void addLoadMoreData(List<T> data) {
        if (data != null) {
            mList.addAll(data);
        }
        hasMore = data != null && data.size() >= PAGE_SIZE;
        loading = false;
        notifyDataSetChanged();
    }

    public T getdataData(int position) {
        return mList.get(position);
    }

    public void removedataData(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * false hides the footer row.
     */
    public void setShow(boolean show) {
        this.show = show;
        notifyDataSetChanged();
    }

    /**
     * The footer is counted only below a non-empty list, so an empty list counts 0.
     */
    @Override
    public int getItemCount() {
        return mList.size() + (show && !mList.isEmpty() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == mList.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (40 * parent.getResources().getDisplayMetrics().density)));
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(0xff999999);
            return new FooterViewHolder(footer);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((TextView) holder.itemView).setText(hasMore ? "正在加载..." : "没有更多了");
        } else {
            onBindItemViewHolder(holder, mList.get(position), position);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
