/*
 * Connects the view fields of HomeInterlocutionProvider.InterlocutionViewHolder to the views of
 * one inflated row, and releases them again later. The constructor looks up each field's id under
 * the given root view once. unbind clears the same fields, so both must list identical fields for
 * nothing to stay bound after unbinding. ButterKnife.bind in the holder's constructor creates this
 * object, so binding happens once per holder.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class HomeInterlocutionProvider$InterlocutionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that a second unbind can be detected.
   */
  private HomeInterlocutionProvider.InterlocutionViewHolder target;

  /**
   * Must run on the UI thread, because it reads the view tree under source.
   */
  @UiThread
  public HomeInterlocutionProvider$InterlocutionViewHolder_ViewBinding(
      HomeInterlocutionProvider.InterlocutionViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view with this id beneath source and casts it to the given class. The
    // quoted field name appears in the exception message when the view is missing or has another
    // type, so a layout without one of these ids fails here rather than at first use.
    target.userImgShare = Utils.findRequiredViewAsType(source, R.id.user_img_share, "field 'userImgShare'", ImageView.class);
    target.userShareRecord = Utils.findRequiredViewAsType(source, R.id.user_share_record, "field 'userShareRecord'", TextView.class);
    target.homeItemShareHeadLl = Utils.findRequiredViewAsType(source, R.id.home_item_share_head_ll, "field 'homeItemShareHeadLl'", LinearLayout.class);
    target.homeShareItemTitle = Utils.findRequiredViewAsType(source, R.id.home_share_item_title, "field 'homeShareItemTitle'", TextView.class);
    target.toPeekPriceTxt = Utils.findRequiredViewAsType(source, R.id.to_peek_price_txt, "field 'toPeekPriceTxt'", TextView.class);
    target.toPeekTxt = Utils.findRequiredViewAsType(source, R.id.to_peek_txt, "field 'toPeekTxt'", TextView.class);
    target.homeItemShareTitleRl = Utils.findRequiredViewAsType(source, R.id.home_item_share_title_rl, "field 'homeItemShareTitleRl'", RelativeLayout.class);
    target.homeItemProblemHeadLl = Utils.findRequiredViewAsType(source, R.id.home_item_problem_head_ll, "field 'homeItemProblemHeadLl'", RelativeLayout.class);
    target.homeAnswerLl = Utils.findRequiredViewAsType(source, R.id.home_answer_ll, "field 'homeAnswerLl'", TextDrawable.class);
    target.homeFollowLl = Utils.findRequiredViewAsType(source, R.id.home_follow_ll, "field 'homeFollowLl'", TextDrawable.class);
    target.homeEavesdroppingLl = Utils.findRequiredViewAsType(source, R.id.home_eavesdropping_ll, "field 'homeEavesdroppingLl'", TextDrawable.class);
    target.homeShareLl = Utils.findRequiredViewAsType(source, R.id.home_share_ll, "field 'homeShareLl'", TextDrawable.class);
    target.homeHotproblemTxt = Utils.findRequiredViewAsType(source, R.id.home_hotproblem_txt, "field 'homeHotproblemTxt'", TextView.class);
    target.timeFreeImg = Utils.findRequiredViewAsType(source, R.id.time_free_img, "field 'timeFreeImg'", ImageView.class);
    target.userImgShareExpertV = Utils.findRequiredViewAsType(source, R.id.user_img_share_expert_v, "field 'userImgShareExpertV'", ImageView.class);
    target.expertImgShare = Utils.findRequiredViewAsType(source, R.id.expert_img_share, "field 'expertImgShare'", ImageView.class);
    target.expertImgShareExpertV = Utils.findRequiredViewAsType(source, R.id.expert_img_share_expert_v, "field 'expertImgShareExpertV'", ImageView.class);
    target.expertShareRecord = Utils.findRequiredViewAsType(source, R.id.expert_share_record, "field 'expertShareRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before clearing the fields, so a repeated call hits the null check
    // and throws instead of silently doing nothing.
    HomeInterlocutionProvider.InterlocutionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views.
    target.userImgShare = null;
    target.userShareRecord = null;
    target.homeItemShareHeadLl = null;
    target.homeShareItemTitle = null;
    target.toPeekPriceTxt = null;
    target.toPeekTxt = null;
    target.homeItemShareTitleRl = null;
    target.homeItemProblemHeadLl = null;
    target.homeAnswerLl = null;
    target.homeFollowLl = null;
    target.homeEavesdroppingLl = null;
    target.homeShareLl = null;
    target.homeHotproblemTxt = null;
    target.timeFreeImg = null;
    target.userImgShareExpertV = null;
    target.expertImgShare = null;
    target.expertImgShareExpertV = null;
    target.expertShareRecord = null;
  }
}
