/*
 * Connects a LiveFragment to its list view and its swipe-refresh view by id, and clears them
 * again. The constructor stores both views on the fragment and fails if either id is missing from
 * source. unbind nulls them and throws if it is called a second time.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class LiveFragment_ViewBinding implements Unbinder {
	private LiveFragment target;

	@UiThread
	public LiveFragment_ViewBinding(LiveFragment target, View source) {
		this.target = target;

		target.expertGreenRecycler = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'expertGreenRecycler'", RecyclerView.class);
		target.expertGreenSwip = Utils.findRequiredViewAsType(source, R.id.expert_green_swip, "field 'expertGreenSwip'", SwipeRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LiveFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.expertGreenRecycler = null;
		target.expertGreenSwip = null;
	}
}
