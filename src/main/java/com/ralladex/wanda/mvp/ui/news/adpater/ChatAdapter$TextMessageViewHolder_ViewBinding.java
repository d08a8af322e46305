/*
 * Adds the content text view of a ChatAdapter.TextMessageViewHolder to the base message binding,
 * and clears it before the base fields on unbind.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ChatAdapter$TextMessageViewHolder_ViewBinding extends ChatAdapter$MessageViewHolder_ViewBinding {
  private ChatAdapter.TextMessageViewHolder target;

  @UiThread
  public ChatAdapter$TextMessageViewHolder_ViewBinding(ChatAdapter.TextMessageViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // This runs after the base constructor, so time, status and avatar are already set when this
    // lookup can throw.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.TextMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    super.unbind();
  }
}
