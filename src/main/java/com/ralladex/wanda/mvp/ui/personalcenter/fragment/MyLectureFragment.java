/*
 * Drives a swipe-to-refresh RecyclerView through LecturePresenter2: initData reads the arguments
 * and sets page, lazyLoadData builds the adapter, wires the listeners and posts the first request,
 * and replies come back through showLectures or showError. Requests and replies share the page
 * field: each request asks for the current page and each successful reply increments it, so a
 * reply while page is 1 replaces the adapter data and any later one appends. Refresh and the
 * reload button start over at page 1, while load-more sends whatever page the last reply left.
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
import com.ralladex.wanda.mvp.bean.LectureBean;
import com.ralladex.wanda.mvp.contract.LectureContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.LecturePresenter2;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.MyLectureAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.BaseLoadMoreAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

/**
 * Paged list of lectures, 10 per request; the host's "lecturetype" picks the list (1 = collected).
 */
public class MyLectureFragment extends BaseFragment<LecturePresenter2> implements LectureContract.View2 {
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
     * Set only in lazyLoadData; showError checks it for null, the other paths use it directly.
     */
    private BaseLoadMoreAdapter adapter;
    /**
     * Next page to ask for. Refresh and reload reset it to 1; it advances in showLectures.
     */
    private int page;
    /**
     * The "lecturetype" argument, sent as the list type of the request.
     */
    private int lectureType;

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
        Bundle bundle = getArguments();
        // Without arguments lectureType stays 0 and is sent as is.
        if (bundle != null) {
            lectureType = bundle.getInt("lecturetype");
        }
    }

    @Override
    protected void lazyLoadData() {
        adapter = createAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecyFr.setLayoutManager(manager);
        currencyRecyFr.setAdapter(adapter);
        // Posting defers the spinner and the first request until after this setup has returned.
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                currencySwipFr.setRefreshing(true);
                presenter.loadLectures(null, null, 10, page, lectureType);
            }
        });
        // Resetting page makes the reply take the replace branch; e.g. after two pages page is 3,
        // and refreshing asks for 1.
        currencySwipFr.setOnRefreshListener(() -> {
            page = 1;
            presenter.loadLectures(null, null, 10, page, lectureType);
        });
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onLoadMore() {
                // The swipe is disabled during a page request so a pull cannot start a refresh;
                // showLectures or showError turns it back on.
                if (adapter.canLoadMore()) {
                    adapter.setLoading(true);
                    currencySwipFr.setEnabled(false);
                    presenter.loadLectures(null, null, 10, page, lectureType);
                }
            }
        });
    }

    /**
     * The rows of this list: collected lectures.
     */
    protected BaseLoadMoreAdapter createAdapter() {
        // Protected, so a subclass can return other rows and keep the same paging.
        return new MyLectureAdapter(activity);
    }

    @Override
    public void showLectures(List<LectureBean> list) {
        // Page 1 replaces the list and chooses between the empty view and the list.
        currencySwipFr.setEnabled(true);
        // E.g. first reply: page is 1, data replaced, page becomes 2; the next load-more asks for
        // 2, appends, and page becomes 3.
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
        // Advances even when the reply list is empty.
        page++;
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable rt) {
        // The spinner and swipe are restored for every error, and page is left as is, so the next
        // load-more repeats the failed page.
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
        // Reload turns the spinner on itself, since no pull gesture did.
        page = 1;
        currencySwipFr.setRefreshing(true);
        presenter.loadLectures(null, null, 10, page, lectureType);
    }
}
