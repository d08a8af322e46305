/*
 * Lists experts for an optional domain and passes the question id to the adapter, with
 * pull-to-refresh and a reload button. Requests go to the presenter's loadExperts with the current
 * page. Replies arrive in showExperts, which replaces or appends according to the page, or in
 * showError. The page counter starts at 1, is reset by a refresh, and advances only in
 * showExperts.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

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
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.contract.ExpertListContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.ExpertPresenter2;
import com.ralladex.wanda.mvp.ui.main.adapter.SelectExpertListAdapter;

import java.util.List;

/**
 * 相似专家
 */
public class RelevantExpertFragment extends BaseFragment<ExpertPresenter2> implements ExpertListContract.View2 {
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
    private int page;
    /**
     * Stays 0 when no arguments were given; handed to the adapter when it is built.
     */
    private int questionId;
    private Integer domainId;
    private SelectExpertListAdapter adapter;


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
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt yields 0 for a missing key, so a missing or non-positive domain id becomes
            // null, meaning no domain filter.
            domainId = arguments.getInt("domainid");
            questionId = arguments.getInt("questionId");
            if (domainId <= 0) {
                domainId = null;
            }
        }
        page = 1;
    }

    @Override
    protected void lazyLoadData() {
        adapter = new SelectExpertListAdapter(questionId);
        // Removes the list's own background resource.
        currencyRecyFr.setBackgroundResource(0);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tells the list that adapter changes do not change its size, so it can skip re-measuring
        // itself.
        currencyRecyFr.setHasFixedSize(true);
        currencyRecyFr.setLayoutManager(manager);
        currencyRecyFr.setAdapter(adapter);
        // Posted so the spinner and the first request start after layout.
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                currencySwipFr.setRefreshing(true);
                presenter.loadExperts(page, null, domainId);
            }
        });
        currencySwipFr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A fresh page 1 makes showExperts replace the list.
                page = 1;
                presenter.loadExperts(page, null, domainId);
            }
        });
    }

    @Override
    public void showExperts(List<ExpertListBean> experts) {
        currencySwipFr.setRefreshing(false);
        // Example: a first reply of 8 experts at page 1 replaces the list, shows it, and sets page
        // to 2. A null or empty reply shows the empty view instead.
        if (page == 1) {
            adapter.addRefreshData(experts);
            if (experts != null && experts.size() != 0) {
                showOnlyView(flLoadState, currencyRecyFr);
            } else {
                showOnlyView(flLoadState, currencyEmpty);
            }
        } else {
            adapter.addLoadMoreData(experts);
        }
        page++;
        // Redraws the whole list after either branch.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        currencySwipFr.setRefreshing(false);
        // Only network errors bring up the error view; any other error just stops the spinner.
        if (throwable.code == ExceptionHandle.NETWORK_ERROR) {
            showOnlyView(flLoadState, currencyError);
        }
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        // Requests the page that page currently holds. After a failed first load that is still 1,
        // so showExperts replaces the list and switches away from the error view.
        currencySwipFr.setRefreshing(true);
        presenter.loadExperts(page, null, domainId);

    }
}
