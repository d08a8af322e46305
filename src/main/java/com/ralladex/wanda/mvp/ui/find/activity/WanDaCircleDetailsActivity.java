/*
 * Shows one community circle in a pull-to-refresh list with paging: a header row for the circle,
 * then each post laid out as a head row, a three-column grid of images and a bottom row. If the
 * intent carries a CommunityBean, the posts load straight away; otherwise only an id is given, so
 * loadCommunity runs first and showCommunity starts the post load. Presenter replies arrive in
 * showCircleDetails, showCommunity, showMessage and showError. Row actions from the providers come
 * back through onIndexChanged and onImageClick. The fields type and position carry the last row
 * action over to showError, which applies follow and like results to that recorded row.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.CommunityCircleContract;
import com.ralladex.wanda.mvp.presenter.CirclePresenter;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.CircleDetailsBean;
import com.ralladex.wanda.mvp.bean.CircleDynamicImgBean;
import com.ralladex.wanda.mvp.bean.CommunityBean;
import com.ralladex.wanda.mvp.bean.DynamicHeadBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.find.adapter.WanDaCircleHeadProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.WanDaHeadProvider;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsImgProvider;
import com.ralladex.wanda.mvp.ui.news.activity.PictureActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.CircleDynamicBottomProvider;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.CircleDynamicImgProvider;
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

public class WanDaCircleDetailsActivity extends BaseActivity<CirclePresenter> implements CommunityCircleContract.View2, HomeProblemDetailsImgProvider.OnImageClickListener,IndexChangeListener {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.wanda_circle_recycler)
    RecyclerView wandaCircleRecycler;
    @BindView(R.id.wanda_circle_swip)
    SwipeRefreshLayout wandaCircleSwip;
    @BindView(R.id.circle_head_back)
    ImageView circleHeadBack;
    @BindView(R.id.wanda_circle_head_rl)
    RelativeLayout wandaCircleHeadRl;
    @BindView(R.id.add_circle_item)
    Button addCircleItem;
    private int page;
    /**
     * Header height in pixels, used as the scroll distance over which the top bar fades in.
     */
    private int headHeight;
    private boolean loading = true;
    private CommunityBean community;
    /**
     * Every post loaded so far, in load order; image cells refer into it by index.
     */
    private List<CircleDetailsBean> dynamics;
    /**
     * Only the last non-empty page, used to decide whether another page may exist.
     */
    private List<CircleDetailsBean> latestDynamics;
    /**
     * Flat adapter list that mixes the circle header, post heads, image cells, blank fillers and
     * post bottoms; adapter positions index into it directly.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    private int communityId;
    /**
     * Adapter position and action type from the last onIndexChanged call, read again by showError
     * when the server answers.
     */
    private int position;
    private int type;

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wanda_circle_datail_activity;
    }

    @Override
    protected void initData() {
        loading = true;
        page = 1;
        community = getIntent().getParcelableExtra("communitybean");
        communityId = getIntent().getIntExtra("communityId", 0);
        appHeadBack.setVisibility(View.GONE);
        circleHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadContent.setText("万答圈");
        // The top bar starts fully transparent and fades in as the list scrolls.
        wandaCircleHeadRl.setAlpha(0);
        headHeight = getResources().getDimensionPixelOffset(R.dimen.y190);
        items = new Items();
        dynamics = new ArrayList<>();
        latestDynamics = new ArrayList<>();
        // Without a bean, the header row is added later, in showCircleDetails.
        if (community != null) {
            items.add(community);
        }
        adapter = new MultiTypeAdapter(items);
        adapter.register(CommunityBean.class, new WanDaHeadProvider(this));
        adapter.register(DynamicHeadBean.class, new WanDaCircleHeadProvider(1));
        adapter.register(CircleDynamicImgBean.class, new CircleDynamicImgProvider(getSupportFragmentManager(), this));
        adapter.register(CircleDetailsBean.class, new CircleDynamicBottomProvider(this,getSupportFragmentManager()));
        ((SimpleItemAnimator) wandaCircleRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        // With 3 spans, an image cell takes one span so three share a row, and every other row
        // takes the full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) instanceof CircleDynamicImgBean) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        wandaCircleRecycler.setLayoutManager(gridLayoutManager);
        wandaCircleRecycler.setAdapter(adapter);
        // Posting delays the first load until the view is attached, so the refresh spinner can be
        // shown.
        wandaCircleSwip.post(new Runnable() {
            @Override
            public void run() {
                loading = true;
                wandaCircleSwip.setRefreshing(true);
                if (community==null) {
                    presenter.loadCommunity(communityId);
                } else {
                    presenter.loadCircleDetails(community.getCommunityId(), null, null, 10, page);
                }
            }
        });
        wandaCircleSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loading = true;
                page = 1;
                if (community==null) {
                    presenter.loadCommunity(communityId);
                } else {
                    presenter.loadCircleDetails(community.getCommunityId(), null, null, 10, page);
                }
            }
        });
        wandaCircleRecycler.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                if (canLoadMore()) {
                    loading = true;
                    presenter.loadCircleDetails(community.getCommunityId(), null, null, 10, page);
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
                int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                View childAt = recyclerView.getChildAt(0);
                // For example, headHeight 190px and a first child top of -95 give alpha 0.5; once
                // the header row is off screen or scrolled past headHeight, the bar is fully
                // opaque.
                float alpha = Math.abs(childAt.getTop() / (float) headHeight);
                if (alpha < 1 && firstVisibleItemPosition <= 0) {
                    wandaCircleHeadRl.setAlpha(alpha);
                } else {
                    wandaCircleHeadRl.setAlpha(1f);
                }


            }
        });
        addCircleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    // The result comes back in onActivityResult, where result code 200 reloads
                    // from page 1.
                    startActivityForResult(new Intent(activity, AddCircleActivity.class).putExtra("communityId", community.getCommunityId()), 0);
                }
            }
        });
    }

    public boolean canLoadMore() {
        // Another page is requested only when no request is pending and the last non-empty page
        // held exactly 10 posts.
        return !loading && latestDynamics.size() == 10;
    }

    @Override
    public void showCircleDetails(List<CircleDetailsBean> circleDetailsBeans) {
        wandaCircleSwip.setRefreshing(false);
        loading = false;
        // A first page replaces everything: the list is emptied and the circle header is put back
        // at position 0.
        if (page == 1) {
            items.clear();
            adapter.notifyDataSetChanged();
            items.add(community);
        }
        if (circleDetailsBeans != null && circleDetailsBeans.size() > 0) {
            // addDynamicItems runs before dynamics.addAll so that it can use the old dynamics size
            // as the index of the first new post.
            addDynamicItems(circleDetailsBeans);
            dynamics.addAll(circleDetailsBeans);
            latestDynamics = circleDetailsBeans;
        }
        // page advances even when the returned page was empty.
        page++;
        adapter.notifyDataSetChanged();

    }


    /**
     * Appends each post as a head row, then its image cells, then blank cells that pad the last
     * image row to three, then the post itself as the bottom row. For example, 4 images give
     * remainder 1 and 2 blanks, filling two rows of 3; 3 images or no images add no blanks.
     */
    public void addDynamicItems(List<CircleDetailsBean> newsItems) {
        CircleDetailsBean newsItem;
        int newsId;
        // Index in dynamics of the first new post, e.g. 10 when one full page is already loaded;
        // image cells store it so that onImageClick can look up the post.
        int position = this.dynamics.size();
        int imgSize = 0;
        for (int i = 0; i < newsItems.size(); i++) {
            newsItem = newsItems.get(i);
            newsId = newsItem.getCommunityDynamicId();
            DynamicHeadBean newsListHeadBean = new DynamicHeadBean();
            newsListHeadBean.setCreatedAt(newsItem.getCreatedAt());
            newsListHeadBean.setDetails(newsItem.getDetails());
            newsListHeadBean.setNickName(newsItem.getNickName());
            newsListHeadBean.setPhoto(newsItem.getPhoto());
            newsListHeadBean.setTitle(newsItem.getTitle());
            newsListHeadBean.setIsExpert(newsItem.getIsExpert());//专家头衔标示
            newsListHeadBean.setAccountId(newsItem.getAccountId());
            newsListHeadBean.setCommunityDynamicId(newsId);
            items.add(newsListHeadBean);

            List<String> imagePath = newsItem.getImagePath();
            if (imagePath != null) {

                imgSize = imagePath.size();
                int pos = 0;
                CircleDynamicImgBean imgBean;
                for (String path : imagePath) {
                    imgBean = new CircleDynamicImgBean();
                    imgBean.setUrl(path);
                    imgBean.setCommunityDynamicId(newsId);
                    imgBean.setItemposition(position);
                    imgBean.setPosition(pos);
                    items.add(imgBean);
                    pos++;
                }
                int remainder = imgSize % 3;
                if (remainder > 0) {//需要填充
                    for (int blank = 0; blank < 3 - remainder; blank++) {
                        imgBean = new CircleDynamicImgBean();
                        imgBean.setCommunityDynamicId(newsId);
                        imgBean.setUrl("");
                        // Blank fillers carry an empty url and item position -1.
                        imgBean.setItemposition(-1);
                        imgBean.setPosition(0);
                        items.add(imgBean);
                    }
                }
            }
            // The post itself is the bottom row, so onIndexChanged and showError can cast the row
            // at that position back to CircleDetailsBean.
            items.add(newsItem);
            position++;
        }

    }

    /**
     * 关注成功之后的回调
     */
    @Override
    public void showMessage(String message) {
        // Flips the circle's follow flag between 1 and 0 and redraws row 0, where the circle
        // header sits.
        if (community.getIsAttention() == 1) {
            community.setIsAttention(0);
        } else {
            community.setIsAttention(1);
        }
        adapter.notifyItemChanged(0);

        ToastUtils.showShort(message);
    }

    @Override
    public void showCommunity(CommunityBean mCommunity) {
        // A found circle shows the add button and loads its posts at the current page, which is 1
        // on first load or after a refresh; a null result only stops the spinner.
        if (mCommunity != null) {
            addCircleItem.setVisibility(View.VISIBLE);
            community = mCommunity;
            presenter.loadCircleDetails(community.getCommunityId(), null, null, 10, page);
        }else {
            wandaCircleSwip.setRefreshing(false);
        }
    }

    @Override
    public void onIndexChanged(int position, int type) {
        // Stored so showError can tell a circle follow (type 3) from a like and can find the
        // affected row.
        this.type=type;
        this.position=position;
        // Type 3 follows the circle, type 1 likes the post at position (sent as type 5), and type
        // 2 shares it; any other type does nothing.
        if (type == 3) {
            //关注圈子
            AttentionsBean attentionsBean = new AttentionsBean();
            attentionsBean.setObjectiveId(community.getCommunityId());
            attentionsBean.setType(3);
            presenter.uploadImage(Utils.getBody(attentionsBean));
        } else if (type == 1) {
            // position is an adapter position, so it must point at a post's bottom row or the cast
            // fails.
            CircleDetailsBean circleDetailsBean = (CircleDetailsBean) items.get(position);
            //点赞
            AttentionsBean attentionsBean = new AttentionsBean();
            attentionsBean.setObjectiveId(circleDetailsBean.getCommunityDynamicId());
            attentionsBean.setType(5);
            presenter.uploadImage(Utils.getBody(attentionsBean));

        } else if(type == 2) {
            CircleDetailsBean circleDetailsBean = (CircleDetailsBean)items.get(position);
            String title = circleDetailsBean.getTitle();
            String details = circleDetailsBean.getDetails();
            // The share link embeds the post id; the outcome is reported only through toasts.
            ShareUtils.shareChateRecords(activity, "http://www.share-host.example/circle.html?communityDynamicId="+circleDetailsBean.getCommunityDynamicId(), title, details, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                    ToastUtils.showShort("分享成功");
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                    ToastUtils.showShort("分享失败了");
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    ToastUtils.showShort("分享取消了");
                }
            });
        }
    }

    @Override
    public void onImageClick(int position, int index) {
        // position is the post index stored on the image cell, so it indexes dynamics, not items;
        // index selects the starting image in the viewer.
        CircleDetailsBean circleDetailsBean = dynamics.get(position);
        ArrayList<String> imagePath = circleDetailsBean.getImagePath();
        PictureActivity.start(activity, index, imagePath);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 triggers a reload from page 1; the request code is not checked.
        if (resultCode == 200) {
            wandaCircleSwip.post(new Runnable() {
                @Override
                public void run() {
                    wandaCircleSwip.setRefreshing(true);
                    page = 1;
                    presenter.loadCircleDetails(community.getCommunityId(), null, null, 10, page);
                }
            });
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        /**
         *         202	您没有关注该圈子！
         * 201	你已成功关注
         */
        if ((e.code == 201 || e.code == 202) && type == 3) {
            showMessage(e.message);
        } else if (e.code == 201 || e.code == 202) {
            // For any other type, the answer is applied to the post row recorded by
            // onIndexChanged.
            CircleDetailsBean circleDetailsBean = (CircleDetailsBean) items.get(position);
            int attentionNum = circleDetailsBean.getAttentionNum();
            // State changes only when it differs, so a repeated answer does not count twice: with
            // 5 likes and flag 0, code 201 sets the flag to 1 and the count to 6, and a second 201
            // leaves both unchanged.
            if (e.code == 202) {
                if (circleDetailsBean.getIsAttention() == 1) {
                    circleDetailsBean.setIsAttention(0);
                    circleDetailsBean.setAttentionNum(attentionNum - 1);
                    adapter.notifyItemChanged(position);
                }

            } else {
                if (circleDetailsBean.getIsAttention() == 0) {
                    circleDetailsBean.setIsAttention(1);
                    circleDetailsBean.setAttentionNum(attentionNum + 1);
                    adapter.notifyItemChanged(position);
                }

            }
        } else {
            // Any other error hides the add button, ends loading and stops the spinner.
            addCircleItem.setVisibility(View.GONE);
            loading = false;
            wandaCircleSwip.setRefreshing(false);
        }

    }
}
