/*
 * Binds a ShareRecordAdapter.TextMessageViewHolder to its check button, content text, avatar and
 * time views, and releases them. Each lookup throws if the id is absent or the view has the wrong
 * type. unbind nulls the stored target first, so it works once and throws on any later call. Both
 * the send and receive text layouts must therefore hold all four ids.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ShareRecordAdapter$TextMessageViewHolder_ViewBinding implements Unbinder {
  private ShareRecordAdapter.TextMessageViewHolder target;

  @UiThread
  public ShareRecordAdapter$TextMessageViewHolder_ViewBinding(
      ShareRecordAdapter.TextMessageViewHolder target, View source) {
    this.target = target;

    // The holder constructor makes ibtText visible right after binding, so this lookup must
    // succeed first.
    target.ibtText = Utils.findRequiredViewAsType(source, R.id.ibt_text, "field 'ibtText'", ImageButton.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'imvIcon'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecordAdapter.TextMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtText = null;
    target.tvContent = null;
    target.imvIcon = null;
    target.tvTime = null;
  }
}
