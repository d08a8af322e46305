/*
 * Single, unpaged list of the user's expert authorizations. Each row can be toggled on or off,
 * deleted, or opened for editing through the adapter's close, delete and update callbacks. A
 * refresh replaces the whole list through showExperts. Row actions record the row index in
 * position, and the later presenter callbacks showError(String) and showMessage apply their result
 * to that index. A loaded flag lets onResume reload the list when the fragment comes back to the
 * front after a successful load.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.ralladex.wanda.mvp.bean.AuthenticationExpertBean;
import com.ralladex.wanda.mvp.contract.AuthenticationExpertContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.ExpertPresenter4;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BecomeExpertActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.EducationActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.SkillAuthtListAdapter;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.widget.recyclerview.divider.BGBotItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyExpertAuthFragment extends BaseFragment<ExpertPresenter4> implements AuthenticationExpertContract.View2,
        SkillAuthtListAdapter.CloseListener, SkillAuthtListAdapter.DeleteListener, SkillAuthtListAdapter.UpdateListener {
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwipFr;
    /**
     * Passed to the adapter. showExperts clears and refills this list in place and then notifies
     * the adapter.
     */
    private List<AuthenticationExpertBean> experts;
    private SkillAuthtListAdapter adapter;
    /**
     * Index of the row last acted on. The asynchronous callbacks read it, so they act on whatever
     * index it holds when they arrive.
     */
    private int position;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_swiprecyclerview_fragment;
    }

    /**
     * True after a successful load and false after a failed one. It gates the automatic reload in
     * onResume.
     */
    private boolean loaded;

    @Override
    protected void initData() {
        loaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when a load has already succeeded and the fragment is visible to the user.
        // Coming back from an activity started by onUpdate therefore refreshes the list, while a
        // resume before the first load does nothing.
        if (loaded && isUserVisible) {
            currencySwipFr.post(new Runnable() {
                @Override
                public void run() {
                    currencySwipFr.setRefreshing(true);
                    presenter.refresh();
                }
            });
        }
    }

    @Override
    protected void lazyLoadData() {
        experts = new ArrayList<>();
        adapter = new SkillAuthtListAdapter(activity, experts, this, this, this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecyFr.setLayoutManager(manager);
        currencyRecyFr.addItemDecoration(new BGBotItemDecoration(context));
        currencyRecyFr.setAdapter(adapter);
        ((SimpleItemAnimator) currencyRecyFr.getItemAnimator()).setSupportsChangeAnimations(false);
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                currencySwipFr.setRefreshing(true);
                presenter.refresh();
            }
        });

        currencySwipFr.setOnRefreshListener(() -> {
            presenter.refresh();
        });
    }


    @Override
    public void showError(String message) {
        StyledDialog.dismissLoading();
        ToastUtils.showShort(message);
        if(experts.get(position).getEnable()==0){
            experts.get(position).setEnable(1);
        }else {
            experts.get(position).setEnable(0);
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showMessage(String message) {
        StyledDialog.dismissLoading();
        ToastUtils.showShort(message);
        experts.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showExperts(List<AuthenticationExpertBean> list) {
        currencySwipFr.setRefreshing(false);
        loaded = true;
        experts.clear();
        if (list != null) {
            experts.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (list == null || list.size() == 0) {
            showOnlyView(flLoadState, currencyEmpty);
        } else {
            showOnlyView(flLoadState, currencyRecyFr);
        }
    }


    @Override
    public void onClose(int position) {
        this.position = position;
        if(experts.get(position).getEnable()==0) {
            presenter.loadAuthPage(experts.get(position).getExpertAuthId(), 1);
        }else {
            presenter.loadAuthPage(experts.get(position).getExpertAuthId(), 0);
        }
    }

    @Override
    public void onDelete(int position) {
        this.position = position;
        StyledDialog.buildIosAlert("注意", "是否要删除？", new com.hss01248.dialog.interfaces.MyDialogListener() {
            @Override
            public void onFirst() {

            }

            // Only the second button sends the delete request for the row's expertAuthId and shows
            // a loading dialog until a callback dismisses it.
            @Override
            public void onSecond() {
                StyledDialog.buildLoading().show();
                presenter.loadAuth(experts.get(position).getExpertAuthId());
            }

            @Override
            public void onThird() {

            }
        }).setTitleSize(18).setMsgSize(16).setBtnSize(16).setBtnText("取消", "删除").show();

    }

    @Override
    public void onUpdate(int position) {
        this.position = position;
        if(experts.get(position).getEnable()==0) {
            ToastUtils.showShort("请开启领域后修改！");
        }else {
            if (experts.get(position).getStatus() == 3) {
                startActivity(new Intent(context, EducationActivity.class).putExtra("ExpertBean", experts.get(position)).putExtra("type", 2));
            } else {
                StyledDialog.buildIosAlert("注意", "修改资料会导致重新审核,修改服务方式不会导致重新审核", new com.hss01248.dialog.interfaces.MyDialogListener() {
                    @Override
                    public void onFirst() {

                    }

                    @Override
                    public void onSecond() {
                        startActivity(new Intent(context, BecomeExpertActivity.class).putExtra("ExpertBean", experts.get(position)).putExtra("type", 1));
                    }

                    @Override
                    public void onThird() {
                        startActivity(new Intent(context, EducationActivity.class).putExtra("ExpertBean", experts.get(position)).putExtra("type", 2));
                    }
                }).setTitleSize(18).setMsgSize(16).setBtnSize(16).setBtnText("取消", "服务方式", "资料").show();
            }
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable rt) {
        loaded = false;
        StyledDialog.dismissLoading();
        currencySwipFr.setRefreshing(false);
        if (rt.code == ExceptionHandle.NETWORK_ERROR) {
            showOnlyView(flLoadState, currencyError);
        }
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        currencySwipFr.setRefreshing(true);
        presenter.refresh();
    }
}
