/*
 * Lists communities for one domain and circle type in a pull-to-refresh RecyclerView, fetching 10
 * at a time through HomePresenter. initData reads the filters from the arguments, lazyLoadData
 * builds the adapter and starts the first load, and showCommunities and showError receive the
 * results. pageNo is shared state: the first load, refresh and reload all use 1, and each
 * delivered page advances it. Row clicks arrive through onIndexChanged: type 1 opens the detail
 * screen, and any other type submits an attention request for that row and remembers its position
 * for showError.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.CommunityBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.contract.CommunityListContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.HomePresenter;
import com.ralladex.wanda.mvp.ui.find.activity.WanDaCircleDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.mvp.ui.main.adapter.CircleFieldAdapter;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

public class CircleFieldFragment extends BaseFragment<HomePresenter> implements CommunityListContract.View2,IndexChangeListener {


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

    private CircleFieldAdapter circleAdapter;
    /**
     * Next page to request; 1 means the next result replaces the list instead of being appended.
     */
    private int pageNo;
    private Integer circleType;
    private Integer domainId;
    /**
     * Row of the last attention request; the 201/202 branch of showError updates this row, so it
     * must still match the adapter's data.
     */
    private int clickedPosition;
    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // Codes 201 and 202 only touch the clicked row: 202 sets isAttention to 0, 201 sets it to
        // 1, and the row is redrawn. Any other code ends loading, stops the spinner and shows the
        // error panel.
        if (throwable.code == 201 || throwable.code == 202){
            CommunityBean bean = (CommunityBean) circleAdapter.getdataData(clickedPosition);
            if (throwable.code == 202) {
                bean.setIsAttention(0);
            }else{
                bean.setIsAttention(1);
            }
            circleAdapter.notifyItemChanged(clickedPosition);
        }else{
            circleAdapter.setLoading(false);
            currencySwipFr.setRefreshing(false);
            showOnlyView(flLoadState,currencyError);
        }

    }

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
        //初始化数据
        Bundle arguments = getArguments();
        if (arguments != null){
            // getInt returns 0 when a key is missing, so a missing or non-positive id becomes null
            // and is sent as no filter. For example, no "circletype" argument gives circleType
            // null.
            domainId = arguments.getInt("domainid");
            circleType = arguments.getInt("circletype");
            if (domainId <= 0)domainId = null;
            if (circleType <= 0)circleType = null;
        }
        pageNo = 1;
    }

    @Override
    protected void lazyLoadData() {
        //懒加载
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecyFr.setHasFixedSize(true);
        currencyRecyFr.setLayoutManager(manager);
        circleAdapter = new CircleFieldAdapter(activity, this);
        currencyRecyFr.setAdapter(circleAdapter);
        //加载新数据
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                currencySwipFr.setRefreshing(true);
                loadCircles();
            }
        });
        currencySwipFr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 so the result replaces the current list.
                pageNo = 1;
                loadCircles();
            }
        });
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onLoadMore() {
                // The adapter decides whether another page may be fetched; loadCircles then marks
                // it as loading before it sends the request.
                if (circleAdapter.canLoadMore()) {
                    loadCircles();
                }
            }
        });
        ((SimpleItemAnimator) currencyRecyFr.getItemAnimator()).setSupportsChangeAnimations(false);

    }



    public void loadCircles() {
        circleAdapter.setLoading(true);
        // Requests 10 items of page pageNo filtered by domain and circle type; the other two
        // filters are null.
        presenter.loadCommunityList(10, pageNo, domainId, null, circleType,null);
    }

    @Override
    public void showCommunities(List<CommunityBean> data) {
        currencySwipFr.setRefreshing(false);
        // On page 1 the data replaces the list, and a null or empty result shows the empty panel;
        // later pages are appended. pageNo advances in both cases, so after page 1 arrives the
        // next scroll requests page 2.
        if (pageNo == 1){
            circleAdapter.addRefreshData(data);
            if (data != null && data.size() != 0) {
                showOnlyView(flLoadState,currencyRecyFr);
            } else {
                showOnlyView(flLoadState,currencyEmpty);
            }
        }else {
            circleAdapter.addLoadMoreData(data);
        }
        pageNo +=1;

    }

    @Override
    public void showHomeFields(List<HomeFieldBean> data) {

    }

    @Override
    public void onIndexChanged(int position, int type) {
        if (type == 1){
            // The row's item is passed as a Parcelable, so getdataData must return a Parcelable
            // bean at that position.
            context.startActivity(new Intent(context, WanDaCircleDetailsActivity.class).putExtra("communitybean",(Parcelable) circleAdapter.getdataData(position)));
        }else{
            clickedPosition = position;
            AttentionsBean bean = new AttentionsBean();
            // The request body carries the row's community id with type 3.
            bean.setObjectiveId(((CommunityBean) circleAdapter.getdataData(position)).getCommunityId());
            bean.setType(3);
            presenter.submit(Utils.getBody(bean));
        }
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {

        // Retries from page 1 after the error panel and shows the spinner while it loads.
        currencySwipFr.setRefreshing(true);
        pageNo = 1;
        loadCircles();
    }
}
