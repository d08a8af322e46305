/*
 * Wires the seven views of a share_msg_item row into ShareMsgProvider.ShareMsgViewHolder and
 * releases them on unbind. ButterKnife.bind in the holder's constructor finds this class by name
 * and runs its constructor with the row view. A lookup that finds no view, or a view of the wrong
 * type, throws IllegalStateException naming the quoted field.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class ShareMsgProvider$ShareMsgViewHolder_ViewBinding implements Unbinder {
  private ShareMsgProvider.ShareMsgViewHolder holder;

  @UiThread
  public ShareMsgProvider$ShareMsgViewHolder_ViewBinding(ShareMsgProvider.ShareMsgViewHolder holder,
      View source) {
    this.holder = holder;

    holder.userImgShare = Utils.findRequiredViewAsType(source, R.id.user_img_share, "field 'userImgShare'", ImageView.class);
    holder.userShareRecord = Utils.findRequiredViewAsType(source, R.id.user_share_record, "field 'userShareRecord'", TextView.class);
    holder.toPeekPriceTxt = Utils.findRequiredViewAsType(source, R.id.to_peek_price_txt, "field 'toPeekPriceTxt'", TextView.class);
    holder.toPeekTxt = Utils.findRequiredViewAsType(source, R.id.to_peek_txt, "field 'toPeekTxt'", TextView.class);
    // The two TextDrawable fields are cast to the app's own widget class, so the layout must use
    // that class for these ids.
    holder.toPeekNumTxt = Utils.findRequiredViewAsType(source, R.id.to_peek_num_txt, "field 'toPeekNumTxt'", TextDrawable.class);
    // Stays a plain View, so the lookup needs no cast.
    holder.centerLine = Utils.findRequiredView(source, R.id.center_line, "field 'centerLine'");
    holder.shareNumTxt = Utils.findRequiredViewAsType(source, R.id.share_num_txt, "field 'shareNumTxt'", TextDrawable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMsgProvider.ShareMsgViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.holder = null;

    holder.userImgShare = null;
    holder.userShareRecord = null;
    holder.toPeekPriceTxt = null;
    holder.toPeekTxt = null;
    holder.toPeekNumTxt = null;
    holder.centerLine = null;
    holder.shareNumTxt = null;
  }
}
