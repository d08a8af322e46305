/*
 * Lists followed entries page by page with pull-to-refresh and load-more, and lets a row send an
 * attention change. initViews builds the adapter with the 'type' argument, posts the first
 * loadData and hooks the refresh and scroll-to-end triggers, and all requests share pageNum.
 * Results come back through showConcerns, failures through showError, and a row action through
 * onItemDelete, which raises a blocking loading dialog that showConcerns, onOperationSuccess or
 * showError later dismisses.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.contract.ConcernContract;
import com.ralladex.wanda.mvp.presenter.ConcernPresenter;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.BeConcernedBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.CommunityActionListener;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.CourseAdapter;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

/**
 * Paged list of followed items, always requested as type 6. Each row can toggle its attention
 * state through onItemDelete.
 */
public class CourseFragment extends BaseFragment<ConcernPresenter>
        implements ConcernContract.View, CommunityActionListener {

    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwipFr;
    private CourseAdapter adapter;
    /**
     * Next page to request; 1 makes the next response replace the list rather than append to it.
     */
    private int pageNum = 1;
    private int type;
    private int position;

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
        // Requires an arguments bundle; the 'type' key defaults to 0 and only configures the
        // adapter, not the request.
        type = getArguments().getInt("type", 0);
        adapter = new CourseAdapter(context, this, type);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecyFr.setLayoutManager(lm);
        currencyRecyFr.setAdapter(adapter);
        // Posted so the spinner is set once the layout is attached; the first loadData then asks
        // for page 1.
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
                    // Pulling is disabled during load-more so that a refresh cannot reset pageNum
                    // to 1 while a later page is pending.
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

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Codes 201 and 202 restart paging at page 1 instead of showing a failure, and the loading
        // dialog stays up until showConcerns dismisses it. Any other code stops the spinner and
        // the dialog, and only a network failure shows the error panel.
        if (responeThrowable.code == 201 || responeThrowable.code == 202) {
            pageNum = 1;
            loadData();
        } else {
            StyledDialog.dismissLoading();
            currencySwipFr.setRefreshing(false);
            currencySwipFr.setEnabled(true);
            adapter.setLoading(false);
            if (responeThrowable.code == ExceptionHandle.NETWORK_ERROR) switchState(flLoadState, currencyError);
        }
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {  //重新加载
        pageNum = 1;
        currencySwipFr.setRefreshing(true);
        loadData();
    }

    /**
     * Marks the adapter as loading before asking for ten rows of the current page.
     */
    public void loadData() {
        adapter.setLoading(true);
        presenter.getConcernList(null, 6, 10, pageNum);
    }

    @Override
    public void showConcerns(List<BeConcernedBean> list) {
        currencySwipFr.setEnabled(true);
        StyledDialog.dismissLoading();
        currencySwipFr.setRefreshing(false);
        // Page 1 replaces the rows and picks the empty or list panel, while later pages append.
        // pageNum then advances, so with pages 1 and 2 loaded the next scroll asks for page 3.
        if (pageNum == 1) {
            adapter.addRefreshData(list);
            if (list == null || list.size() == 0)
                switchState(flLoadState, currencyEmpty);
            else
                switchState(flLoadState, currencyRecyFr);
        } else {
            adapter.addLoadMoreData(list);
        }
        pageNum++;
    }

    @Override
    public void onOperationSuccess(String msg) {
        StyledDialog.dismissLoading();
    }

    @Override
    public void onItemDelete(final int position, int isAttention) {
        this.position = position;
        // The dialog is shown before the request and is closed by onOperationSuccess or showError.
        StyledDialog.buildLoading().show();
        // The row's objectiveId and type 6 form the request body sent to the presenter.
        BeConcernedBean bean = (BeConcernedBean) adapter.getdataData(position);
        AttentionsBean attentions = new AttentionsBean();
        attentions.setObjectiveId(bean.getObjectiveId());
        attentions.setType(6);
        presenter.changeAttention(Utils.getBody(attentions));
    }
}
