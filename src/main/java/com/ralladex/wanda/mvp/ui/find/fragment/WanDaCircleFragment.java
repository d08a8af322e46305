/*
 * Shows a pull-to-refresh, paged list of circles under two headers and a row of fields.
 * lazyLoadData sets up the adapter and asks the presenter for fields. showHomeFields then rebuilds
 * the headers and requests a page of circles, and showCommunities appends that page and advances
 * page. Scrolling to the end requests the next page while hasMoreData holds. onIndexChanged opens
 * a circle's details or submits a follow request. showError uses codes 201 and 202 to set the
 * follow state of the row saved in position.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.CommunityBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.contract.CommunityListContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.HomePresenter;
import com.ralladex.wanda.mvp.ui.find.activity.WanDaCircleDetailsActivity;
import com.ralladex.wanda.mvp.ui.find.adapter.FindCircleProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.FindFieldProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.FindTypeProvider;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.ArrayList;
import java.util.List;

public class WanDaCircleFragment extends BaseFragment<HomePresenter> implements CommunityListContract.View2,IndexChangeListener {

    @BindView(R.id.expert_green_recycler)
    RecyclerView expertGreenRecycler;
    @BindView(R.id.expert_green_swip)
    SwipeRefreshLayout expertGreenSwip;

    /**
     * items mixes String headers, a List of field beans and CommunityBeans, and the adapter picks
     * a provider by each item's class. The adapter, items and communities are created only in
     * lazyLoadData, so the callbacks below rely on it having run.
     */
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Starts true, so hasMoreData stays false until the first page arrives.
     */
    private boolean loading = true;
    /**
     * Holds only the most recent page, not the whole list; hasMoreData uses its size.
     */
    private List<CommunityBean> communities;
    private int page;
    private int position;//关注操作所在的位置,网络请求错误回调使用

    /**
     * 进行依赖注入
     */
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
        //从第一页开始
        page = 1;
    }

    @Override
    protected void lazyLoadData() {
        adapter = new MultiTypeAdapter();
        communities = new ArrayList<>();
        //储存实体
        items = new Items();
        //放入适配器中
        adapter.setItems(items);
        adapter.register(String.class, new FindTypeProvider());
        adapter.register(List.class, new FindFieldProvider(true));
        adapter.register(CommunityBean.class, new FindCircleProvider(activity, this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        expertGreenRecycler.setLayoutManager(linearLayoutManager);
        expertGreenRecycler.setAdapter(adapter);

        //进入立即进行刷新
        expertGreenSwip.post(new Runnable() {
            @Override
            public void run() {
                loading = true;
                expertGreenSwip.setRefreshing(true);
                //网络请求
                presenter.loadHomeFields();

            }
        });

        //监听
        expertGreenSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loading = true;
                // Resetting to page 1 makes showHomeFields clear the old rows before it appends
                // new ones.
                page = 1;
                //网络请求
                presenter.loadHomeFields();
            }
        });

        //进行滚动的加载
        expertGreenRecycler.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                // A full last page of 10 with no load running gives true. A page of 7 gives false,
                // so scrolling stops requesting.
                if (hasMoreData()) {
                    loading = true;
                    presenter.loadCommunityList(10, page, null, 1, null, null);
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    /**
     * 是不是有下一页了
     */
    public boolean hasMoreData() {
        //不在加载中且上一页是满的
        return !loading && communities.size() == 10;

    }

    @Override
    public void showCommunities(List<CommunityBean> communities) {
        this.communities = communities;
        expertGreenSwip.setRefreshing(false);
        loading = false;
        // Appends rather than replaces. After page 1 arrives, page becomes 2, so the next
        // load-more asks for page 2.
        items.addAll(communities);
        page++;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHomeFields(List<HomeFieldBean> list) {
//        以下防止数据重复加载
        if (page == 1) {
            // Only a refresh (page 1) clears. The notify keeps the adapter in step with the
            // emptied list before new rows are added.
            items.clear();
            adapter.notifyDataSetChanged();
        }
        HomeFieldBean fieldBean=new HomeFieldBean();
        fieldBean.setDomain(0);
        fieldBean.setDomainName("全部");
        // A field with domain 0 is put first as the "all" choice; a null list is left as it is.
        if(list!=null) {
            list.add(0,fieldBean);
        }
        items.add("圈子领域");
        items.add(list);
        items.add("热门圈子");
        //网络请求
        presenter.loadCommunityList(10, page, null, 1, null, null);
    }

    /**
     * 圈子点击响应
     * 进入详情或进行关注操作
     * @param position  操作列表中发生的位置
     * @param indexType 进入详情：1，其他：关注
     */
    @Override
    public void onIndexChanged(int position, int indexType) {
        // position indexes items, which hold three header entries ahead of the circles, so on
        // first load the first circle is at index 3.
        CommunityBean  bean= (CommunityBean) items.get(position) ;
        if(indexType==1){
            context.startActivity(new Intent(context, WanDaCircleDetailsActivity.class).putExtra("communitybean",bean));
        }else{
            // Saved so that showError can find the row whose follow state the reply changes.
            this.position=position;
            //进行网络请求
            AttentionsBean attentionsBean=new AttentionsBean();
            attentionsBean.setObjectiveId(bean.getCommunityId());
            attentionsBean.setType(3);
            presenter.submit(Utils.getBody(attentionsBean));
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        // 201 marks the saved row as followed (1) and 202 as not followed (0), and only that row
        // is redrawn. loading is left unchanged.
        if(e.code==201||e.code==202){
            CommunityBean bean=(CommunityBean)items.get(position);
            if(e.code==202){
                bean.setIsAttention(0);
            }else{
                bean.setIsAttention(1);
            }
            adapter.notifyItemChanged(position);
        }else {
            // Any other code ends the load and hides the spinner, so refresh and load-more can run
            // again.
            loading = false;
            expertGreenSwip.setRefreshing(false);
        }
    }
}
