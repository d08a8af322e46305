/*
 * Lists courses page by page with pull-to-refresh and load-more, and opens course details when a
 * row is tapped. initViews registers this fragment as the adapter's item listener, posts the first
 * loadData and hooks refresh and scroll-to-end triggers that all share pageNum. showCourses fills
 * or extends the adapter and picks the list or empty panel, while showError stops the spinner and
 * may show the error panel; both re-enable pulling.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.contract.CourseListContract2;
import com.ralladex.wanda.mvp.presenter.CourseListPresenter2;
import com.ralladex.wanda.mvp.bean.CourseBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;
import com.ralladex.wanda.mvp.ui.main.activity.CourseDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.adapter.CourseListAdapter;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

public class ReleaseCourseFragment extends BaseFragment<CourseListPresenter2>
        implements CourseListContract2.View, ItemClickListener {

    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwipFr;
    private CourseListAdapter adapter;
    /**
     * Next page to request; it is reset to 1 by refresh or reload and raised by one after each
     * delivered page.
     */
    private int pageNum = 1;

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
        pageNum = 1;
    }

    @Override
    protected void initViews() {
        injectDependencies();
        adapter = new CourseListAdapter();
        // Row taps reach onItemOnClickListener through this registration.
        adapter.setItemListener(this);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecyFr.setLayoutManager(lm);
        currencyRecyFr.setAdapter(adapter);
        // Posting waits until the layout is attached, so the spinner shows with the first page-1
        // request.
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
                pageNum = 1;
                loadData();
            }
        });
        currencyRecyFr.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                if (adapter.canLoadMore()) {
                    // Refresh is disabled while a later page loads, so pageNum cannot drop to 1
                    // before that page's response is handled.
                    currencySwipFr.setEnabled(false);
                    loadData();
                }
            }

            @Override
            public void onScroll(RecyclerView rv, int dx, int dy) {
            }
        });
        ((SimpleItemAnimator) currencyRecyFr.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * pageNum is not changed, so a retry or the next scroll repeats the failed page, and only a
     * network failure shows the error panel.
     */
    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        currencySwipFr.setRefreshing(false);
        currencySwipFr.setEnabled(true);
        adapter.setLoading(false);
        if (responeThrowable.code == ExceptionHandle.NETWORK_ERROR) switchState(flLoadState, currencyError);
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {  //重新加载
        pageNum = 1;
        currencySwipFr.setRefreshing(true);
        loadData();
    }

    public void loadData() {
        adapter.setLoading(true);
        // Only pageNum varies between calls, and the adapter is marked as loading first.
        presenter.getCourseList(pageNum, "1");
    }

    @Override
    public void showCourses(List<CourseBean> courseBeanList) {
        currencySwipFr.setEnabled(true);
        // The spinner is stopped in the page-1 branch, while load-more pages run with pulling
        // disabled and are appended instead. Example: page 1 with zero courses shows the empty
        // panel and still moves pageNum to 2.
        if (pageNum == 1) {
            currencySwipFr.setRefreshing(false);
            adapter.addRefreshData(courseBeanList);
            if (courseBeanList == null || courseBeanList.size() == 0)
                switchState(flLoadState, currencyEmpty);
            else
                switchState(flLoadState, currencyRecyFr);
        } else {
            adapter.addLoadMoreData(courseBeanList);
        }
        pageNum++;
    }

    @Override
    public void onItemOnClickListener(View view) {
        // Repeated quick taps are ignored. The row's tag must hold its CourseBean, whose subjectId
        // is passed as the 'id' extra to the details screen.
        if (!Utils.isDoubleClick()) {
            CourseBean bean = (CourseBean) view.getTag();
            startActivity(new Intent(context, CourseDetailsActivity.class).putExtra("id", bean.getSubjectId()));
        }
    }
}
