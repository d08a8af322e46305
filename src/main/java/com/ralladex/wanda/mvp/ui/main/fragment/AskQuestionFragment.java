/*
 * Shows a swipe-refreshable, paged list of questions for one publisher. The choice of presenter
 * query depends on the title argument. lazyLoadData sets up the list, starts a refresh and wires
 * pull-to-refresh and scroll-to-load-more, all through loadData. Both result callbacks either
 * replace or append adapter data depending on page, then advance it. Follow and share actions
 * arrive through onIndexChanged. clickedPosition links a follow request to showError, which
 * updates that row's follow state and count according to the response code.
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
import com.ralladex.wanda.mvp.contract.HomeQuestionPagingContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.HomeInterlocutionPresenter2;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.mvp.ui.main.adapter.CurrentProblemAdapter;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class AskQuestionFragment extends BaseFragment<HomeInterlocutionPresenter2> implements HomeQuestionPagingContract.View2, IndexChangeListener {
  @BindView(R.id.currency_recy_fr)
  RecyclerView currencyRecyFr;
  @BindView(R.id.currency_swip_fr)
  SwipeRefreshLayout currencySwipFr;
  private CurrentProblemAdapter adapter;
  private Integer publisherId;

  /**
   * Next page to request: reset to 1 by refresh or reload and incremented after each result.
   */
  private int page = 1;
  @BindView(R.id.currency_error)
  LinearLayout currencyError;
  @BindView(R.id.currency_empty)
  LinearLayout currencyEmpty;
  @BindView(R.id.fl_load_state)
  FrameLayout flLoadState;
  /**
   * Set in onIndexChanged so that showError can update the same row once the follow request
   * returns.
   */
  private int clickedPosition;
  private String title;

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
    Bundle data = getArguments();
    if (data != null) {
      publisherId = data.getInt("publisherId");
      title = data.getString("title");
    }
  }

  @Override
  protected void lazyLoadData() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    currencyRecyFr.setLayoutManager(linearLayoutManager);
    adapter = new CurrentProblemAdapter(activity, this);
    currencyRecyFr.setAdapter(adapter);
    // Posting delays the refresh spinner and first load until the layout has been attached.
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
        page = 1;
        loadData();
      }
    });
    currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
      @Override
      public void onLoadMore() {
        if (adapter.canLoadMore()) {
          // Pull-to-refresh is disabled during load-more so that a page-1 reload cannot
          // interleave; every result and non-follow error enables it again.
          currencySwipFr.setEnabled(false);
          loadData();
        }
      }

      @Override
      public void onScroll(RecyclerView recyclerView, int dx, int dy) {

      }
    });
    SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) currencyRecyFr.getItemAnimator();
    simpleItemAnimator.setSupportsChangeAnimations(false);
  }

  public void loadData() {
    adapter.setLoading(true);
    // A title containing the marker text selects loadHomeQuestions; any other title, or a null
    // one, selects loadMoreQuestions.
    if (title != null && title.contains("回答过")) {
      presenter.loadHomeQuestions(page, publisherId);


    } else {
      presenter.loadMoreQuestions(page, publisherId);

    }
  }

  @Override
  public void onIndexChanged(int position, int trigger) {
    clickedPosition = position;
    // position must be a valid adapter index; the item is assumed to be a HomeInterlocutionBean.
    HomeInterlocutionBean interlocutionBean = (HomeInterlocutionBean) adapter.getdataData(position);
    String shareTitle = interlocutionBean.getTitle();
    String shareContent = interlocutionBean.getQuestion();
    String url;
    // Question type 2 shares a chat page with fixed content text, while other types share a WeChat
    // authorization link whose redirect carries the question id.
    if (interlocutionBean.getQuestionType() == 2) {
      url = "http://www.sample-qa.example/chat.html?questionId=" + interlocutionBean.getQuestionId();
      shareContent = "点击查看详情";
    } else {
      url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3a%2f%2fwww.sample-qa.example%2fQ%26A.html%3fquestionId%3d" + interlocutionBean.getQuestionId() + "&response_type=code&scope=snsapi_userinfo#wechat_redirect";
    }
    // Trigger 1 sends a follow request of type 2 for this question; any other trigger opens
    // sharing instead.
    if (trigger == 1) {
      AttentionsBean attentionsBean = new AttentionsBean();
      attentionsBean.setObjectiveId(interlocutionBean.getQuestionId());
      attentionsBean.setType(2);
      presenter.postInterlocution(Utils.getBody(attentionsBean));
    } else {
      ShareUtils.shareChateRecords(activity, url, shareTitle, shareContent, new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
          ToastUtils.showShort("分享成功");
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
  public void showHomeQuestions(List<HomeInterlocutionBean> newQuestions) {
    currencySwipFr.setEnabled(true);
    currencySwipFr.setRefreshing(false);
    // Page 1 replaces the data and shows either the empty view or the list; later pages only
    // append.
    if (page == 1) {
      adapter.addRefreshData(newQuestions);
      if (newQuestions == null || newQuestions.size() == 0) {
        showOnlyView(flLoadState, currencyEmpty);
      } else {
        showOnlyView(flLoadState, currencyRecyFr);
      }
    } else {
      adapter.addLoadMoreData(newQuestions);
    }
    page++;
  }

  @Override
  public void showMoreQuestions(List<HomeInterlocutionBean> newQuestions) {
    currencySwipFr.setEnabled(true);
    currencySwipFr.setRefreshing(false);
    if (page == 1) {
      adapter.addRefreshData(newQuestions);
      if (newQuestions == null || newQuestions.size() == 0) {
        showOnlyView(flLoadState, currencyEmpty);
      } else {
        showOnlyView(flLoadState, currencyRecyFr);
      }
    } else {
      adapter.addLoadMoreData(newQuestions);
    }
    page++;
  }

  @Override
  public void showError(ExceptionHandle.ResponeThrowable errorModel) {
    // These two codes carry the follow result: 201 on an unfollowed row sets it followed and adds
    // one to the count, and 202 on a followed row does the reverse; for example, a count of 5
    // becomes 6 on 201. Any other combination leaves the row unchanged.
    if (errorModel.code == 201 || errorModel.code == 202) {
      HomeInterlocutionBean interlocutionBean = (HomeInterlocutionBean) adapter.getdataData(clickedPosition);
      int attentionNum = interlocutionBean.getAttentionNum();
      if (errorModel.code == 202 && interlocutionBean.getIsAttention() == 1) {
        attentionNum--;
        interlocutionBean.setIsAttention(0);
      } else if (errorModel.code == 201 && interlocutionBean.getIsAttention() == 0) {
        attentionNum++;
        interlocutionBean.setIsAttention(1);
      } else {
        return;
      }
      interlocutionBean.setAttentionNum(attentionNum);
      adapter.notifyItemChanged(clickedPosition);
    } else {
      // Other errors end the load and re-enable refresh; only network errors show the error view.
      adapter.setLoading(false);
      currencySwipFr.setRefreshing(false);
      currencySwipFr.setEnabled(true);
      if (errorModel.code == ExceptionHandle.NETWORK_ERROR) {

        showOnlyView(flLoadState, currencyError);
      }

    }
  }

  @OnClick(R.id.btn_currency_reload)
  public void onViewClicked() {
    // Reload restarts from page 1 and switches the state view back to the list before loading.
    page = 1;
    currencySwipFr.setRefreshing(true);
    showOnlyView(flLoadState, currencyRecyFr);
    loadData();
  }
}
