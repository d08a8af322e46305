/*
 * Shows a paged list of headlines inside a pull-to-refresh list and switches one shared
 * FrameLayout between the list, an empty panel and an error panel. Each load goes through
 * requestHeadlines, which asks the presenter for page pageNum. The answer comes back in
 * showHeadlines, which replaces the list on page 1 and appends on later pages. pageNum is the
 * state that refresh, reload and results share: refresh and reload reset it to 1, and each
 * delivered page moves it forward by one. Tapping an item passes its id, title and text to the
 * hosting HeadLineListActivity, so the fragment must be hosted by that activity.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.contract.HeadlineContract;
import com.ralladex.wanda.mvp.presenter.PagedPresenter;
import com.ralladex.wanda.mvp.bean.HeadlineListBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.activity.HeadLineListActivity;
import com.ralladex.wanda.mvp.ui.main.adapter.HeadLineAdapter;

import java.util.List;

/**
 * 文件描述：头条
 */
public class HeadLineListFragment  extends BaseFragment<PagedPresenter> implements HeadlineContract.View2, HeadLineAdapter.OnItemClickListener {

    @BindView(R.id.currency_recy_fr)
    RecyclerView rvHeadLine;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout expertGreenSwip;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    private HeadLineAdapter headLineAdapter;
    /**
     * Page number for the next request. It starts at 1, a fresh load resets it to 1, and
     * showHeadlines increments it after each result, so it holds 2 once the first page has
     * arrived.
     */
    private int pageNum = 1;

    @Override
    protected void initViews() {
        // Fills in injected dependencies, among them the presenter that requestHeadlines calls.
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_swiprecyclerview_fragment;
    }

    @Override
    protected void initData() {
        rootView.setBackgroundDrawable(null);
        rvHeadLine.setBackgroundResource(R.color.app_item_bg);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvHeadLine.setLayoutManager(manager);
        headLineAdapter = new HeadLineAdapter();
        rvHeadLine.setAdapter(headLineAdapter);
        // Posting the first request delays it until the SwipeRefreshLayout is attached and laid
        // out, so the refreshing spinner turned on in requestHeadlines can show.
        expertGreenSwip.post(new Runnable() {
            @Override
            public void run() {
                requestHeadlines();
            }
        });
        expertGreenSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes showHeadlines replace the adapter contents instead of
                // appending to them.
                pageNum = 1;
                requestHeadlines();
            }
        });
        headLineAdapter.setListener(this);
    }

    @Override
    protected void lazyLoadData() {

    }


    @Override
    public void showHeadlines(List<HeadlineListBean> headlineListBeans) {
        expertGreenSwip.setRefreshing(false);
        // On page 1 the adapter is refilled and the view is chosen: a null or empty list shows the
        // empty panel, anything else shows the list. On later pages rows are only appended and the
        // visible view stays as it is.
        if (pageNum == 1) {
            headLineAdapter.addRefreshData(headlineListBeans);
            if (headlineListBeans == null || headlineListBeans.size() == 0) {
                showOnlyView(flLoadState, currencyEmpty);
            } else {
                showOnlyView(flLoadState, rvHeadLine);
            }
        } else {
            headLineAdapter.addLoadMoreData(headlineListBeans);
        }
        // Incremented even when a later page comes back empty.
        pageNum++;

    }

    /**
     * 请求网络失败的
     */
    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        expertGreenSwip.setRefreshing(false);
        headLineAdapter.setLoading(false);
        // Only a network error switches to the error panel. Other errors just stop the spinner and
        // clear the adapter's loading flag, and the current view stays as it is.
        if (responeThrowable.code == ExceptionHandle.NETWORK_ERROR) {
            showOnlyView(flLoadState, currencyError);
        }
    }

    //Item点击事件
    @Override
    public void onItemClick(int position) {
        // The position indexes the adapter's data, and the row there is cast to HeadlineListBean.
        HeadlineListBean data = (HeadlineListBean) headLineAdapter.getdataData(position);

        ((HeadLineListActivity) activity).showDetailsFragment(data.getHeadlineId() ,data.getTitle(),data.getText());
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        // Reloading from the error panel starts again from page 1.
        pageNum = 1;
        requestHeadlines();
    }

    private void requestHeadlines() {
        // The spinner and the adapter's loading flag are set before the call, and showError clears
        // both.
        expertGreenSwip.setRefreshing(true);
        headLineAdapter.setLoading(true);
        presenter.requestHeadlines(pageNum);

    }
}
