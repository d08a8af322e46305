/*
 * Shows withdrawal records in a multi-type RecyclerView backed by an Items list, with one header
 * entry for the total before the rows. The first request is posted to the refresh layout.
 * Pull-to-refresh, the reload button and scrolling to the end call loadWithdrawals with the
 * current page. Paging is tracked here through loading and lastLoaded rather than by the adapter.
 * The posted start, refresh and scroll requests set loading, showWithdrawals and showError clear
 * it, and hasMore reads both fields.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.bean.WithdrawalsBean;
import com.ralladex.wanda.mvp.contract.WithdrawalsContract;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.WithdrawalPresenter;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.WithdrawalsHeadProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.WithdrawalsProvider;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

/**
 * Withdrawal records, 10 per request: a header row with the total withdrawn, then one row per
 * withdrawal.
 */
public class WithdrawalsFragment extends BaseFragment<WithdrawalPresenter> implements WithdrawalsContract.View2 {
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwipFr;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;

    /**
     * Backing list shared with the adapter; changes to it show up only after notifyDataSetChanged.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    private int page;
    /**
     * Starts true so hasMore blocks scroll loads until the first response arrives.
     */
    private boolean loading = true;
    /**
     * Size of the last page; a page of 10 means there may be more.
     */
    private int lastLoaded;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_swiprecyclerview_fragment;
    }

    @Override
    protected void initData() {
        page = 1;
    }

    @Override
    protected void lazyLoadData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Items are matched by class: an Integer entry is drawn by the head provider, and each
        // WithdrawalsBean by the row provider.
        adapter.register(Integer.class, new WithdrawalsHeadProvider());
        adapter.register(WithdrawalsBean.class, new WithdrawalsProvider(activity));

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecyFr.setLayoutManager(manager);
        currencyRecyFr.setAdapter(adapter);
        // Posted so the spinner and the first request run on a later pass of the view's message
        // queue, not during lazyLoadData itself.
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                loading = true;
                currencySwipFr.setRefreshing(true);
                presenter.loadWithdrawals(10, page);
            }
        });
        currencySwipFr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loading = true;
                page = 1;
                presenter.loadWithdrawals(10, page);
            }
        });
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                // Scroll loads are refused while a request is pending and after any page shorter
                // than 10.
                if (hasMore()) {
                    loading = true;
                    presenter.loadWithdrawals(10, page);
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    public boolean hasMore() {
        // Example: a page of 10 with nothing pending gives true. A page of 7, or any page while
        // loading, gives false, so a short page stops scroll loading until a refresh fetches a
        // full one.
        return !loading && lastLoaded == 10;
    }

    @Override
    public void showWithdrawals(BasePageResponse<WithdrawalsBean> pageBean) {
        currencySwipFr.setRefreshing(false);
        loading = false;
        // A null response counts as an empty page.
        List<WithdrawalsBean> list = pageBean == null ? null : pageBean.getResultList();
        lastLoaded = list == null ? 0 : list.size();
        // Page 1 replaces the list: the total header first, then the rows.
        if (page == 1) {
            items.clear();
            // An empty first page shows the empty view and adds no header.
            if (lastLoaded == 0) {
                showOnlyView(flLoadState, currencyEmpty);
            } else {
                items.add(pageBean.getTotalAmount());
                showOnlyView(flLoadState, currencyRecyFr);
            }
        }
        // Page 1 rows go after the header; rows from later pages are appended to those already
        // shown.
        if (list != null) {
            items.addAll(list);
        }
        page++;
        // The whole list is redrawn because items may have been cleared as well as extended.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable rt) {
        currencySwipFr.setRefreshing(false);
        // hasMore allows a retry scroll again, but lastLoaded still holds the previous page's
        // size.
        loading = false;
        // Only code 1003 swaps in the error view.
        if (rt.code == ExceptionHandle.NETWORK_ERROR) {
            showOnlyView(flLoadState, currencyError);
        }
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        page = 1;
        currencySwipFr.setRefreshing(true);
        presenter.loadWithdrawals(10, page);
    }
}
