/*
 * Paged list of evaluations, filtered by a type value read from the fragment arguments, with
 * pull-to-refresh, scroll load-more and a reload button. Every request goes through loadData,
 * which marks the adapter as loading and calls presenter.loadEvaluates with the page, a page size
 * of 10, and the type. showEvaluates replaces the list when page is 1 and appends otherwise. It
 * then advances page. showError clears the spinners and the loading flag, and shows the error view
 * only on network errors.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.bean.EvaluateBean;
import com.ralladex.wanda.mvp.contract.EvaluateContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.EvaluatePresenter;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.EvaluateAdapter;
import com.ralladex.wanda.widget.recyclerview.divider.CustomItemDecoration;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

public class MyEvaluateFragment extends BaseFragment<EvaluatePresenter> implements EvaluateContract.View2 {
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwipFr;
    /**
     * Next page to request. It is 1 after initData, refresh or reload, and grows only after a
     * successful result.
     */
    private int page;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    EvaluateAdapter adapter;
    /**
     * Filter sent with each request. It defaults to 0 when there are no arguments or no "type"
     * key.
     */
    private int type = 0;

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
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read in initData, so the value is already set before lazyLoadData sends the first
            // request.
            type = arguments.getInt("type",0);
        }
    }

    @Override
    protected void lazyLoadData() {
        adapter = new EvaluateAdapter(context);
        currencyRecyFr.setLayoutManager(new LinearLayoutManager(context));
        // A divider decoration is added once here, because lazyLoadData builds the list only on
        // this call.
        currencyRecyFr.addItemDecoration(new CustomItemDecoration(context));
        currencyRecyFr.setAdapter(adapter);
        // Posted so that the spinner is shown after layout before the first page-1 request.
        currencySwipFr.post(new Runnable() {

            @Override
            public void run() {
                currencySwipFr.setRefreshing(true);
                loadData();

            }
        });
        // Pull-to-refresh resets to page 1, so the next result replaces the data.
        currencySwipFr.setOnRefreshListener(() -> {
            page = 1;
            loadData();
        });
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onLoadMore() {
                // Load-more runs only when the adapter allows it. Pull-to-refresh is off until a
                // result or an error re-enables it, so a refresh cannot reset page mid-append.
                if (adapter.canLoadMore()) {
                    currencySwipFr.setEnabled(false);
                    loadData();
                }
            }
        });
    }

    public void loadData() {
        // Every request, including refresh and reload, sets the adapter's loading flag. showError
        // clears it on failure.
        adapter.setLoading(true);
        // Arguments are page first, then page size 10, then the type filter.
        presenter.loadEvaluates(page, 10, type);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable rt) {
        currencySwipFr.setRefreshing(false);
        currencySwipFr.setEnabled(true);
        adapter.setLoading(false);
        if (rt.code == ExceptionHandle.NETWORK_ERROR) {
            showOnlyView(flLoadState, currencyError);
        }
    }

    @Override
    public void showEvaluates(List<EvaluateBean> list) {
        currencySwipFr.setEnabled(true);
        currencySwipFr.setRefreshing(false);
        if (page == 1) {
            adapter.addRefreshData(list);
            // A null list is treated the same as an empty one and shows the empty view.
            if (list == null || list.size() == 0) {
                showOnlyView(flLoadState, currencyEmpty);
            } else {
                showOnlyView(flLoadState, currencyRecyFr);
            }
        } else {
            adapter.addLoadMoreData(list);
        }
        page++;
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        page = 1;
        currencySwipFr.setRefreshing(true);
        loadData();
    }
}
