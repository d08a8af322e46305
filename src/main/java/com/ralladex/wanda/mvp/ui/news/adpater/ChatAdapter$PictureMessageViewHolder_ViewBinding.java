/*
 * Adds the image view of a ChatAdapter.PictureMessageViewHolder to the base message binding.
 * unbind clears it, then lets the base clear the shared fields.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ChatAdapter$PictureMessageViewHolder_ViewBinding extends ChatAdapter$MessageViewHolder_ViewBinding {
  private ChatAdapter.PictureMessageViewHolder target;

  @UiThread
  public ChatAdapter$PictureMessageViewHolder_ViewBinding(ChatAdapter.PictureMessageViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // The id must exist in the picture layouts and be an ImageView, or binding throws.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.PictureMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;

    super.unbind();
  }
}
