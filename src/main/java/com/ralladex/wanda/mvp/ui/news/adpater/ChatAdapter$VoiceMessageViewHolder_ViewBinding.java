/*
 * Adds the voice icon, the tappable content frame and the duration label of a
 * ChatAdapter.VoiceMessageViewHolder to the base message binding. unbind clears these three, then
 * the base fields.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ChatAdapter$VoiceMessageViewHolder_ViewBinding extends ChatAdapter$MessageViewHolder_ViewBinding {
  private ChatAdapter.VoiceMessageViewHolder target;

  @UiThread
  public ChatAdapter$VoiceMessageViewHolder_ViewBinding(ChatAdapter.VoiceMessageViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    // Typed as FrameLayout because the holder resizes this frame by voice duration and takes taps
    // on it.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.VoiceMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw before any field is touched.
    this.target = null;

    target.ivVoice = null;
    target.flContent = null;
    target.tvDuration = null;

    super.unbind();
  }
}
