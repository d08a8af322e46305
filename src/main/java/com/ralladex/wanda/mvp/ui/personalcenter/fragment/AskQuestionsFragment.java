/*
 * Shows a paged, pull-to-refresh list of questions fetched through the injected presenter, ten per
 * page. initViews wires the list, posts the first request and installs refresh and scroll-to-end
 * triggers, each of which asks for the page held in the shared pageNum. The presenter answers
 * through showQuestions or showError, which stop the spinner, re-enable pulling and switch
 * flLoadState between the list, empty and error panels. pageNum is the only paging state: it is
 * reset to 1 to restart and raised after each delivered page.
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
import com.ralladex.wanda.mvp.contract.HomeInterlocutionContract;
import com.ralladex.wanda.mvp.presenter.InterlocutionPresenter;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.AskQuestionsAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

public class AskQuestionsFragment extends BaseFragment<InterlocutionPresenter> implements HomeInterlocutionContract.View {

    @BindView(R.id.currency_recy_fr)
    RecyclerView expertGreenRecycler;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout expertGreenSwip;

    /**
     * Next page to request; 1 means the next response replaces the list. Example: after page 1
     * arrives it becomes 2, so a scroll to the end asks for page 2.
     */
    private int pageNum = 1;
    private AskQuestionsAdapter adapter;

    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;


    protected void injectDependencies() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_swiprecyclerview_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Must run first, because the presenter used by the posted request below is filled in by
        // this injection.
        injectDependencies();
        adapter = new AskQuestionsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        expertGreenRecycler.setLayoutManager(layoutManager);
        expertGreenRecycler.setAdapter(adapter);

        // Posting defers the spinner and the first request until the layout is attached and laid
        // out, so the refresh indicator actually appears.
        expertGreenSwip.post(new Runnable() {
            @Override
            public void run() {
                expertGreenSwip.setRefreshing(true);
                presenter.getQuestionList("0,1", 10, pageNum);
            }
        });

        expertGreenSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadData();
            }
        });

        expertGreenRecycler.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                if (adapter.canLoadMore()) {
                    // Pulling is blocked while a later page loads, since a refresh now would reset
                    // pageNum to 1 and the pending page would then be handled as a fresh first
                    // page.
                    expertGreenSwip.setEnabled(false);
                    loadData();
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    public void loadData() {
        adapter.setLoading(true);
        presenter.getQuestionList("0,1", 10, pageNum);
    }

    @Override
    public void showQuestions(List<HomeInterlocutionBean> list) {
        expertGreenSwip.setEnabled(true);
        expertGreenSwip.setRefreshing(false);
        // Page 1 replaces the adapter contents and chooses the panel, and a null or empty first
        // page shows the empty panel.
        if (pageNum == 1) {
            adapter.addRefreshData(list);
            if (list == null || list.size() == 0)
                switchState(flLoadState, currencyEmpty);
            else
                switchState(flLoadState, expertGreenRecycler);
        } else {
            adapter.addLoadMoreData(list);
        }
        // Raised for every delivered page, even an empty one.
        pageNum++;
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        adapter.setLoading(false);
        expertGreenSwip.setRefreshing(false);
        expertGreenSwip.setEnabled(true);
        // Only a network failure swaps in the error panel; other errors keep the current panel,
        // and pageNum is untouched, so the next attempt repeats the same page.
        if (responeThrowable.code == ExceptionHandle.NETWORK_ERROR) switchState(flLoadState, currencyError);
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        pageNum = 1;
        expertGreenSwip.setRefreshing(true);
        loadData();
    }
}
