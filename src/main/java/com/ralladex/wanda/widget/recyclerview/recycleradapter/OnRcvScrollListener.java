package com.ralladex.wanda.widget.recyclerview.recycleradapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Passes every scroll on to onScroll and calls onLoadMore while scrolling down with the last row
 * in view. Works with LinearLayoutManager and GridLayoutManager.
 */
public abstract class OnRcvScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onScroll(recyclerView, dx, dy);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (dy > 0 && manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
            onLoadMore();
        }
    }

    public abstract void onScroll(RecyclerView recyclerView, int dx, int dy);

    public abstract void onLoadMore();
}
