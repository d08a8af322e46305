/*
 * Shows questions filtered by an optional domain in a plain list without pull-to-refresh, with
 * follow and share actions on each row. lazyLoadData builds the list and sends the first request
 * directly. Later pages come from loadData when scrolling reaches the end. Replies arrive in
 * showFilteredQuestions, which replaces the list at page 1 and appends otherwise, or in showError.
 * onIndexChanged records the row a user acts on, so the follow and share count updates land on
 * that row.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.os.Bundle;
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
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.contract.QuestionFilterContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.InterlocutionListPresenter;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.mvp.ui.main.adapter.CurrentProblemAdapter;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * 当前问题
 */
public class RelevantProblemFragment extends BaseFragment<InterlocutionListPresenter> implements QuestionFilterContract.View2, IndexChangeListener {
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyclerFg;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    private CurrentProblemAdapter adapter;
    /**
     * Next page to request; starts at 1 and rises after each reply.
     */
    private int page;
    /**
     * Row saved by onIndexChanged, used for the later count updates.
     */
    private int position;
    private Integer domainId;
    private String types;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_recyclerview_fragment;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt gives 0 for a missing key, so that case also becomes null below.
            domainId = arguments.getInt("domainid");
            // types is set only when arguments exist; without them the filter receives null types
            // and a null domain.
            types = "0,1,2,3";
            if (domainId <= 0) {
                domainId = null;
            }
        }
        page = 1;
    }

    @Override
    protected void lazyLoadData() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecyclerFg.setLayoutManager(manager);
        adapter = new CurrentProblemAdapter(activity, this);
        currencyRecyclerFg.setAdapter(adapter);
        currencyRecyclerFg.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
            }
            @Override
            public void onLoadMore() {
                // Load-more starts only if the adapter allows it. There is no swipe layout here to
                // disable.
                if (adapter.canLoadMore()) {
                    loadData();
                }
            }
        });
        ((SimpleItemAnimator) currencyRecyclerFg.getItemAnimator()).setSupportsChangeAnimations(false);
        // The first page is sent directly, without setting the adapter's loading flag as loadData
        // does.
        presenter.filterQuestions(domainId, 10, page, null,
                null, types, null, null);
    }

    /**
     * 滑到底部加载更多
     */
    public void loadData() {
        // Ten rows per request, using the current page and types.
        adapter.setLoading(true);
        presenter.filterQuestions(domainId, 10, page, null,
                null, types, null, null);
    }
    public void setLoading(boolean b){
        // Forwards to the same adapter loading flag that loadData sets.
        adapter.setLoading(b);
    }
    @Override
    public void showFilteredQuestions(List<HomeInterlocutionBean> questions) {
        // Example: the first reply at page 1 replaces the rows and page becomes 2, so the next
        // scroll-triggered load asks for page 2 and appends.
        if (page == 1) {
            adapter.addRefreshData(questions);
        } else {
            adapter.addLoadMoreData(questions);
        }
        // Advances even when the reply is empty.
        page++;
    }

    @Override
    public void onRefreshComplete() {
        // Adds one to the share count of the saved row and redraws only that row.
        HomeInterlocutionBean homeInterlocutionBean = (HomeInterlocutionBean) adapter.getdataData(position);
        homeInterlocutionBean.setShareNum(homeInterlocutionBean.getShareNum() + 1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onIndexChanged(int positions, int id) {
        // Saved first so replies that arrive later update this row.
        position = positions;
        HomeInterlocutionBean videoListBean = (HomeInterlocutionBean) adapter.getdataData(positions);
        String title = videoListBean.getTitle();
        String question = videoListBean.getQuestion();
        int questionType = videoListBean.getQuestionType();
        String url = "";
        int questionId = videoListBean.getQuestionId();
        // Type 2 shares a chat page link with a fixed prompt as its text. Other types share an
        // OAuth authorize link whose redirect carries the question id.
        if (questionType == 2) {
            url = "http://www.qa-portal.example/chat.html?questionId=" + videoListBean.getQuestionId();
            question = "点击查看详情";
        } else {
            url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID" +
                    "&redirect_uri=http%3a%2f%2fwww.qa-portal.example%2fQ%26A.html%3fquestionId%3d" +
                    videoListBean.getQuestionId() + "&response_type=code&scope=snsapi_userinfo" +
                    "#wechat_redirect";
        }
        // id 1 submits a follow request with object type 2, and its outcome comes back in
        // showError as code 201 or 202; other ids share.
        if (id == 1) {
            AttentionsBean attentionsBean = new AttentionsBean();
            attentionsBean.setObjectiveId(videoListBean.getQuestionId());
            attentionsBean.setType(2);
            presenter.submitBody(Utils.getBody(attentionsBean));
        } else {
            ShareUtils.shareChateRecords(activity, url, title, question, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    ToastUtils.showShort("分享成功");
                    // After a successful share, toggleFavorite is called with the captured
                    // question id.
                    presenter.toggleFavorite(questionId);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtils.showShort("分享失败了");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    ToastUtils.showShort("分享取消了");
                }
            });
        }
    }

    /**
     * Follow results arrive on the error path as 201/202. The flag and count change only when the
     * local state differs. A network error (1003) shows the error view; any other error leaves the
     * list and loading flag as they are.
     */
    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // 201 and 202 report that the selected question was followed or unfollowed
        if (throwable.code == 201 || throwable.code == 202) {
            HomeInterlocutionBean homeInterlocutionBean = (HomeInterlocutionBean) adapter.getdataData(position);
            int num = homeInterlocutionBean.getAttentionNum();
            // Example: count 5 and flag 0 with code 201 become 6 and 1; a second 201 then reaches
            // the return below.
            if (throwable.code == 202 && homeInterlocutionBean.getIsAttention() == 1) {
                num -= 1;
                homeInterlocutionBean.setIsAttention(0);
            } else if (throwable.code == 201 && homeInterlocutionBean.getIsAttention() == 0) {
                num += 1;
                homeInterlocutionBean.setIsAttention(1);
            } else {
                return;
            }
            homeInterlocutionBean.setAttentionNum(num);
            adapter.notifyItemChanged(position);
        } else if (throwable.code == ExceptionHandle.NETWORK_ERROR) {
            showOnlyView(flLoadState, currencyError);
        }
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        // Brings back the list area and reloads the page that page holds, which is not reset here.
        showOnlyView(flLoadState, currencyRecyclerFg);
        loadData();
    }
}
