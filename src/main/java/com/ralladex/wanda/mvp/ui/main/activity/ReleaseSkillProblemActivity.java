/*
 * Shows a paged, pull-to-refresh list of one publisher's questions and lets each row be shared or
 * followed. initData builds the list and triggers the first load. loadData asks
 * HomeInterlocutionPresenter for the current page, and showQuestions replaces or appends adapter
 * data and then advances page. Row actions arrive through onIndexChanged, which remembers the row
 * position. The follow outcome comes back through showError with code 201 or 202 and updates that
 * row in place. Swipe refresh is disabled during a load-more and re-enabled by either callback.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.contract.HomeQuestionContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.HomeInterlocutionPresenter;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.mvp.ui.main.adapter.CurrentProblemAdapter;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class ReleaseSkillProblemActivity extends BaseActivity<HomeInterlocutionPresenter> implements HomeQuestionContract.View2, IndexChangeListener {
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwipFr;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    /**
     * Publisher whose questions are listed, taken from the publisherId extra that start writes; 0
     * if absent.
     */
    private int publisherId;
    private CurrentProblemAdapter adapter;
    /**
     * Next page to request. It is reset to 1 for a refresh and incremented after each delivered
     * page. After a refresh returns, page is 2, so the next load-more asks for page 2.
     */
    private int page;
    private int position;//最近点击的条目在RecyclerView中的位置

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
        appHeadContent.setText(getIntent().getStringExtra("title"));
        publisherId = getIntent().getIntExtra("publisherId",0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecyFr.setLayoutManager(layoutManager);
        adapter = new CurrentProblemAdapter(activity, this);
        currencyRecyFr.setAdapter(adapter);
        //下拉刷新
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                // Runs from the view's message queue after initData returns, so the spinner is set
                // on an attached view before the first page-1 load.
                currencySwipFr.setRefreshing(true);
                page = 1;
                loadData();
            }
        });
        currencySwipFr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh restarts from page 1, so showQuestions replaces the list instead
                // of appending to it.
                page = 1;
                loadData();
            }
        });
        //滑动到底部自动加载更多
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
            }
            @Override
            public void onLoadMore() {
                if (adapter.canLoadMore()) {
                    // Swipe refresh is disabled while the next page loads, so a page-1 refresh
                    // cannot start over it. showQuestions or showError re-enables it.
                    currencySwipFr.setEnabled(false);
                    loadData();
                }
            }
        });
        ((SimpleItemAnimator) currencyRecyFr.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void loadData() {
        // The adapter is marked as loading before the request; showError clears the flag on
        // failure.
        adapter.setLoading(true);
        presenter.requestQuestions(publisherId, page);
    }

    @Override
    public void showQuestions(List<HomeInterlocutionBean> beans) {
        currencySwipFr.setEnabled(true);
        currencySwipFr.setRefreshing(false);
        // Only page 1 chooses between the empty view and the list. An empty or null first page
        // shows currencyEmpty and leaves the adapter data untouched. Later pages go to
        // addLoadMoreData as they are, even when empty.
        if (page == 1) {
            if (beans == null || beans.size() == 0) {
                showOnlyView(flLoadState, currencyEmpty);
            }else{
                showOnlyView(flLoadState, currencyRecyFr);
                adapter.addRefreshData(beans);
            }
        }else{
            adapter.addLoadMoreData(beans);
        }
        // Advanced after every delivered page, including an empty first one.
        page++;
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // Codes 201 and 202 carry the result of presenter.submit from onIndexChanged. They update
        // the row at the position saved there instead of the load state.
        if (throwable.code==201||throwable.code==202) {
            //收藏或者取消收藏 数据刷新
            HomeInterlocutionBean bean = (HomeInterlocutionBean) adapter.getdataData(position);
            int attentionNum = bean.getAttentionNum();
            // Only a real change is applied. With 202 on a followed row, a count of 5 becomes 4
            // and the flag becomes 0. With 201 on an unfollowed row, 5 becomes 6 and the flag
            // becomes 1. A code that matches the current state returns without redrawing, so a
            // repeated response is not counted twice.
            if (throwable.code==202&&bean.getIsAttention()==1){
                attentionNum--;
                bean.setIsAttention(0);
            }else if (throwable.code==201&&bean.getIsAttention()==0){
                attentionNum++;
                bean.setIsAttention(1);
            }else{
                return;
            }
            bean.setAttentionNum(attentionNum);
            // Only this row is rebound. Change animations are switched off in initData, so the
            // update does not crossfade.
            adapter.notifyItemChanged(position);
        }else{
            // Any other code ends both refresh and load-more modes. Only NETWORK_ERROR swaps the
            // content for the error view with its reload button; other codes keep the current list
            // visible.
            currencySwipFr.setRefreshing(false);
            currencySwipFr.setEnabled(true);
            adapter.setLoading(false);
            if (throwable.code==ExceptionHandle.NETWORK_ERROR){
                showOnlyView(flLoadState, currencyError);
            }
        }
    }

    /**
     *type 0分享  1收藏和取消收藏
     * */
    @Override
    public void onIndexChanged(int index, int type) {
        // Saved for showError, which applies the follow result to this row. A click on another row
        // before the response arrives moves it.
        this.position=index;
        HomeInterlocutionBean bean = (HomeInterlocutionBean) adapter.getdataData(index);
        String title = bean.getTitle();
        String content=bean.getQuestion();
        String url;
        // url and content are used only by the share branch below. Type 2 questions share the chat
        // page with a fixed prompt as text. Other questions share an authorization link whose
        // encoded redirect carries the question id.
        if (bean.getQuestionType()==2){
            url="http://www.qa-portal.example/chat.html?questionId="+bean.getQuestionId();
            content="点击查看详情";
        }else{
            url="https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3a%2f%2fwww.qa-portal.example%2fQ%26A.html%3fquestionId%3d"+bean.getQuestionId()+"&response_type=code&scope=snsapi_userinfo#wechat_redirect";
        }
        if (type==1){
            AttentionsBean attentionsBean = new AttentionsBean();
            attentionsBean.setObjectiveId(bean.getQuestionId());
            attentionsBean.setType(2);
            // The request carries the question id with type 2; its result arrives as code 201 or
            // 202 in showError.
            presenter.submit(Utils.getBody(attentionsBean));
        }else{
            ShareUtils.shareChateRecords(activity, url, title, content, new UMShareListener() {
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

    @OnClick({R.id.app_head_back, R.id.btn_currency_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                finish();
                break;
            case R.id.btn_currency_reload:
                // Reload repeats the page-1 refresh and turns the spinner on itself, because no
                // pull gesture started it.
                currencySwipFr.setRefreshing(true);
                page = 1;
                loadData();
                break;
        }
    }



    /**
     * Entry point for this screen; initData reads both extras back.
     */
    public static void start(Context context, String title, int publisherId) {
        Intent intent = new Intent(context, ReleaseSkillProblemActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("publisherId", publisherId);
        context.startActivity(intent);
    }

}
