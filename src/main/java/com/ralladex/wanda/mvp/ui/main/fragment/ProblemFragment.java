/*
 * Shows a paged, pull-to-refresh list of questions filtered by an optional domain id, and lets
 * each row be followed or shared. lazyLoadData wires the list and starts the first load. loadData
 * asks the presenter for a page, and the presenter answers through showFilteredQuestions or
 * showError. These three share the page counter: 1 means replace the list, and each successful
 * answer advances it. onIndexChanged records the row that a follow or share acts on, so the later
 * count updates in showError and onRefreshComplete land on that row.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.os.Bundle;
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
public class ProblemFragment extends BaseFragment<InterlocutionListPresenter> implements QuestionFilterContract.View2, IndexChangeListener {
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwipFr;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    private CurrentProblemAdapter adapter;
    /**
     * Next page to request; 1 means the reply replaces the list instead of being appended.
     */
    private int page;
    /**
     * Row of the last follow or share action, read again when the server's answer arrives.
     */
    private int position;
    /**
     * domainId stays null when no domain filter applies, and null is passed straight to the
     * presenter.
     */
    private Integer domainId, publisherId;
    private String types;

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

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // Question types requested on every load, the same for every page.
        types = "0,1,2,3";
        if (arguments != null) {
            // getInt returns 0 for a missing key, so a missing or zero id falls into the null case
            // below.
            domainId = arguments.getInt("domainid");
            publisherId = arguments.getInt("publisherId");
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
        currencyRecyFr.setLayoutManager(manager);
        adapter = new CurrentProblemAdapter(activity, this);
        currencyRecyFr.setAdapter(adapter);
        // Posted so the spinner and the first request start after the view has been laid out.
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
                // Resetting the page makes the reply replace the list rather than append to it.
                page = 1;
                loadData();
            }
        });
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onLoadMore() {
                if (adapter.canLoadMore()) {
                    // Swipe stays disabled while a page is appended and is turned back on in
                    // showFilteredQuestions or showError, so a refresh cannot start in the middle
                    // of a load.
                    currencySwipFr.setEnabled(false);
                    loadData();
                }
            }
        });
        ((SimpleItemAnimator) currencyRecyFr.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    public void loadData() {
        // Asks for ten rows of the current page. The loading flag is set before the request, and
        // the reply lands in showFilteredQuestions or showError.
        adapter.setLoading(true);
        presenter.filterQuestions(domainId, 10, page, null,
                null, types, null, null);
    }

    @Override
    public void showFilteredQuestions(List<HomeInterlocutionBean> questions) {
        currencySwipFr.setEnabled(true);
        currencySwipFr.setRefreshing(false);
        // Example: a refresh returns 10 rows while page is 1, so the list is replaced and page
        // becomes 2; the next load-more asks for page 2 and appends.
        if (page == 1) {
            adapter.addRefreshData(questions);
            if (questions == null || questions.size() == 0) {
                showOnlyView(flLoadState, currencyEmpty);
            } else {
                showOnlyView(flLoadState, currencyRecyFr);
            }
        } else {
            adapter.addLoadMoreData(questions);
        }
        // Advances even when the page came back empty.
        page++;
    }

    @Override
    public void onRefreshComplete() {
        // Adds one to the share count of the row saved by onIndexChanged and redraws only that
        // row.
        HomeInterlocutionBean homeInterlocutionBean = (HomeInterlocutionBean) adapter.getdataData(position);
        homeInterlocutionBean.setShareNum(homeInterlocutionBean.getShareNum() + 1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onIndexChanged(int positions, int id) {
        // Saved first so showError and onRefreshComplete can find this row when the server
        // answers.
        position = positions;
        HomeInterlocutionBean videoListBean = (HomeInterlocutionBean) adapter.getdataData(positions);
        String title = videoListBean.getTitle();
        String question = videoListBean.getQuestion();
        String url = "";
        // Type 2 questions share a chat page link, with a fixed prompt in place of the question
        // text. Other types share an OAuth authorize link whose redirect carries the question id.
        if (videoListBean.getQuestionType() == 2) {
            url = "http://www.qa-portal.example/chat.html?questionId=" + videoListBean.getQuestionId();
            question = "点击查看详情";
        } else {
            url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID" +
                    "&redirect_uri=http%3a%2f%2fwww.qa-portal.example%2fQ%26A.html%3fquestionId%3d" +
                    videoListBean.getQuestionId() + "&response_type=code&scope=snsapi_userinfo" +
                    "#wechat_redirect";
        }
        // id 1 sends a follow request for this question with object type 2; any other id opens the
        // share sheet.
        if (id == 1) {
            AttentionsBean attentionsBean = new AttentionsBean();
            attentionsBean.setObjectiveId(videoListBean.getQuestionId());
            attentionsBean.setType(2);
            presenter.submitBody(Utils.getBody(attentionsBean));
        } else {
            // Held in a local so the anonymous share listener can capture it.
            int questionId = videoListBean.getQuestionId();
            ShareUtils.shareChateRecords(activity, url, title, question, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    ToastUtils.showShort("分享成功");
                    // A completed share then calls toggleFavorite with this question's id.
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

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // 201 and 202 report that the selected question was followed or unfollowed
        if (throwable.code == 201 || throwable.code == 202) {
            // Example: count 5 and flag 0 with code 201 become count 6 and flag 1; a repeated 201
            // hits the return below and changes nothing.
            HomeInterlocutionBean homeInterlocutionBean = (HomeInterlocutionBean) adapter.getdataData(position);
            int num = homeInterlocutionBean.getAttentionNum();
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
        } else {
            // Any other error ends the refresh or load-more: the spinner stops, swipe is enabled
            // again and the adapter's loading flag is cleared.
            currencySwipFr.setRefreshing(false);
            currencySwipFr.setEnabled(true);
            adapter.setLoading(false);
            // Only network and HTTP errors swap in the error view; other codes keep the current
            // list on screen.
            if (throwable.code == ExceptionHandle.NETWORK_ERROR || throwable.code == ExceptionHandle.HTTP_ERROR) {
                showOnlyView(flLoadState, currencyError);
            }
        }
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        // Reload starts over from page 1 and shows the list area again so the spinner is visible
        // while the first page loads.
        page = 1;
        showOnlyView(flLoadState, currencyRecyFr);
        currencySwipFr.setRefreshing(true);
        loadData();
    }
}
