/*
 * Shows a paged, pull-to-refresh list of follow relations chosen by the objectiveId extra, and
 * lets each row toggle following. loadData asks the presenter for the current page.
 * showBeConcerned replaces the adapter's data on page 1 or appends otherwise, then moves page
 * forward. A row's toggle calls onFollowToggle, which stores the row index in position and submits
 * an AttentionsBean. The outcome comes back through showError as code 201 or 202, and that row is
 * then removed or updated. showOnlyView switches flLoadState between the list, the empty view and
 * the error view.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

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
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.BeConcernedBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.contract.BeConcernedContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.BeConcernedPresenter;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.BeConcernedAdapter;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

public class BeConcernedActivity extends BaseActivity<BeConcernedPresenter>
        implements BeConcernedContract.View2, BeConcernedAdapter.OnFollowToggleListener {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwip;
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecy;
    private BeConcernedAdapter adapter;
    /**
     * page is the next page to request: it starts at 1, is reset by refresh and retry, and grows
     * after each non-null result. position is the row last toggled and is read by showError.
     */
    private int page, position;
    /**
     * Either 0 or, for the fans list, the account id from the head bean; loadData, onFollowToggle
     * and showError all branch on it.
     */
    private Integer targetId;

    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_swiprecyclerview_activity;
    }

    @Override
    protected void initData() {
        page = 1;
        targetId = getIntent().getIntExtra("objectiveId", 0);

        // 0 lists the accounts followed; otherwise the fans of the current account
        if (targetId == 0) {
            appHeadContent.setText("我的关注");
        } else {
            appHeadContent.setText("我的粉丝");
            // If the head bean is null, targetId keeps the non-zero value from the extra.
            PersonalCenterHeadBean info = presenter.getComponent().queryHead();
            if (info != null) {
                // A non-numeric account id makes parseInt throw here.
                targetId = Integer.parseInt(info.getAccountId());
            }
        }

        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Built after targetId has reached its final value, so the adapter gets the same id that
        // the requests use.
        adapter = new BeConcernedAdapter(this, activity, targetId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecy.setBackgroundResource(R.color.app_item_bg);
        currencyRecy.setHasFixedSize(true);
        currencyRecy.setLayoutManager(layoutManager);
        currencyRecy.setAdapter(adapter);
        ((SimpleItemAnimator) currencyRecy.getItemAnimator()).setSupportsChangeAnimations(false);
        currencySwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });
        currencyRecy.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                // Pull-to-refresh is turned off while more pages load, so a pull cannot reset page
                // in the middle of a request. showBeConcerned, and showError for codes other than
                // 201 and 202, turn it back on.
                if (adapter.canLoadMore()) {
                    currencySwip.setEnabled(false);
                    loadData();
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int Position, int totalPosition) {
            }
        });
        // The first load shows the refresh spinner; showBeConcerned or showError stops it.
        currencySwip.setRefreshing(true);
        loadData();
    }

    public void loadData() {
        adapter.setLoading(true);
        if (targetId == 0) {
            // A null id asks for the current account's follow list, and a non-zero id asks for
            // that account's fans.
            presenter.loadBeConcerned(null, 1, 10, page);
        } else {
            presenter.loadBeConcerned(targetId, 1, 10, page);
        }
    }

    @Override
    public void showBeConcerned(List<BeConcernedBean> listBeanList) {
        currencySwip.setEnabled(true);
        currencySwip.setRefreshing(false);
        if (listBeanList != null) {
            // Example: page 1 with 0 items shows the empty view; page 1 with 3 items shows the
            // list and page becomes 2; page 2 then appends its items.
            if (page == 1) {
                adapter.addRefreshData(listBeanList);
                if (listBeanList.size() == 0) {
                    showOnlyView(flLoadState, currencyEmpty);
                } else {
                    showOnlyView(flLoadState, currencyRecy);
                }
            } else {
                adapter.addLoadMoreData(listBeanList);
            }
            // Moves forward even when a later page comes back empty.
            page++;
        } else {
            // A null list on any page shows the empty view and leaves page unchanged.
            showOnlyView(flLoadState, currencyEmpty);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The UserStore is closed after super.onDestroy has run.
        presenter.getComponent().close();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        // codes 201 and 202 report a follow toggle result rather than a failure
        if (e.code == 201 || e.code == 202) {
            // In the follow list a toggle means unfollow, so the row is removed. In the fans list
            // the row stays and its flag changes: 201 sets isAttention to 1 and 202 sets it to 0.
            if (targetId == 0) {
                adapter.removedataData(position);
            } else {
                BeConcernedBean beConcernedBean = (BeConcernedBean) adapter.getdataData(position);
                if (e.code == 201) {
                    beConcernedBean.setIsAttention(1);
                } else {
                    beConcernedBean.setIsAttention(0);
                }
                adapter.notifyItemChanged(position);
            }
            // Removing the last row switches to the empty view.
            if (adapter.getItemCount() == 0) {
                showOnlyView(flLoadState, currencyEmpty);
            } else {
                showOnlyView(flLoadState, currencyRecy);
            }
        } else {
            currencySwip.setRefreshing(false);
            currencySwip.setEnabled(true);
            adapter.setLoading(false);
            // Only network errors show the error view; other failures keep whichever view is
            // already showing.
            if (e.code == ExceptionHandle.NETWORK_ERROR) {
                showOnlyView(flLoadState, currencyError);
            }
        }
    }

    @Override
    public void onFollowToggle(int position) {
        this.position = position;
        BeConcernedBean beConcernedBean = (BeConcernedBean) adapter.getdataData(position);
        AttentionsBean attentionsBean = new AttentionsBean();
        attentionsBean.setType(1);
        // The id sent depends on the list: the row's objectiveId in the follow list, or its
        // accountId in the fans list.
        if (targetId == 0) {
            attentionsBean.setObjectiveId(beConcernedBean.getObjectiveId());
        } else {
            attentionsBean.setObjectiveId(beConcernedBean.getAccountId());
        }
        presenter.submitConcern(Utils.getBody(attentionsBean));
    }

    /**
     * Tapping the error view starts again from page 1 and shows the list area again before
     * reloading.
     */
    @OnClick(R.id.currency_error)
    public void onViewClicked() {
        page = 1;
        currencySwip.setRefreshing(true);
        showOnlyView(flLoadState, currencyRecy);
        loadData();
    }
}
