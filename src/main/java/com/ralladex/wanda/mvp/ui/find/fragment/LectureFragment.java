/*
 * Shows a pull-to-refresh list of lectures that loads more as it scrolls, fetched a page at a time
 * through the injected presenter. lazyLoadData registers string section headers and lecture rows,
 * starts the first load, and wires refresh and load-more; the presenter answers through
 * showLectures or showError. The three triggers share the loading flag and the page counter: each
 * request sets loading, each answer clears it, and only a successful answer advances page.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.bean.LectureBean;
import com.ralladex.wanda.mvp.contract.LectureContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.LecturePresenter2;
import com.ralladex.wanda.mvp.ui.find.adapter.FindTypeProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.LectureProvider;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.ArrayList;
import java.util.List;

public class LectureFragment extends BaseFragment<LecturePresenter2> implements LectureContract.View2 {

    @BindView(R.id.expert_green_recycler)
    RecyclerView expertGreenRecycler;
    @BindView(R.id.expert_green_swip)
    SwipeRefreshLayout expertGreenSwip;

    private MultiTypeAdapter adapter;
    private Items items;
    private List<LectureBean> lectures;
    /**
     * Next page to request, counting from 1; reset to 1 on refresh and incremented after each
     * successful answer.
     */
    private int page;
    /**
     * True while a request is pending; it blocks load-more so one scroll cannot request the same
     * page twice.
     */
    private boolean loading = true;

    @Override
    protected void initViews() {
        // Injects this fragment's dependencies before any load is started.
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_expert_green_hand;
    }

    @Override
    protected void initData() {
        page = 1;
    }


    @Override
    protected void lazyLoadData() {
        lectures = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        items = new Items();
        adapter.setItems(items);
        adapter.register(String.class, new FindTypeProvider());
        adapter.register(LectureBean.class, new LectureProvider());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        expertGreenRecycler.setLayoutManager(manager);
        expertGreenRecycler.setAdapter(adapter);
        // Posted so the refresh spinner is set once the view is laid out; page is 1 here, from
        // initData.
        expertGreenSwip.post(new Runnable() {
            @Override
            public void run() {
                loading = true;
                expertGreenSwip.setRefreshing(true);
                presenter.loadLectures(null, null, 10, page, null);
            }
        });
        expertGreenSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loading = true;
                // Resetting page makes showLectures clear the list and re-add the header, so a
                // refresh replaces the rows instead of appending.
                page = 1;
                presenter.loadLectures(null, null, 10, page, null);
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
                    presenter.loadLectures(null, null, 10, page, null);
                }
            }
        });
    }


    // a full page of 10 means another page may follow
    public boolean hasMore() {
        // Example: page 1 returns 10 lectures and no request is pending, so this is true; a reply
        // of 7 ends paging.
        return !loading && lectures.size() == 10;
    }


    @Override
    public void showLectures(List<LectureBean> listData) {
        // On page 1 the old rows are dropped and the section header string goes first.
        if (page == 1) {
            items.clear();
            adapter.notifyDataSetChanged();
            items.add("名师讲座");
        }
        expertGreenSwip.setRefreshing(false);
        loading = false;
        // only lectures marked as visible are listed
        for (LectureBean lectureBean : listData) {
            if (lectureBean.getIsView() == 1) {
                items.add(lectureBean);
            }
        }
        // Keeps the unfiltered reply, so hasMore judges the page size and not how many rows were
        // shown.
        lectures = listData;
        page++;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // page is not advanced on error, so clearing loading lets the next scroll retry the same
        // page.
        loading = false;
        expertGreenSwip.setRefreshing(false);
    }

}
