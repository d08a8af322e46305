/*
 * Shows a paged list of asset records for one record kind read from the fragment arguments,
 * grouped under month headers. lazyLoadData builds the adapter and sets up three triggers: a first
 * posted load, pull-to-refresh and scroll-to-end. Each trigger calls presenter.loadAssetDetails
 * with a page size of 10, and the presenter answers through showAssetDetails or showError. Those
 * callbacks share page, loading and lastMillis: page 1 resets the list, each success advances
 * page, and lastMillis carries the current month across pages so a header is inserted only when
 * the month changes.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.contract.AssetDetailsContract;
import com.ralladex.wanda.mvp.presenter.AssetDetailsPresenter;
import com.ralladex.wanda.mvp.bean.AssetDetailsBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.IncomeExpenditureHeadProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.IncomeExpenditureProvider;
import com.ralladex.wanda.utils.TimeUtils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AssetDetailsFragment extends BaseFragment<AssetDetailsPresenter> implements AssetDetailsContract.View2 {
    /**
     * Record kind from the "type" argument. It is passed unchanged to every request, and 0 selects
     * one header suffix while any other value selects the other.
     */
    private int type;
    /**
     * Next page to request, starting at 1. Only a successful response advances it, so a failed
     * request is retried with the same page.
     */
    private int page;
    /**
     * Month value of the last header added. It is kept between pages, so a page that continues the
     * same month appends rows without a new header.
     */
    private long lastMillis;

    /**
     * Holds only the latest response, not all loaded rows; hasMore reads its size.
     */
    private List<AssetDetailsBean> assetDetailsList;
    /**
     * Mixed list behind the adapter: String month headers and AssetDetailsBean rows, each drawn by
     * the provider registered for its class.
     */
    private Items items;
    private MultiTypeAdapter adapter;

    @BindView(R.id.expert_green_recycler)
    RecyclerView expertGreenRecycler;
    @BindView(R.id.expert_green_swip)
    SwipeRefreshLayout expertGreenSwip;

    /**
     * True while a request is running; it blocks scroll-triggered loads so the same page is not
     * requested twice.
     */
    private boolean loading;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_expert_green_hand;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        page = 1;
        loading = true;
    }

    @Override
    protected void lazyLoadData() {
        assetDetailsList = new ArrayList<>();
        items = new Items();
        items.addAll(assetDetailsList);

        adapter = new MultiTypeAdapter(items);
        adapter.register(String.class, new IncomeExpenditureHeadProvider());
        adapter.register(AssetDetailsBean.class, new IncomeExpenditureProvider());

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        expertGreenRecycler.setHasFixedSize(true);
        expertGreenRecycler.setLayoutManager(manager);
        expertGreenRecycler.setAdapter(adapter);
        // Posted so it runs after layout, letting the refresh spinner show before the first
        // request goes out.
        expertGreenSwip.post(new Runnable() {
            @Override
            public void run() {
                loading = true;
                expertGreenSwip.setRefreshing(true);
                //手动调用一次数据请求
                presenter.loadAssetDetails(type, 10, page);
            }
        });
        expertGreenSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loading = true;
                // Restarting at page 1 makes showAssetDetails clear the list before adding the new
                // rows.
                page = 1;
                presenter.loadAssetDetails(type, 10, page);
            }
        });

        expertGreenRecycler.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                if (hasMore()) {
                    loading = true;
                    presenter.loadAssetDetails(type, 10, page);
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    /**
     * More pages are assumed only when the last response held exactly a full page of 10; a
     * shorter, empty or null response ends scroll paging. Example: responses of 10 and then 7 rows
     * allow one scroll load and then stop.
     */
    public boolean hasMore() {
        return !loading && assetDetailsList != null && assetDetailsList.size() == 10;
    }

    @Override
    public void showAssetDetails(List<AssetDetailsBean> assetDetails) {
        // Year-month pattern, used both to turn createdAt into a comparable value and to format
        // the header text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");

        assetDetailsList = assetDetails;
        // Page 1 means a first load or a refresh, so old rows are cleared. The first header is
        // seeded from the first record, which lets the loop below append that record without a
        // second header.
        if (page == 1) {
            items.clear();
            adapter.notifyDataSetChanged();
            if (assetDetails != null && assetDetails.size() > 0) {
                lastMillis = TimeUtils.string2Millis(assetDetails.get(0).getCreatedAt(), dateFormat);
                if (type == 0) {
                    items.add(TimeUtils.millis2String(lastMillis, dateFormat) + "支出");
                } else {
                    items.add(TimeUtils.millis2String(lastMillis, dateFormat) + "收入");
                }
            }
        }


        if (assetDetails != null) {
            for (AssetDetailsBean assetDetailsBean : assetDetails) {
                // Records whose converted value equals lastMillis stay under the current header.
                // For example, records from March, March and April give: header, row, row, header,
                // row.
                long millis2 = TimeUtils.string2Millis(assetDetailsBean.getCreatedAt(), dateFormat);
                if (millis2 == lastMillis) {
                    items.add(assetDetailsBean);
                } else {
                    // a new month starts: add its header before the entry
                    lastMillis = millis2;
                    if (type == 0) {
                        items.add(TimeUtils.millis2String(lastMillis, dateFormat) + "支出");
                    } else {
                        items.add(TimeUtils.millis2String(lastMillis, dateFormat) + "收入");
                    }
                    items.add(assetDetailsBean);
                }
            }
        }
        expertGreenSwip.setRefreshing(false);
        adapter.notifyDataSetChanged();
        loading = false;
        // Advanced even when the page is empty; hasMore then returns false, so scrolling requests
        // nothing further.
        page += 1;
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Clears loading and the spinner but keeps the rows and the page, so the next refresh or
        // scroll repeats the failed request.
        loading = false;
        expertGreenSwip.setRefreshing(false);
    }
}
