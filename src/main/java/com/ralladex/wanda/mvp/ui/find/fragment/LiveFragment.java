/*
 * Shows a two-column grid of LiveListBean entries under a full-width text header and reloads it
 * through LivePresenter. initData builds the adapter and registers OnlineLiveProvider for the
 * String header and LiveProvider for the beans. It then posts the first load with the refresh
 * spinner on. The presenter answers through showLives, which replaces the whole list, or through
 * showError, which only stops the spinner.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.contract.LiveContract;
import com.ralladex.wanda.mvp.presenter.LivePresenter;
import com.ralladex.wanda.mvp.bean.LectureBean;
import com.ralladex.wanda.mvp.bean.LiveListBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.find.adapter.LiveProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.OnlineLiveProvider;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseFragment<LivePresenter> implements LiveContract.LiveView {

	@BindView(R.id.currency_recy_fr)
	RecyclerView expertGreenRecycler;
	@BindView(R.id.expert_green_swip)
	SwipeRefreshLayout expertGreenSwip;

	private MultiTypeAdapter adapter;
	private List<LectureBean> lectures;
	/**
	 * Set true on every load request and false only in showError; hasMore reads it together with
	 * lectures.
	 */
	private boolean needRefresh = true;
	private Items items;

	@Override
	protected void initViews() {
		getFragmentComponent().inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.home_expert_green_hand;
	}

	@Override
	protected void initData() {

		lectures = new ArrayList<>();
		adapter = new MultiTypeAdapter();
		items = new Items();
		adapter.setItems(items);
		adapter.register(String.class, new OnlineLiveProvider());
		adapter.register(LiveListBean.class, new LiveProvider());

		GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
		// the header item at position 0 spans both columns
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// With the header plus 5 beans, position 0 fills both columns and the beans fill
				// rows of two, giving four rows in all.
				return position == 0 ? 2 : 1;
			}
		});
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		expertGreenRecycler.setLayoutManager(layoutManager);
		expertGreenRecycler.setAdapter(adapter);

		// post runs the first load on the UI thread after initData returns rather than inside it.
		expertGreenSwip.post(new Runnable() {
			@Override
			public void run() {
				needRefresh = true;
				expertGreenSwip.setRefreshing(true);
				mPresenter.getLiveList();
			}
		});

		expertGreenSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				needRefresh = true;
				mPresenter.getLiveList();
			}
		});
	}

	protected void initListener() {

	}


	public boolean hasMore() {
		// True only when no refresh is pending and lectures holds exactly 10 entries.
		return !needRefresh && lectures.size() == 10;
	}

	@Override
	public void showLives(List<LiveListBean> list) {
		// The header string is added first so it lands at position 0, the one position the span
		// lookup widens to two columns.
		items.clear();
		expertGreenSwip.setRefreshing(false);
		items.add("线上职播");
		items.addAll(list);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showError(ExceptionHandle.ResponeThrowable throwable) {
		needRefresh = false;
		expertGreenSwip.setRefreshing(false);
	}
}
