/*
 * Attaches the content image, avatar and time views of a
 * FinishShareAdapter.PictureMessageViewHolder by resource id, and unbind later nulls those three
 * fields. A missing id makes the constructor throw, and calling unbind twice throws because target
 * is cleared first.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class FinishShareAdapter$PictureMessageViewHolder_ViewBinding implements Unbinder {
  private FinishShareAdapter.PictureMessageViewHolder target;

  @UiThread
  public FinishShareAdapter$PictureMessageViewHolder_ViewBinding(
      FinishShareAdapter.PictureMessageViewHolder target, View source) {
    this.target = target;

    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishShareAdapter.PictureMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at once instead of writing to
    // a detached holder.
    this.target = null;

    target.ivContent = null;
    target.ivIcon = null;
    target.tvTime = null;
  }
}
