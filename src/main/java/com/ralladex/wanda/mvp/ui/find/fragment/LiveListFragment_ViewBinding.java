/*
 * Connects a LiveListFragment to five views of its layout and to its reload button, then undoes
 * both. The constructor stores each required view on the fragment and wires the button to
 * onViewClicked. unbind nulls the fields, detaches the listener and throws on a second call.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class LiveListFragment_ViewBinding implements Unbinder {
	private LiveListFragment target;

	/**
	 * Kept only so unbind can remove the click listener set here, because the fragment has no
	 * field for this button.
	 */
	private View reloadButton;

	@UiThread
	public LiveListFragment_ViewBinding(final LiveListFragment target, View source) {
		this.target = target;

		target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
		target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
		target.currencyRecyFr = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
		target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
		target.currencySwipFr = Utils.findRequiredViewAsType(source, R.id.currency_swip_fr, "field 'currencySwipFr'", SwipeRefreshLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
		reloadButton = view;
		// DebouncingOnClickListener ignores a click that follows another too closely, so rapid
		// repeated taps reach onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		LiveListFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.currencyError = null;
		target.currencyEmpty = null;
		target.currencyRecyFr = null;
		target.flLoadState = null;
		target.currencySwipFr = null;

		// Removing the listener drops the reference it holds to the fragment through target.
		reloadButton.setOnClickListener(null);
		reloadButton = null;
	}
}
