/*
 * Connects a WanDaCircleProvider.ViewHolder to the views of its item layout and later disconnects
 * it. The constructor finds seven views under source by id, casts each one to its field type and
 * stores it on the holder. unbind clears those fields and the stored holder, so it can run once
 * per binding.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class WanDaCircleProvider$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and nulled by unbind, so null here means the bindings are already
	 * cleared.
	 */
	private WanDaCircleProvider.ViewHolder target;

	@UiThread
	public WanDaCircleProvider$ViewHolder_ViewBinding(WanDaCircleProvider.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws an exception naming the quoted field when the id is absent
		// from source, so the layout must contain all seven ids.
		target.wandaHeadUserImg = Utils.findRequiredViewAsType(source, R.id.wanda_head_user_img, "field 'wandaHeadUserImg'", ImageView.class);
		target.wandaHeadUserNameTxt = Utils.findRequiredViewAsType(source, R.id.wanda_head_user_name_txt, "field 'wandaHeadUserNameTxt'", TextView.class);
		target.wandaHeadTitleTxt = Utils.findRequiredViewAsType(source, R.id.wanda_head_title_txt, "field 'wandaHeadTitleTxt'", TextView.class);
		target.wandaHeadContentTxt = Utils.findRequiredViewAsType(source, R.id.wanda_head_content_txt, "field 'wandaHeadContentTxt'", TextView.class);
		target.wandaHeadUserExpertV = Utils.findRequiredViewAsType(source, R.id.wanda_head_user_expert_v, "field 'wandaHeadUserExpertV'", ImageView.class);
		target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
		target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WanDaCircleProvider.ViewHolder target = this.target;
		// A second unbind call lands here, because the first one nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.wandaHeadUserImg = null;
		target.wandaHeadUserNameTxt = null;
		target.wandaHeadTitleTxt = null;
		target.wandaHeadContentTxt = null;
		target.wandaHeadUserExpertV = null;
		target.ivPicture = null;
		target.tvNumber = null;
	}
}
