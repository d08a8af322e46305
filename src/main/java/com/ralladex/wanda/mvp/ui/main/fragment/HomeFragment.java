/*
 * Builds the home feed as one mixed Items list drawn by a MultiTypeAdapter, where the class of
 * each entry picks the provider that renders it. showHome clears the list and rebuilds it in a
 * fixed order: banners, headlines, experts, then Q&A rows. Only showInterlocutions calls
 * notifyDataSetChanged, so it has to run last. The field position is shared state: onIndexChanged
 * stores the tapped Q&A row there, and dismissLoading and the 201/202 branch of showError read it
 * back to update that row. Tapping the header opens the search activity.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.contract.HomeContract;
import com.ralladex.wanda.mvp.presenter.HomePresenter2;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.BannerListBean;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.bean.HeadlineListBean;
import com.ralladex.wanda.mvp.bean.HomeBannerBean;
import com.ralladex.wanda.mvp.bean.HomeBean;
import com.ralladex.wanda.mvp.bean.HomeHeadlineBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.activity.SerchActivity;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeBannerProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeFindExpertProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeHeadlineProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeHotExpertListProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeHotExpertProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeInterlocutionProvider;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter2> implements HomeContract.View2, IndexChangeListener {
    @BindView(R.id.home_search_text)
    TextView homeSearchText;
    @BindView(R.id.home_head)
    LinearLayout homeHead;
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwipFr;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    /**
     * Feed rows in display order. The runtime class of each entry selects the provider registered
     * below.
     */
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Index of the Q&A row last handled in onIndexChanged. dismissLoading and showError cast the
     * entry at this index to HomeInterlocutionBean.
     */
    private int position;

    @Override
    protected void initViews() {
        createComponent().inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_home_activity;
    }

    @Override
    protected void initData() {
        currencySwipFr.setBackgroundResource(R.color.app_corners_bg);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(HomeBannerBean.class, new HomeBannerProvider());
        // Integer, List and String are registered as row types too, so the Integer added after the
        // headlines, the expert list and the String section titles each render as their own row.
        multiTypeAdapter.register(Integer.class, new HomeFindExpertProvider());
        multiTypeAdapter.register(HomeHeadlineBean.class, new HomeHeadlineProvider(getActivity()));
        multiTypeAdapter.register(List.class, new HomeHotExpertListProvider());
        multiTypeAdapter.register(HomeInterlocutionBean.class, new HomeInterlocutionProvider(activity, HomeFragment.this, false));
        multiTypeAdapter.register(String.class, new HomeHotExpertProvider());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        currencyRecyFr.setLayoutManager(linearLayoutManager);
        currencyRecyFr.setHasFixedSize(true);
        currencyRecyFr.setAdapter(multiTypeAdapter);
        ((SimpleItemAnimator)currencyRecyFr.getItemAnimator()).setSupportsChangeAnimations(false);
        homeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored when Utils.isDoubleClick returns true.
                if (!Utils.isDoubleClick()) {
                    Intent intent = new Intent(activity, SerchActivity.class);
                    startActivity(intent);
                }
            }
        });
        currencySwipFr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The background is set back here, and showInterlocutions clears it once Q&A rows
                // arrive.
                currencySwipFr.setBackgroundResource(R.color.app_corners_bg);
                requestHomeData();
            }
        });
        // Posting delays setRefreshing until the layout is attached, so the spinner is visible
        // during the first load.
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                currencySwipFr.setRefreshing(true);
                requestHomeData();
            }
        });

    }

    /**
     * 刷新首页数据
     */
    private void requestHomeData() {
        presenter.refresh();
    }


    @Override
    protected void lazyLoadData() {

    }


    /**
     * 问答列表
     */
    @Override
    public void showInterlocutions(List<HomeInterlocutionBean> homeInterOcutions) {
        currencySwipFr.setRefreshing(false);
        // Adds the Q&A rows and stops the spinner. The notifyDataSetChanged at the end also
        // publishes the rows that the earlier show methods added.
        if (homeInterOcutions != null && homeInterOcutions.size() > 0) {
            // A resource id of 0 removes the background drawable.
            currencySwipFr.setBackgroundResource(0);
            items.addAll(homeInterOcutions);
        } else {
            currencySwipFr.setBackgroundResource(R.color.app_corners_bg);
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 轮播图
     */
    @Override
    public void showBanners(List<BannerListBean> bannerBeanLists) {
        // All banners are wrapped into one HomeBannerBean, which makes a single carousel row. An
        // empty or null list adds no row and only stops the spinner.
        if (bannerBeanLists != null && bannerBeanLists.size() > 0) {
            HomeBannerBean homeBannerBean = new HomeBannerBean();
            homeBannerBean.setUrl(bannerBeanLists);
            items.add(homeBannerBean);
        } else {
            currencySwipFr.setRefreshing(false);
        }

    }

    /**
     * 头条
     */
    @Override
    public void showHeadlines(List<HeadlineListBean> headlineListBeans) {
        if (headlineListBeans != null && headlineListBeans.size() > 0) {
            HomeHeadlineBean homeHeadlineBean = new HomeHeadlineBean();
            homeHeadlineBean.setHeadline(headlineListBeans);
            items.add(homeHeadlineBean);
            // Adds an Integer entry right after the headline row, which the provider registered
            // for Integer renders.
            items.add(1);
        } else {
            currencySwipFr.setRefreshing(false);
        }
    }

    /**
     * 加载专家
     */
    @Override
    public void showExperts(List<ExpertListBean> homeExpertCountBeanList) {
        if (homeExpertCountBeanList != null && homeExpertCountBeanList.size() > 0) {
            // With experts the section becomes three rows: a title String, the expert List and a
            // second title. Without experts only the two title Strings are added.
            items.add("热门专家");
            items.add(homeExpertCountBeanList);
            items.add("热门问答");
        } else {
            items.add("热门专家");
            items.add("热门问答");
            currencySwipFr.setRefreshing(false);
        }

    }

    @Override
    public void dismissLoading() {
        // Adds one to the share count of the row stored in position and redraws only that row.
        HomeInterlocutionBean homeInterlocutionBean = (HomeInterlocutionBean) items.get(position);
        homeInterlocutionBean.setShareNum(homeInterlocutionBean.getShareNum() + 1);
        multiTypeAdapter.notifyItemChanged(position);
    }

    @Override
    public void showHome(HomeBean homeBean) {
        // Clearing first makes a refresh replace the feed instead of adding to it. Each
        // getResultList is dereferenced directly, so none of them may be null.
        items.clear();
        // When all four lists are empty the empty panel is shown. The show methods below still
        // run, so showExperts still adds its two title rows behind that panel.
        if (homeBean.getBannerBean().getResultList().size() == 0 && homeBean.getHeadBean().getResultList().size() == 0 && homeBean.getExpertBean().getResultList().size() == 0 && homeBean.getInterlocutionBean().getResultList().size() == 0){
            showOnlyView(flLoadState,currencyEmpty);
        }else{
            showOnlyView(flLoadState,currencyRecyFr);
        }
        // The call order sets the row order, and showInterlocutions comes last because it notifies
        // the adapter.
        showBanners(homeBean.getBannerBean().getResultList());
        showHeadlines(homeBean.getHeadBean().getResultList());
        showExperts(homeBean.getExpertBean().getResultList());
        showInterlocutions(homeBean.getInterlocutionBean().getResultList());
    }

    @Override
    public void onIndexChanged(final int position, int msg) {
        String url;
        this.position = position;
        HomeInterlocutionBean homeInterlocutionBean = (HomeInterlocutionBean) items.get(position);
        final String title = homeInterlocutionBean.getTitle();
        String text = homeInterlocutionBean.getQuestion();
        final int questionId = homeInterlocutionBean.getQuestionId();
        // Type 2 questions share a chat-page link with a fixed prompt as the text. Other types
        // share an OAuth authorize link whose percent-encoded redirect_uri carries the question
        // id, with the question text as the body.
        if (homeInterlocutionBean.getQuestionType() == 2) {
            url = "http://www.qa-portal.example/chat.html?questionId=" + homeInterlocutionBean.getQuestionId();
            text = "点击查看详情";
        } else {
            url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3a%2f%2fwww.qa-portal.example%2fQ%26A.html%3fquestionId%3d" + homeInterlocutionBean.getQuestionId() + "&response_type=code&scope=snsapi_userinfo#wechat_redirect";

        }


        if (msg == 1) {
            // The follow request names the question id as objective with type 2 and is sent to the
            // presenter as a serialized body.
            AttentionsBean attentionsBean = new AttentionsBean();
            attentionsBean.setObjectiveId(homeInterlocutionBean.getQuestionId());
            attentionsBean.setType(2);
            presenter.submitAttention(Utils.getBody(attentionsBean));
        } else {
            UMShareListener shareChatRecordsListener = new UMShareListener() {

                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    ToastUtils.showShort("分享成功");
                    // After a successful share the presenter is asked to delete the item by its
                    // question id.
                    presenter.deleteItem(questionId);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtils.showShort("分享失败了");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    ToastUtils.showShort("分享取消了");
                }
            };
            //分享
            ShareUtils.shareChateRecords(activity, url, title, text, shareChatRecordsListener);
        }


    }

    /**
     * 错误
     */
    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        currencySwipFr.setRefreshing(false);
        // Network and HTTP errors show the error panel, and the onViewClicked reload leads back
        // from there.
        if (responeThrowable.code == ExceptionHandle.NETWORK_ERROR || responeThrowable.code==ExceptionHandle.HTTP_ERROR) {
            showOnlyView(flLoadState,currencyError);
        } else if (responeThrowable.code == 201 || responeThrowable.code == 202) {
            HomeInterlocutionBean homeInterlocutionBean = (HomeInterlocutionBean) items.get(position);
            int attentionNum = homeInterlocutionBean.getAttentionNum();

            if (responeThrowable.code == 202 && homeInterlocutionBean.getIsAttention() == 1) {
                //取消关注
                attentionNum--;
                homeInterlocutionBean.setIsAttention(0);
            } else if (responeThrowable.code == 201 && homeInterlocutionBean.getIsAttention() == 0) {
                attentionNum++;
                //添加关注
                homeInterlocutionBean.setIsAttention(1);
            } else {
                return;
            }
            homeInterlocutionBean.setAttentionNum(attentionNum);
            multiTypeAdapter.notifyItemChanged(position);

        }

    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        // The list is shown again before reloading, so the refresh can fill it.
        showOnlyView(flLoadState,currencyRecyFr);
        requestHomeData();
    }
}
