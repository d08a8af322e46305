/*
 * Binds SystemMessagesActivity's views with Butter Knife. The constructor looks up each required
 * view by id in source, stores it in the activity's fields and attaches click listeners that call
 * onViewClicked for the back button, the header text and the reload button. unbind undoes this
 * once, clearing the fields and removing the listeners.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class SystemMessagesActivity_ViewBinding implements Unbinder {

	private SystemMessagesActivity target;
	/**
	 * The clickable views are kept here so unbind can detach their listeners.
	 */
	private View rightTextView;
	private View backView;
	private View reloadView;

	@UiThread
	public SystemMessagesActivity_ViewBinding(SystemMessagesActivity target) {
		// Without an explicit source, views are looked up in the window's decor view, so the
		// layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SystemMessagesActivity_ViewBinding(SystemMessagesActivity target, View source) {
		this.target = target;

		// A missing id or a view of another type makes the lookup throw instead of leaving the
		// field null.
		target.rcvSystemMessage = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'rcvSystemMessage'", RecyclerView.class);
		target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
		View view;
		// The header text is both a field and a click target, so it is found once and then cast.
		view = Utils.findRequiredView(source, R.id.app_head_right_txt, "field 'appHeadRightTxt' and method 'onViewClicked'");
		target.appHeadRightTxt = Utils.castView(view, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
		rightTextView = view;
		// The debouncing listener ignores clicks arriving in quick succession, so a rapid double
		// tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.currencyError = Utils.findRequiredViewAsType(source, R.id.currency_error, "field 'currencyError'", LinearLayout.class);
		target.currencyEmpty = Utils.findRequiredViewAsType(source, R.id.currency_empty, "field 'currencyEmpty'", LinearLayout.class);
		target.flLoadState = Utils.findRequiredViewAsType(source, R.id.fl_load_state, "field 'flLoadState'", FrameLayout.class);
		view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_currency_reload, "method 'onViewClicked'");
		reloadView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper public void unbind() {
		SystemMessagesActivity target = this.target;
		// A second unbind throws, since target is cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.rcvSystemMessage = null;
		target.appHeadContent = null;
		target.appHeadRightTxt = null;
		target.currencyError = null;
		target.currencyEmpty = null;
		target.flLoadState = null;

		// Removing the listeners drops the references from the views back to the activity.
		rightTextView.setOnClickListener(null);
		rightTextView = null;
		backView.setOnClickListener(null);
		backView = null;
		reloadView.setOnClickListener(null);
		reloadView = null;
	}
}
