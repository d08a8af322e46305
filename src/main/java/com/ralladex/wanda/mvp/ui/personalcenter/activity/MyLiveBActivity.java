/*
 * Shows the user's live list page by page in a pull-to-refresh RecyclerView. requestData sends
 * pageIndex to the presenter. showList takes the returned page, replaces the list on page 1 or
 * appends otherwise, and then advances pageIndex, so the index names the next page to ask for.
 * Refresh and the reload button reset to page 1, and scrolling to the end asks for the next page
 * with swipe refresh disabled. onError restores the refresh control and shows the error view only
 * for network errors.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.LiveListContract2;
import com.ralladex.wanda.mvp.presenter.LiveListPresenter2;
import com.ralladex.wanda.mvp.bean.MyLiveBBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.MyLiveBAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

/**
 * MyLiveBActivity 职播
 */

public class MyLiveBActivity extends BaseActivity<LiveListPresenter2>implements LiveListContract2.View2 {

  @BindView(R.id.app_head_content)
  TextView appHeadContent;
  @BindView(R.id.currency_error)
  LinearLayout currencyError;
  @BindView(R.id.currency_empty)
  LinearLayout currencyEmpty;
  @BindView(R.id.currency_recy_fr)
  RecyclerView currencyRecyFr;
  @BindView(R.id.fl_load_state)
  FrameLayout flLoadState;
  @BindView(R.id.currency_swip_fr)
  SwipeRefreshLayout currencySwipFr;

  private MyLiveBAdapter adapter;
  /**
   * 1-based. Reset to 1 before a fresh load and raised in showList; after page 1 arrives it is 2,
   * which the next load-more sends.
   */
  private int pageIndex = 1;

  @Override protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.currency_swiprecyclerview_activity;
  }

  @Override protected void initData() {
    appHeadContent.setText("我的职播");
    adapter = new MyLiveBAdapter();
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    currencyRecyFr.setLayoutManager(manager);
    currencyRecyFr.setAdapter(adapter);
    // The first load runs from a posted Runnable after initData returns. The spinner is switched
    // on by hand because setRefreshing does not call the refresh listener.
    currencySwipFr.post(new Runnable() {
      @Override public void run() {
        currencySwipFr.setRefreshing(true);
        requestData();
      }
    });
    currencySwipFr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        pageIndex = 1;
        requestData();
      }
    });
    currencyRecyFr.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
    currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
      @Override public void onScroll(RecyclerView recyclerView, int dx, int dy) {

      }

      @Override public void onLoadMore() {
        // Swipe refresh is disabled so a pull cannot reset pageIndex while the next page is
        // pending. showList or onError enables it again.
        if (adapter.canLoadMore()) {
          currencySwipFr.setEnabled(false);
          requestData();
        }
      }
    });
    ((SimpleItemAnimator) currencyRecyFr.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  public void requestData() {
    adapter.setLoading(true);
    mPresenter.getMyLiveList(pageIndex);
  }

  @Override public void onError(ExceptionHandle.ResponeThrowable throwable) {
    currencySwipFr.setRefreshing(false);
    currencySwipFr.setEnabled(true);
    adapter.setLoading(false);
    // Other error codes leave the current view showing. Only here is the adapter's loading flag
    // cleared in this class.
    if (throwable.code == ExceptionHandle.NETWORK_ERROR) {
      switchLoadState(flLoadState, currencyError);
    }
  }

  @OnClick({R.id.app_head_back, R.id.btn_currency_reload})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.app_head_back:
        finish();
        break;
      // Switches back to the list before reloading, so the error view is hidden while page 1
      // loads.
      case R.id.btn_currency_reload:
        currencySwipFr.setRefreshing(true);
        switchLoadState(flLoadState, currencyRecyFr);
        pageIndex = 1;
        requestData();
        break;
    }
  }

  @Override public void showList(List<MyLiveBBean> data) {
    currencySwipFr.setEnabled(true);
    currencySwipFr.setRefreshing(false);
    // pageIndex still being 1 marks a fresh load, which replaces the list. A null or empty first
    // page shows the empty view.
    if (pageIndex == 1) {
      adapter.addRefreshData(data);
      if (data == null || data.size() == 0) {
        switchLoadState(flLoadState, currencyEmpty);
      } else {
        switchLoadState(flLoadState, currencyRecyFr);
      }
    } else {
      adapter.addLoadMoreData(data);
    }
    // Raised even for an empty page, so the next request asks for the page after it.
    pageIndex++;
  }
}
