/*
 * Base binding for ChatAdapter.MessageViewHolder: it finds the time, status and avatar views by id
 * in the item view, and unbind nulls them once. The picture, text, voice and exchange bindings
 * call this constructor first and this unbind last.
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

public class ChatAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.MessageViewHolder target;

  @UiThread
  public ChatAdapter$MessageViewHolder_ViewBinding(ChatAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStates'", TextView.class);
    target.imvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'imvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.MessageViewHolder target = this.target;
    // A repeated unbind throws instead of clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStates = null;
    target.imvIcon = null;
  }
}
