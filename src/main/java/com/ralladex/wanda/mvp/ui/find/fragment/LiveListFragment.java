/*
 * Loads a paged, keyword-filtered two-column list of LiveListBean entries for one domain taken
 * from the fragment arguments. A refresh, the first posted load and every text change reset page
 * to 1 and call loadData. Scrolling to the end calls loadData again only when the last page was
 * full. The presenter answers through showList, which replaces or extends items and advances page,
 * or through showError, which leaves page unchanged so the same page is requested next time.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.contract.LiveListContract;
import com.ralladex.wanda.mvp.presenter.LiveListPresenter;
import com.ralladex.wanda.mvp.bean.LiveListBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.find.adapter.LiveListProvider;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.Collections;
import java.util.List;

public class LiveListFragment extends BaseFragment<LiveListPresenter> implements TextWatcher, LiveListContract.LiveListView {

	@BindView(R.id.currency_error)
	LinearLayout currencyError;
	@BindView(R.id.currency_empty)
	LinearLayout currencyEmpty;
	@BindView(R.id.currency_recy_fr)
	RecyclerView currencyRecyFr;
	@BindView(R.id.fl_load_state)
	FrameLayout flLoadState;
	@BindView(R.id.currency_swip_fr)
	SwipeRefreshLayout currencySwipFr;

	private MultiTypeAdapter adapter;
	private Items items;

	/**
	 * Next page to request. A refresh or a keyword change resets it to 1, and it rises only after
	 * a successful page.
	 */
	private Integer page;
	private Integer domain;
	private String keyword;
	/**
	 * Size of the last page received; a value of 10 counts as a full page that may have a
	 * successor.
	 */
	private int lastPageSize;
	/**
	 * True from loadData until showList or showError, so onLoadMore does not start a second
	 * request in the meantime.
	 */
	private boolean loading;

	@Override
	protected void initViews() {
		getFragmentComponent().inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.currency_swiprecyclerview_fragment;
	}

	@Override
	protected void initData() {
		// getArguments must be non-null here, and a missing "domain" key yields 0.
		domain = getArguments().getInt("domain");

		currencySwipFr.setBackgroundResource(R.color.color_ffffff);
		items = new Items();
		adapter = new MultiTypeAdapter(items);
		adapter.register(LiveListBean.class, new LiveListProvider());

		currencyRecyFr.setLayoutManager(new GridLayoutManager(mContext, 2));
		currencyRecyFr.setAdapter(adapter);
		currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
			@Override
			public void onScroll(RecyclerView recyclerView, int dx, int dy) {

			}

			@Override
			public void onLoadMore() {
				// If page 1 returns 10 beans, lastPageSize is 10 and page becomes 2, so the next
				// scroll to the end requests page 2. If that page returns 4, further loads stop.
				if (!loading && lastPageSize == 10) {
					loadData();
				}
			}
		});

		currencySwipFr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				page = 1;
				loadData();
			}
		});

		currencySwipFr.post(new Runnable() {
			@Override
			public void run() {
				page = 1;
				currencySwipFr.setRefreshing(true);
				loadData();
			}
		});
		((SimpleItemAnimator) currencyRecyFr.getItemAnimator()).setSupportsChangeAnimations(false); //关闭notifyDataSetChanged无动画
	}

	protected void initListener() {
	}

	@OnClick(R.id.btn_currency_reload)
	public void onViewClicked() {
	}

	public void loadData() {
		loading = true;
		mPresenter.getLiveList(page, domain, keyword);
	}

	@Override
	public void showList(List<LiveListBean> list) {
		currencySwipFr.setRefreshing(false);
		loading = false;
		if (list == null) {
			list = Collections.emptyList();
		}
		if (page == 1) {
			if (list == null || list.size() == 0) {
				showStateView(flLoadState, currencyEmpty);
			} else {
				showStateView(flLoadState, currencyRecyFr);
			}
			items.clear();
		}
		// With 10 items already shown and 4 new ones, count is 10 and rows 10 to 13 are announced
		// as inserted.
		lastPageSize = list.size();
		int count = items.size();
		items.addAll(list);

		if (page == 1) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyItemRangeInserted(count, items.size() - count);
		}
		page++;
	}

	@Override
	public void showError(ExceptionHandle.ResponeThrowable throwable) {
		currencySwipFr.setRefreshing(false);
		loading = false;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		// The view fields are null before binding and after unbind, so a text change at those
		// times starts no load.
		if (currencySwipFr!=null) {
			keyword = editable.toString();
			page = 1;
			currencySwipFr.setRefreshing(true);
			loadData();
		}
	}
}
