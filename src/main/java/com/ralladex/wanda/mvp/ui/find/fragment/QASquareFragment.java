/*
 * Lists questions under a field picker, with pull-to-refresh, paging, and follow and share actions
 * on each row. lazyLoadData registers three row kinds (string headers, the field list, question
 * rows) and starts the first load. showFields rebuilds the top of the list and requests the
 * current question page, and showInterlocutionPage appends each page it receives. Row taps arrive
 * in onIndexChanged, which records clickedPosition; the later callbacks hideLoading and showError
 * (codes 201/202) edit the row at that index, so they depend on the list not shifting between the
 * tap and the reply.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.contract.HomeInterlocutionContract;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.HomePresenterImpl;
import com.ralladex.wanda.mvp.ui.find.adapter.FindFieldProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.FindTypeProvider;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeInterlocutionProvider;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class QASquareFragment extends BaseFragment<HomePresenterImpl> implements HomeInterlocutionContract.View2, IndexChangeListener {
    @BindView(R.id.expert_green_recycler)
    RecyclerView expertGreenRecycler;
    @BindView(R.id.expert_green_swip)
    SwipeRefreshLayout expertGreenSwip;
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Next question page, counting from 1; reset on refresh and advanced for each page received.
     */
    private int page = 1;
    private List<HomeInterlocutionBean> questions;
    /**
     * Passed only in load-more requests; showFields passes null in that slot.
     */
    private String categories;
    private boolean loading = true;
    /**
     * Adapter index of the last tapped row, read by the share and follow callbacks.
     */
    private int clickedPosition;


    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_expert_green_hand;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyLoadData() {
        adapter = new MultiTypeAdapter();
        items = new Items();
        questions = new ArrayList<>();
        adapter.setItems(items);
        categories = "0,1,2,3";
        adapter.register(String.class, new FindTypeProvider());
        adapter.register(List.class, new FindFieldProvider(false));
        // The provider receives this fragment, which implements IndexChangeListener.
        adapter.register(HomeInterlocutionBean.class, new HomeInterlocutionProvider(activity, this, true));
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        expertGreenRecycler.setLayoutManager(manager);
        expertGreenRecycler.setAdapter(adapter);
        expertGreenSwip.post(new Runnable() {
            @Override
            public void run() {
                loading = true;
                expertGreenSwip.setRefreshing(true);
                presenter.loadInterlocution();
            }
        });
        expertGreenSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loading = true;
                // With page back at 1, showFields clears the list before rebuilding it.
                page = 1;
                presenter.loadInterlocution();
            }
        });
        expertGreenRecycler.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onLoadMore() {
                if (hasMore()) {
                    loading = true;
                    presenter.loadInterlocutions(null, 10, page, null, null, categories, null, null);
                }
            }
        });
    }

    // a full page of 10 means another page may follow
    public boolean hasMore() {
        // Example: a page of 10 questions with no request pending allows another load; a page of 4
        // stops paging.
        return !loading && questions.size() == 10;
    }

    @Override
    public void showInterlocutionPage(BasePageResponse<HomeInterlocutionBean> result) {
        expertGreenSwip.setRefreshing(false);
        loading = false;
        // Each page is appended below the headers and field list that showFields added.
        items.addAll(result.getResultList());
        questions = result.getResultList();
        page++;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFields(List<HomeFieldBean> listData) {
        if (page == 1) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
        // the field list starts with an entry for all fields
        HomeFieldBean fieldBean = new HomeFieldBean();
        fieldBean.setDomain(0);
        fieldBean.setDomainName("全部");
        if (listData != null) {
            listData.add(0, fieldBean);
        }
        // Row order is field header, field list row, question header; question rows follow from
        // showInterlocutionPage.
        items.add("问答领域");
        items.add(listData);
        items.add("问答广场");
        // Requests the current page without the category filter.
        presenter.loadInterlocutions(null, 10, page, null, null, null, null, null);
    }

    @Override
    public void hideLoading() {
        // Adds one to the share count of the last tapped row and redraws only that row.
        HomeInterlocutionBean bean = (HomeInterlocutionBean) items.get(clickedPosition);
        bean.setShareNum(bean.getShareNum() + 1);
        adapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void onIndexChanged(int position, int action) {
        clickedPosition = position;
        // position is an adapter index, so the cast relies on it pointing at a question row, not
        // at a header or the field list.
        HomeInterlocutionBean bean = (HomeInterlocutionBean) items.get(position);
        String title = bean.getTitle();
        String follow = bean.getQuestion();
        int questionId = bean.getQuestionId();
        String url;
        // Question type 2 gets a direct page link and a fixed teaser text. Other types get an
        // OAuth authorize link whose redirect carries the question id, with the question text as
        // teaser.
        if (bean.getQuestionType() == 2) {
            url = "http://www.qa-share.example/chat.html?questionId=" + bean.getQuestionId();
            follow = "点击查看详情";
        } else {
            url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3a%2f%2fwww.qa-share.example%2fQ%26A.html%3fquestionId%3d"
                    + bean.getQuestionId() + "&response_type=code&scope=snsapi_userinfo#wechat_redirect";
        }
        // action 1 follows the question, anything else shares it
        if (action == 1) {
            // The follow request body carries the question id with type 2 and is sent through
            // presenter.uploadImage.
            AttentionsBean attentionsBean = new AttentionsBean();
            attentionsBean.setObjectiveId(bean.getQuestionId());
            attentionsBean.setType(2);
            presenter.uploadImage(Utils.getBody(attentionsBean));
        } else {
            ShareUtils.shareChateRecords(activity, url, title, follow, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // questionId was captured before the share dialog opened, so a later change to
                    // clickedPosition does not alter which question is passed on.
                    ToastUtils.showShort("分享成功");
                    presenter.removeItem(questionId);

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
        // codes 202 and 201 report an unfollow or follow of the clicked question
        if (throwable.code == 202 || throwable.code == 201) {
            HomeInterlocutionBean item = (HomeInterlocutionBean) items.get(clickedPosition);
            int attentionNum = item.getAttentionNum();
            // The count changes only when the row's state differs, so a repeated 201 or 202 for
            // the same row returns early. Example: 201 on a row with isAttention 0 and 5 followers
            // gives isAttention 1 and 6.
            if (throwable.code == 202 && item.getIsAttention() == 1) {
                attentionNum--;
                item.setIsAttention(0);
            } else if (throwable.code == 201 && item.getIsAttention() == 0) {
                attentionNum++;
                item.setIsAttention(1);
            } else {
                return;
            }
            item.setAttentionNum(attentionNum);
            adapter.notifyItemChanged(clickedPosition);
        } else {
            // Any other error ends the pending load, so refresh and paging can try again.
            loading = false;
            expertGreenSwip.setRefreshing(false);
        }
    }

}
