/*
 * Contract for filling a published-issues list row from its bean, given the list's layout manager,
 * RecyclerView and adapter, together with a separate refresh hook that takes no arguments.
 */
package com.ralladex.wanda.mvp.ui.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralladex.wanda.mvp.bean.HomePublishedIssuesMesBean;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesMesProvider;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;

public interface PublishedIssuesBinder {
    void bind(HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder holder, HomePublishedIssuesMesBean mesBean, LinearLayoutManager linearLayoutManager, RecyclerView recyclerView, MultiTypeAdapter adapter);

    void refresh();
}
