/*
 * Shows a sign-up success screen: a header row built from the order passed in the intent, followed
 * by a paged list of lectures loaded through the presenter. initData reads the order, builds the
 * header bean and the adapter, wires scroll-based paging and requests page 1. The presenter
 * answers through showLectures or showError. The fields page, loading and lectures are shared
 * between the scroll listener and these callbacks, so a new page is requested only after the
 * previous response has arrived. start packs the order into the intent under the "order" key.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.LectureContract;
import com.ralladex.wanda.mvp.presenter.LecturePresenter2;
import com.ralladex.wanda.mvp.bean.LectureBean;
import com.ralladex.wanda.mvp.bean.LectureOrderBean;
import com.ralladex.wanda.mvp.bean.LectureSuccessBean;
import com.ralladex.wanda.mvp.bean.OrderBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.find.adapter.LectureProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.LectureSuccessHeadProvider;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲座报名成功页面
 */
public class LectureSignUpActivity extends BaseActivity<LecturePresenter2> implements LectureContract.View2 {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyclerAc;

    private Integer objectiveId;
    private Integer accountId;
    /**
     * Holds only the most recent page, whose size decides whether more pages may exist.
     */
    private List<LectureBean> lectures;
    /**
     * Next page number to request; starts at 1 and goes up by one after each successful page.
     */
    private int page;
    /**
     * True while a request is in flight; it starts true, so no scroll-triggered load can begin
     * before the first page answers.
     */
    private boolean loading = true;
    private String name;
    private String telephone;
    private long totalPrice;
    private String strattime;
    private Integer joinedNum;
    private LectureSuccessBean successBean;
    private MultiTypeAdapter adapter;
    private Items items;

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_recyclerview_activity;
    }

    @Override
    protected void initData() {
        lectures = new ArrayList<>();
        page = 1;
        LectureOrderBean orderBean = getIntent().getParcelableExtra("order");
        objectiveId = orderBean.getObjectiveId();
        joinedNum = orderBean.getJoinedNum();
        name = orderBean.getName();
        telephone = orderBean.getTelephone();
        totalPrice = orderBean.getTotalPrice();
        strattime = orderBean.getStrattime();
        accountId = orderBean.getAccountid();
        // Zero ids are stored as null, so an accountid of 0 reaches loadLectures as null instead
        // of 0.
        if (objectiveId == 0) {
            objectiveId = null;
        }
        if (accountId == 0) {
            accountId = null;
        }

        // The header bean is kept in a field so it can be put back after a page-1 reset.
        successBean = new LectureSuccessBean();
        successBean.setJoinedNum(joinedNum);
        successBean.setName(name);
        successBean.setTelephone(telephone);
        successBean.setTotalPrice(totalPrice);
        successBean.setStrattime(strattime);

        appHeadContent.setText("报名成功");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        items = new Items();
        items.add(successBean);
        adapter = new MultiTypeAdapter(items);
        adapter.register(LectureSuccessBean.class, new LectureSuccessHeadProvider());
        adapter.register(LectureBean.class,new LectureProvider());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        currencyRecyclerAc.setLayoutManager(linearLayoutManager);
        currencyRecyclerAc.setAdapter(adapter);
        currencyRecyclerAc.setBackgroundResource(R.color.app_item_bg);
        currencyRecyclerAc.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                if (canLoadMore()) {
                    loading=true;
                    // Page size is fixed at 10, matching the size check in canLoadMore.
                    presenter.loadLectures(accountId, objectiveId, 10, page, null);
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        presenter.loadLectures(accountId, objectiveId, 10, page, null);
    }

    /**
     * More pages are assumed only when nothing is loading and the last page came back full: a last
     * page of 10 items allows another request, while 7 items stops paging.
     */
    public boolean canLoadMore() {
        return !loading && lectures.size() == 10;
    }


    @Override
    public void showLectures(List<LectureBean> lectureBeans) {
        // On the first page the list is emptied and the header row is added again first, so it
        // stays at position 0 above the lectures.
        if (page==1){
            items.clear();
            adapter.notifyDataSetChanged();
            items.add(successBean);
        }
        loading=false;
        items.addAll(lectureBeans);
        // Keeps only this page; if it has fewer than 10 entries, canLoadMore returns false from
        // then on.
        lectures = lectureBeans;
        page++;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Clearing loading lets the next scroll to the end retry the same page, because page was
        // not advanced.
        loading = false;
    }

    /**
     * Puts the given order under the "order" extra that initData reads back.
     */
    public static void start(Context context,OrderBean orderBean) {
        Intent intent = new Intent(context,LectureSignUpActivity.class);
        intent.putExtra("order",orderBean);

        context.startActivity(intent);
    }
}
