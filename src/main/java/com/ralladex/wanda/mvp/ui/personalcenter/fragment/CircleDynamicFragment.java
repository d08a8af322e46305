/*
 * Shows a paged feed of circle posts in a three-column grid: either the general feed (type 0) or
 * search results for the given type. appendItems flattens each post into a head item, one item per
 * image and finally the post bean itself, which the registered providers draw as head, thumbnail
 * and bottom bar. Paging uses a posted first load, pull-to-refresh at page 1 and scroll loads
 * gated by loading and lastLoaded, all routed through requestData. onIndexChanged records the item
 * position of each action; attention results return through showError with codes 201 and 202, and
 * that stored position picks the item to update or remove.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.contract.CircleDetailsContract;
import com.ralladex.wanda.mvp.presenter.CircleDetailsPresenter;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.CircleDetailsBean;
import com.ralladex.wanda.mvp.bean.CircleDynamicImgBean;
import com.ralladex.wanda.mvp.bean.DynamicHeadBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.find.adapter.WanDaCircleHeadProvider;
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

public class CircleDynamicFragment extends BaseFragment<CircleDetailsPresenter> implements CircleDetailsContract.View2, HomeProblemDetailsImgProvider.OnImageClickListener, IndexChangeListener {
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;

    /**
     * Every post loaded so far, in arrival order; onImageClick uses it as the source of image
     * paths.
     */
    private List<CircleDetailsBean> details;
    private Items items;
    private MultiTypeAdapter adapter;
    private int page;
    /**
     * 0 requests the general feed; any other value is passed to the search request and also
     * changes how attention results are applied.
     */
    private int type;
    /**
     * Empty view, error view and list are swapped inside this frame by showOnlyView, so only one
     * is visible at a time.
     */
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;

    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwipFr;


    private boolean loading = true;
    /**
     * Latest non-empty page, used only by hasMore. It starts empty, so scroll loads wait for the
     * first response.
     */
    private List<CircleDetailsBean> lastLoaded;
    /**
     * Adapter position of the last action from onIndexChanged, read by showError when an attention
     * result arrives.
     */
    private int position;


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
        page = 1;
    }

    @Override
    protected void lazyLoadData() {
        lastLoaded = new ArrayList<>();
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        details = new ArrayList<>();


        if (getArguments() != null)
            type = getArguments().getInt("type", 0);

        // type is read before registration because the head provider is built with it.
        adapter.register(DynamicHeadBean.class, new WanDaCircleHeadProvider(type));
        adapter.register(CircleDynamicImgBean.class, new CircleDynamicImgProvider(getChildFragmentManager(), this));
        adapter.register(CircleDetailsBean.class, new CircleDynamicBottomProvider(this, getChildFragmentManager()));

        GridLayoutManager manager = new GridLayoutManager(context, 3);

        /*判断当前item的类型所占的屏幕比例比例*/
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof CircleDynamicImgBean ? 1 : 3;
            }
        });

        currencyRecyFr.setLayoutManager(manager);
        currencyRecyFr.setAdapter(adapter);
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                loading = true;
                currencySwipFr.setRefreshing(true);
                //手动调用一次数据请求
                requestData();
            }
        });
        currencySwipFr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loading = true;
                page = 1;
                requestData();
            }
        });
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                if (hasMore()) {
                    loading = true;
                    requestData();
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
            }

        });

    }

    public boolean hasMore() {
        // Scroll loads are allowed only when no request is running and the last non-empty page
        // held exactly 10 posts.
        return !loading && lastLoaded.size() == 10;
    }

    /**
     * Sends the page size 10 and the current page to one of two presenter calls, chosen by type.
     */
    public void requestData() {
        if (type == 0)
            presenter.loadCircleDetails(10, page);
        else
            presenter.searchCircleDetails(null, null, type, 10, page);
    }


    @Override
    public void showCircleDetails(List<CircleDetailsBean> circleDetails) {
        currencyRecyFr.setBackgroundResource(R.color.app_item_bg);
        currencySwipFr.setRefreshing(false);
        loading = false;
        // Page 1 clears the old items and shows either the empty view or the list; later pages
        // only append.
        if (page == 1) {
            items.clear();
            adapter.notifyDataSetChanged();
            if (circleDetails == null || circleDetails.size() == 0)
                showOnlyView(flLoadState, currencyEmpty);
            else
                showOnlyView(flLoadState, currencyRecyFr);
        }
        if (circleDetails != null && circleDetails.size() > 0) {
            appendItems(circleDetails);
            details.addAll(circleDetails);
            lastLoaded = circleDetails;
        }

        // Advanced after every response, including empty ones.
        page++;
        adapter.notifyDataSetChanged();
    }

    /**
     * length starts at details.size(), read before showCircleDetails adds this batch, so each
     * post's images store that post's index in details. Example: with 10 posts already loaded, the
     * first post of the next page gives its images item position 10 and positions 0, 1, 2 in image
     * order.
     */
    public void appendItems(List<CircleDetailsBean> list) {
        int length = details.size();
        for (CircleDetailsBean details : list) {
            int communityDynamicId = details.getCommunityDynamicId();
            DynamicHeadBean headBean = new DynamicHeadBean();
            headBean.setCreatedAt(details.getCreatedAt());
            headBean.setDetails(details.getDetails());
            headBean.setNickName(details.getNickName());
            headBean.setPhoto(details.getPhoto());
            headBean.setTitle(details.getTitle());
            headBean.setIsExpert(details.getIsExpert());
            headBean.setCommunityDynamicId(communityDynamicId);
            headBean.setAccountId(details.getAccountId());
            items.add(headBean);

            // A post with no image list adds only its head and bottom items.
            List<String> imagePath = details.getImagePath();
            if (imagePath != null) {
                int i = 0;
                for (String s : imagePath) {
                    CircleDynamicImgBean circleDynamicImgBean = new CircleDynamicImgBean();
                    circleDynamicImgBean.setUrl(s);
                    circleDynamicImgBean.setCommunityDynamicId(communityDynamicId);
                    circleDynamicImgBean.setItemposition(length);
                    circleDynamicImgBean.setPosition(i);
                    i++;
                    items.add(circleDynamicImgBean);
                }
            }
            // The post bean itself is the bottom item, placed after its images; onIndexChanged
            // casts the item at the given position to this type.
            items.add(details);
            length++;
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // codes 201 and 202 answer an attention request
        if (responeThrowable.code == 201 || responeThrowable.code == 202) {
            // For searches the whole post is removed. Walking back from the bottom item, each item
            // is dropped until the head has been removed. Example: head at 4, images at 5 and 6,
            // bottom at 7 removes 7, 6, 5 and then 4.
            if (type != 0) {
                for (int i = this.position; i >= 0; i--) {
                    if (items.get(i) instanceof DynamicHeadBean) {
                        items.remove(i);
                        break;
                    }
                    items.remove(i);
                }
                adapter.notifyDataSetChanged();

            } else {
                // For the general feed the bottom item is updated in place. 202 on an attended
                // post decrements the count and clears the flag; 201 on an unattended post
                // increments it and sets the flag. Any other combination returns without a
                // refresh.
                CircleDetailsBean bean = (CircleDetailsBean) items.get(this.position);
                int isAttention = bean.getAttentionNum();
                if (responeThrowable.code == 202 && bean.getIsAttention() == 1) {
                    isAttention--;
                    bean.setIsAttention(0);
                } else if (responeThrowable.code == 201 && bean.getIsAttention() == 0) {
                    isAttention++;
                    bean.setIsAttention(1);
                } else {
                    return;
                }
                bean.setAttentionNum(isAttention);
                adapter.notifyItemChanged(this.position);
            }

        } else {
            // Other errors end the refresh and unblock paging; only a network error swaps in the
            // error view.
            currencySwipFr.setRefreshing(false);
            loading = false;
            if (responeThrowable.code == ExceptionHandle.NETWORK_ERROR)
                showOnlyView(flLoadState, currencyError);
        }
    }


    @Override
    public void onImageClick(int position, int index) {
        // position is used as an index into details, and index as the image to open first.
        PictureActivity.start(context, index, details.get(position).getImagePath());
    }


    @Override
    public void onIndexChanged(int position, int index) {
        // Stored before acting so that a later 201 or 202 result can find this item.
        this.position = position;
        if (index == 1) {
            CircleDetailsBean bean = (CircleDetailsBean) items.get(position);
            AttentionsBean attentionsBean = new AttentionsBean();
            attentionsBean.setObjectiveId(bean.getCommunityDynamicId());
            // Index 1 sends an attention request carrying this post's id and type 5, through
            // presenter.uploadImage.
            attentionsBean.setType(5);
            presenter.uploadImage(Utils.getBody(attentionsBean));
        } else if (index == 2) {
            CircleDetailsBean bean = (CircleDetailsBean) items.get(position);
            String title = bean.getTitle();
            String thumb = bean.getDetails();
            // Index 2 shares a page address ending in the post id, with the title and details
            // text. The listener shows a toast for result, error and cancel.
            ShareUtils.shareChateRecords(activity, "http://www.circle-share.example/circle.html?communityDynamicId=" + bean.getCommunityDynamicId(), title, thumb, new UMShareListener() {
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

    @OnClick(R.id.currency_error)
    public void onViewClicked() {
        page = 1;
        currencySwipFr.setRefreshing(true);
        requestData();
    }
}
