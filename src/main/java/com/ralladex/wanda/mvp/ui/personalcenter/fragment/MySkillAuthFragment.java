/*
 * Loads all skill domains and questions in one request through SkillPresenter and flattens them
 * into one Items list, where each domain header is followed by its questions. lazyLoadData builds
 * the adapter and starts the first refresh. Pull to refresh, the reload button and onResume (once
 * a load has succeeded) also call refreshSkillProblems, and the reply arrives in
 * showSkillProblems. A delete goes from onDelete through a confirmation dialog to
 * presenter.loadSkillProblems(id), and showWarning then removes the stored row. The position and
 * loaded fields carry state between these callbacks.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.bean.DoMainBean;
import com.ralladex.wanda.mvp.bean.SkillProblemBean;
import com.ralladex.wanda.mvp.contract.SkillProblemContract;
import com.ralladex.wanda.mvp.http.BaseDomainsResponse;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.SkillPresenter;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.SkillFieldHeadProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.SkillFieldProblemProvider;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * The expert's skill questions with no paging: one header row per skill domain (its button adds a
 * question), followed by that domain's questions.
 */
public class MySkillAuthFragment extends BaseFragment<SkillPresenter> implements SkillProblemContract.View2,
        SkillFieldProblemProvider.ProblemDeleteListener {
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
     * Flat backing list shared with the adapter, rebuilt in place by every load; it exists only
     * after lazyLoadData.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * The row whose delete is in flight; showWarning removes it.
     */
    private int position;
    /**
     * Set after a successful load, so onResume refreshes only once the first lazy load has built
     * the adapter.
     */
    private boolean loaded;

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
        // Starts false so an onResume before the first lazy load does not touch the adapter, which
        // is still null.
        loaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Questions added or edited in SkillProblemActivity show up when this screen comes back.
        if (loaded && isUserVisible) {
            // Posted so the spinner is set once the layout is attached and laid out; the same call
            // then reloads the whole list.
            currencySwipFr.post(new Runnable() {
                @Override
                public void run() {
                    currencySwipFr.setRefreshing(true);
                    presenter.refreshSkillProblems();
                }
            });
        }
    }

    @Override
    protected void lazyLoadData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Header rows and question rows are told apart by bean class. The question provider gets
        // this fragment as its delete listener.
        adapter.register(DoMainBean.class, new SkillFieldHeadProvider());
        adapter.register(SkillProblemBean.class, new SkillFieldProblemProvider(this));
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecyFr.setLayoutManager(manager);
        currencyRecyFr.setAdapter(adapter);
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                currencySwipFr.setRefreshing(true);
                presenter.refreshSkillProblems();
            }
        });
        // The swipe gesture shows its own spinner, so only the request is needed here.
        currencySwipFr.setOnRefreshListener(() -> {
            presenter.refreshSkillProblems();
        });
    }

    @Override
    public void showSkillProblems(BaseDomainsResponse<SkillProblemBean> response) {
        currencySwipFr.setRefreshing(false);
        loaded = true;
        // Cleared first so each reply replaces the whole list rather than appending to it.
        items.clear();
        // A null response is treated like an empty one and leads to the empty view.
        List<DoMainBean> domains = response == null ? null : response.getDomains();
        List<SkillProblemBean> problems = response == null ? null : response.getResultList();
        // Grouping scans every question for every domain and keeps those whose getDomain matches
        // with ==. Example: domains A and B with questions [b1, a1, a2] give A, a1, a2, B, b1. A
        // question whose domain matches no header is not shown.
        if (domains != null) {
            for (DoMainBean domain : domains) {
                items.add(domain);
                if (problems != null) {
                    for (SkillProblemBean problem : problems) {
                        if (problem.getDomain() == domain.getDomain()) {
                            items.add(problem);
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        // A domain header counts as a row, so the empty view appears only when there are no
        // domains at all.
        if (items.isEmpty()) {
            showOnlyView(flLoadState, currencyEmpty);
        } else {
            showOnlyView(flLoadState, currencyRecyFr);
        }
    }

    @Override
    public void onDelete(int position, int id) {
        // Stored before the dialog opens so the reply removes the same row.
        this.position = position;
        // Choosing the first button does nothing. Choosing the second shows a loading dialog and
        // sends the delete by id.
        StyledDialog.buildIosAlert("注意", "是否要删除？", new com.hss01248.dialog.interfaces.MyDialogListener() {
            @Override
            public void onFirst() {

            }

            @Override
            public void onSecond() {
                StyledDialog.buildLoading().show();
                // The reply comes back through showWarning, or through a showError overload on
                // failure.
                presenter.loadSkillProblems(id);
            }
        }).setTitleSize(18).setMsgSize(16).setBtnSize(16).setBtnText("取消", "删除").show();
    }

    /**
     * Reply to a delete: the question's row leaves the list.
     */
    @Override
    public void showWarning(String message) {
        StyledDialog.dismissLoading();
        ToastUtils.showShort(message);
        // Removes the index stored by onDelete. notifyItemRemoved animates that one row instead of
        // rebinding the whole list.
        items.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showError(String message) {
        StyledDialog.dismissLoading();
        ToastUtils.showShort(message);
    }

    /**
     * Upload token reply; this list asks for none.
     */
    @Override
    public void showSubmitResult(String message) {

    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable rt) {
        // After a failed load, onResume stops auto-refreshing until a later load succeeds.
        loaded = false;
        StyledDialog.dismissLoading();
        currencySwipFr.setRefreshing(false);
        // Only code 1003 swaps in the error view.
        if (rt.code == ExceptionHandle.NETWORK_ERROR) {
            showOnlyView(flLoadState, currencyError);
        }
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        // The reload button restarts the full load; showSkillProblems then chooses between the
        // list and the empty view.
        currencySwipFr.setRefreshing(true);
        presenter.refreshSkillProblems();
    }
}
