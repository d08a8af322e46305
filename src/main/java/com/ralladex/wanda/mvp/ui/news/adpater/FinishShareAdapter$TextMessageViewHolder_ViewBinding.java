/*
 * Wires the content text, avatar and time views of a FinishShareAdapter.TextMessageViewHolder from
 * a row view, and unbind nulls them again. The same holder class serves both the send and the
 * receive text layouts, so both layouts must define these three ids.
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

public class FinishShareAdapter$TextMessageViewHolder_ViewBinding implements Unbinder {
  private FinishShareAdapter.TextMessageViewHolder target;

  @UiThread
  public FinishShareAdapter$TextMessageViewHolder_ViewBinding(
      FinishShareAdapter.TextMessageViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // iv_icon and tv_time are the same ids the picture and voice holders bind.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishShareAdapter.TextMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivIcon = null;
    target.tvTime = null;
  }
}
