/*
 * Lists a course's evaluations in pages of 10, with pull-to-refresh and load-more. pageIndex is
 * the page the next request asks for: it starts at 1, loadData sends it to the presenter, and
 * showList advances it after each result. A refresh or the reload button sets it back to 1. For
 * page 1 showList replaces the data and picks the empty view or the list; for later pages it
 * appends. onError stops the spinners and shows the error view only for network failures.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.CourseEvaluateContract;
import com.ralladex.wanda.mvp.presenter.CourseEvaluatePresenter;
import com.ralladex.wanda.mvp.bean.EvaluateBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.adapter.ColorDividerDecoration;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.EvaluateAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

public class CourseEvaluateActivity extends BaseActivity<CourseEvaluatePresenter> implements CourseEvaluateContract.EvaluateView {
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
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
    EvaluateAdapter adapter;
    private int pageIndex;
    private int courseId;

    @Override
    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
        currencySwipFr.setRefreshing(false);
        currencySwipFr.setEnabled(true);
        adapter.setLoading(false);
        // pageIndex is left unchanged, so a retry asks for the same page; other error codes leave
        // the current view in place.
        if (responeThrowable.code == ExceptionHandle.NETWORK_ERROR) {
            showStateView(flLoadState, currencyError);
        }
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_swiprecyclerview_activity;
    }

    @Override
    protected void initData() {
        pageIndex = 1;
        courseId = getIntent().getIntExtra("id", 0);
        appHeadContent.setText("学员评价");
        adapter = new EvaluateAdapter(activity);
        currencyRecyFr.setLayoutManager(new LinearLayoutManager(activity));
        ColorDividerDecoration divider = new ColorDividerDecoration(activity, R.color.color_eeeeee, R.dimen.x1, 1);
        divider.setShowFirstDivider(false);
        divider.setShowLastDivider(false);
        currencyRecyFr.addItemDecoration(divider);
        currencyRecyFr.setAdapter(adapter);
        // Posted so the first load starts after the layout is attached; the spinner is switched on
        // by hand because setRefreshing does not fire the refresh listener.
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                currencySwipFr.setRefreshing(true);
                loadData();
            }
        });
        currencySwipFr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadData();
            }
        });
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                // Pull-to-refresh is disabled during a load-more so a refresh cannot reset
                // pageIndex mid-request; showList and onError enable it again.
                if (adapter.canLoadMore()) {
                    currencySwipFr.setEnabled(false);
                    loadData();
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    @OnClick({R.id.app_head_back, R.id.btn_currency_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back://点击返回
                finish();
                break;
            case R.id.btn_currency_reload://重新加载
                pageIndex = 1;
                currencySwipFr.setRefreshing(true);
                loadData();
                break;
        }
    }

    /**
     * 加载评价列表
     */
    public void loadData() {
        adapter.setLoading(true);
        // Page size is fixed at 10, and courseId comes from the "id" extra read in initData, which
        // defaults to 0.
        presenter.getEvaluateList(pageIndex, 10, null, 2, courseId);
    }

    @Override
    public void showList(List<EvaluateBean> info) {
        currencySwipFr.setEnabled(true);
        currencySwipFr.setRefreshing(false);//关闭刷新
        if (pageIndex == 1) {
            // addRefreshData gets info before the null check, so it receives the list even when it
            // is null or empty.
            adapter.addRefreshData(info);
            if (info == null || info.size() == 0) {
                showStateView(flLoadState, currencyEmpty);
            } else {
                showStateView(flLoadState, currencyRecyFr);
            }
        } else {
            adapter.addLoadMoreData(info);
        }
        // Advanced even when a page comes back empty. For example, after page 1 loads pageIndex is
        // 2, and a scroll-triggered load then requests page 2 and leaves it at 3.
        pageIndex++;
        adapter.notifyDataSetChanged();

    }
}
