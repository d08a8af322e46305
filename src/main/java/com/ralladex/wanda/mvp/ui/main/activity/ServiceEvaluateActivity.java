/*
 * Shows a paged, pull-to-refresh list of service evaluations for an optional account id read from
 * the launching intent. initData wires up the list and swipe layout and starts the first load;
 * loadData asks the presenter for the current page, and results come back through
 * showServiceEvaluations or showError. The page field is shared state: refresh and reload reset it
 * to 1, and each successful response advances it by one. The response handler therefore replaces
 * the rows when page is 1 and appends them otherwise.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.ServiceEvaluateContract;
import com.ralladex.wanda.mvp.presenter.ServiceEvaluatePresenter;
import com.ralladex.wanda.mvp.bean.ServiceEvaluateBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.adapter.ServiceEvaluateAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

public class ServiceEvaluateActivity extends BaseActivity<ServiceEvaluatePresenter> implements ServiceEvaluateContract.View2 {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_num)
    TextView appHeadNum;
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecy;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwip;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;

    /**
     * Null when the intent has no id or carries 0, and sent to the presenter as is.
     */
    private Integer accountId;
    /**
     * The page to request next: 1 at start and after a refresh or reload, and incremented after
     * every successful response, including an empty one.
     */
    private Integer page = 1;
    private ServiceEvaluateAdapter adapter;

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
        setupHeader();
        accountId = getIntent().getIntExtra("accountId", 0);
        // 0 means no account was passed
        if (accountId == 0) {
            accountId = null;
        }
        adapter = new ServiceEvaluateAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        currencyRecy.setBackgroundResource(R.color.app_item_bg);
        currencyRecy.setHasFixedSize(true);
        currencyRecy.setLayoutManager(manager);
        currencyRecy.setAdapter(adapter);
        // Posted so that the spinner is turned on and the first page is requested after the view
        // is laid out, not during initData.
        currencySwip.post(new Runnable() {
            @Override
            public void run() {
                currencySwip.setRefreshing(true);
                loadData();
            }
        });
        currencySwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 so that the response replaces the rows
                // instead of appending them.
                page = 1;
                loadData();
            }
        });
        currencyRecy.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                // Pages only when the adapter allows it; swipe is disabled while a page loads so a
                // refresh cannot reset page in the meantime, and both response handlers enable it
                // again.
                if (adapter.canLoadMore()) {
                    currencySwip.setEnabled(false);
                    loadData();
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        ((SimpleItemAnimator) currencyRecy.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void setupHeader() {
        appHeadContent.setText("服务评价");
        appHeadNum.setVisibility(View.VISIBLE);
    }

    public void loadData() {
        // Marks the adapter as loading; showError sets this back to false.
        adapter.setLoading(true);
        presenter.loadServiceEvaluations(accountId, page);
    }

    @OnClick({R.id.app_head_back, R.id.btn_currency_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                finish();
                break;
            case R.id.btn_currency_reload:
                // Reloading from the error view shows the spinner, puts the list back in
                // flLoadState and starts again from page 1.
                currencySwip.setRefreshing(true);
                showOnlyView(flLoadState, currencyRecy);
                page = 1;
                loadData();
                break;
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        adapter.setLoading(false);
        currencySwip.setRefreshing(false);
        currencySwip.setEnabled(true);
        // Only network errors switch to the error view; other failures leave the current content
        // shown, with the loading and refresh states cleared.
        if (responeThrowable.code == ExceptionHandle.NETWORK_ERROR) {
            showOnlyView(flLoadState, currencyError);
        }
    }

    @Override
    public void showServiceEvaluations(List<ServiceEvaluateBean> serviceEvaluateBeans) {

        currencySwip.setEnabled(true);
        currencySwip.setRefreshing(false);
        // page still holds the page that was requested, so 1 means this response replaces the
        // list.
        if (page == 1) {
            // The header count reflects only the first page: a first page of 10 items shows (10),
            // and later pages do not update it.
            appHeadNum.setText("(" + (serviceEvaluateBeans == null ? 0 : serviceEvaluateBeans.size()) + ")");
            adapter.addRefreshData(serviceEvaluateBeans);
            if (serviceEvaluateBeans == null || serviceEvaluateBeans.size() == 0) {
                showOnlyView(flLoadState, currencyEmpty);
            } else {
                showOnlyView(flLoadState, currencyRecy);
            }
        } else {
            // Later pages are appended, and page is still incremented below even if the response
            // is empty.
            adapter.addLoadMoreData(serviceEvaluateBeans);
        }
        // After page 1 arrives, page becomes 2, so the next onLoadMore requests page 2.
        page++;
        adapter.notifyDataSetChanged();

    }
}
