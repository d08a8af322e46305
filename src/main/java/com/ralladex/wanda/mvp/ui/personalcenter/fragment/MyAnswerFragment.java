/*
 * Paged list of the user's answers, with pull-to-refresh, load-more on scroll, and a reload
 * button. Every request goes through presenter.loadMyAnswers with a page size of 10 and the
 * current page. Results come back to showMyAnswers and failures to showError. The page field
 * drives the flow: a value of 1 replaces the adapter's data, and larger values append. Refresh,
 * reload and the first load reset or start at page 1. Load-more keeps the current page.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.bean.MyAnswerBean;
import com.ralladex.wanda.mvp.contract.MyAnswerContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.MyAnswerPresenter;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.MyAnswerAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

public class MyAnswerFragment extends BaseFragment<MyAnswerPresenter> implements MyAnswerContract.View2 {
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwipFr;
    private MyAnswerAdapter adapter;
    /**
     * Next page to request. It starts at 1 in initData and grows only in showMyAnswers, so a
     * failed request leaves it unchanged and a retry asks for the same page.
     */
    private int page;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;


    @Override
    protected void initViews() {
        // Injection happens here, before lazyLoadData makes the first presenter call.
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
        adapter = new MyAnswerAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecyFr.setLayoutManager(manager);
        currencyRecyFr.setAdapter(adapter);
        // Posted to the view's queue, so the refresh spinner is shown after layout and the first
        // request for page 1 starts from there.
        currencySwipFr.post(new Runnable() {

            @Override
            public void run() {
                currencySwipFr.setRefreshing(true);
                presenter.loadMyAnswers(10, page);
            }
        });

        // Pull-to-refresh starts over from page 1, so the next result replaces the list instead of
        // appending to it.
        currencySwipFr.setOnRefreshListener(() -> {
            page = 1;
            presenter.loadMyAnswers(10, page);
        });
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onLoadMore() {
                // The adapter decides whether another page may be fetched. Turning off
                // pull-to-refresh keeps a refresh from resetting page while the append request is
                // still pending. showMyAnswers or showError turns it back on.
                if (adapter.canLoadMore()) {
                    adapter.setLoading(true);
                    currencySwipFr.setEnabled(false);
                    presenter.loadMyAnswers(10, page);
                }
            }
        });
        ((SimpleItemAnimator) currencyRecyFr.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    @Override
    public void showMyAnswers(List<MyAnswerBean> list) {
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
            adapter.addLoadMoreData(list);
        }
        // Advanced even when a later page comes back empty.
        page++;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable rt) {
        currencySwipFr.setRefreshing(false);
        currencySwipFr.setEnabled(true);
        adapter.setLoading(false);
        if(rt.code == ExceptionHandle.NETWORK_ERROR){
            showOnlyView(flLoadState, currencyError);
        }
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        page = 1;
        currencySwipFr.setRefreshing(true);
        presenter.loadMyAnswers(10, page);
    }
}
