/*
 * Drives a swipe-to-refresh RecyclerView through LecturePresenter3: lazyLoadData builds a
 * MyReleaseLectureAdapter, wires refresh and load-more, and posts the first loadLectures(page,
 * 10), with replies arriving at showLectures or showError. The page field links them: requests
 * send the current page and each successful reply increments it, so a reply at page 1 replaces the
 * rows and later ones append. Refresh and reload restart at 1; load-more sends the page the last
 * reply left.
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
import com.ralladex.wanda.mvp.bean.LectureBean;
import com.ralladex.wanda.mvp.contract.LectureListContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.LecturePresenter3;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.MyReleaseLectureAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

/**
 * Paged list of the lectures the user has joined, 10 per request.
 */
public class MyParticipateLectureFragment extends BaseFragment<LecturePresenter3> implements LectureListContract.View2 {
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
     * Created in lazyLoadData; before that only showError tolerates it being null.
     */
    private MyReleaseLectureAdapter adapter;
    /**
     * Next page to ask for. Refresh and reload reset it to 1; it advances in showLectures.
     */
    private int page;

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
        // The first request, posted from lazyLoadData, uses this page 1.
        page = 1;
    }

    @Override
    protected void lazyLoadData() {
        adapter = new MyReleaseLectureAdapter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecyFr.setLayoutManager(manager);
        currencyRecyFr.setAdapter(adapter);
        // The post runs the spinner and the first request after setup returns.
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                currencySwipFr.setRefreshing(true);
                presenter.loadLectures(page, 10);
            }
        });
        // E.g. with three pages loaded page is 4; a pull resets it to 1 so the reply replaces the
        // rows.
        currencySwipFr.setOnRefreshListener(() -> {
            page = 1;
            presenter.loadLectures(page, 10);
        });
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onLoadMore() {
                // Skipped unless the adapter allows more; while the request runs, the swipe stays
                // disabled until a reply or an error re-enables it.
                if (adapter.canLoadMore()) {
                    adapter.setLoading(true);
                    currencySwipFr.setEnabled(false);
                    presenter.loadLectures(page, 10);
                }
            }
        });
    }

    @Override
    public void showLectures(List<LectureBean> list) {
        // Page 1 replaces the list and chooses between the empty view and the list.
        currencySwipFr.setEnabled(true);
        if (page == 1) {
            currencySwipFr.setRefreshing(false);
            adapter.addRefreshData(list);
            if (list == null || list.size() == 0) {
                showOnlyView(flLoadState, currencyEmpty);
            } else {
                showOnlyView(flLoadState, currencyRecyFr);
            }
        } else {
            // Appends without re-choosing the empty or list view.
            adapter.addLoadMoreData(list);
        }
        // An empty later page still advances page.
        page++;
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable rt) {
        // Spinner, swipe and loading flag are reset for every error; page is not touched, so
        // load-more retries the failed page.
        currencySwipFr.setRefreshing(false);
        currencySwipFr.setEnabled(true);
        if (adapter != null) {
            adapter.setLoading(false);
        }
        // Only code 1003 swaps in the error view.
        if (rt.code == ExceptionHandle.NETWORK_ERROR) {
            showOnlyView(flLoadState, currencyError);
        }
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        // Unlike pull-to-refresh, the reload button must turn the spinner on itself.
        page = 1;
        currencySwipFr.setRefreshing(true);
        presenter.loadLectures(page, 10);
    }
}
