/*
 * Binds and releases the thirteen views of FindInterLocutionHolder for ButterKnife. The
 * constructor copies each view found by id under source into the holder. unbind nulls every one of
 * those fields and this binding's own reference, so a second unbind fails. The fields cover both
 * layouts the provider switches between. One is the question title, content and counts. The other
 * is the share header with two avatars, two names, a badge and a price button.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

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

public class FindInterLocutionProvider$FindInterLocutionHolder_ViewBinding implements Unbinder {
  private FindInterLocutionProvider.FindInterLocutionHolder target;

  @UiThread
  public FindInterLocutionProvider$FindInterLocutionHolder_ViewBinding(FindInterLocutionProvider.FindInterLocutionHolder target,
      View source) {
    this.target = target;

    // findHeadLine is fetched as a plain View with no type check, since the holder declares it
    // only as View.
    target.findHeadLine = Utils.findRequiredView(source, R.id.find_head_line, "field 'findHeadLine'");
    // Every typed lookup throws, naming the quoted field, when the id is missing or the view has a
    // different class.
    target.hotproblemTitleTxt = Utils.findRequiredViewAsType(source, R.id.hotproblem_title_txt, "field 'hotproblemTitleTxt'", TextView.class);
    target.hotproblemContentTxt = Utils.findRequiredViewAsType(source, R.id.hotproblem_content_txt, "field 'hotproblemContentTxt'", TextView.class);
    target.userImgShare = Utils.findRequiredViewAsType(source, R.id.user_img_share, "field 'userImgShare'", ImageView.class);
    target.userImgShareExpertV = Utils.findRequiredViewAsType(source, R.id.user_img_share_expert_v, "field 'userImgShareExpertV'", ImageView.class);
    target.userShareRecord = Utils.findRequiredViewAsType(source, R.id.user_share_record, "field 'userShareRecord'", TextView.class);
    target.expertImgShare = Utils.findRequiredViewAsType(source, R.id.expert_img_share, "field 'expertImgShare'", ImageView.class);
    target.expertShareRecord = Utils.findRequiredViewAsType(source, R.id.expert_share_record, "field 'expertShareRecord'", TextView.class);
    target.homeItemShareHeadLl = Utils.findRequiredViewAsType(source, R.id.home_item_share_head_ll, "field 'homeItemShareHeadLl'", LinearLayout.class);
    target.shareTitleTxt = Utils.findRequiredViewAsType(source, R.id.share_title_txt, "field 'shareTitleTxt'", TextView.class);
    target.toPeekBut = Utils.findRequiredViewAsType(source, R.id.to_peek_but, "field 'toPeekBut'", TextView.class);
    target.homeItemShareTitleRl = Utils.findRequiredViewAsType(source, R.id.home_item_share_title_rl, "field 'homeItemShareTitleRl'", RelativeLayout.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.number_txt, "field 'numberTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindInterLocutionProvider.FindInterLocutionHolder target = this.target;
    // Guards against releasing twice; the holder is read into a local first so its fields can
    // still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each clear only drops the holder's reference to a view, so their order does not matter.
    target.findHeadLine = null;
    target.hotproblemTitleTxt = null;
    target.hotproblemContentTxt = null;
    target.userImgShare = null;
    target.userImgShareExpertV = null;
    target.userShareRecord = null;
    target.expertImgShare = null;
    target.expertShareRecord = null;
    target.homeItemShareHeadLl = null;
    target.shareTitleTxt = null;
    target.toPeekBut = null;
    target.homeItemShareTitleRl = null;
    target.numberTxt = null;
  }
}
