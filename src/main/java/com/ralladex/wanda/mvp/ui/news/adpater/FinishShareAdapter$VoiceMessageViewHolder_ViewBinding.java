/*
 * Binds the avatar, voice icon, tappable content frame, duration text and time view of a
 * FinishShareAdapter.VoiceMessageViewHolder, then clears them in unbind. Each lookup is by
 * resource id inside the inflated row and casts to the field's type. It throws when an id is
 * absent or belongs to another view class, so the send and receive voice layouts both need all
 * five views.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class FinishShareAdapter$VoiceMessageViewHolder_ViewBinding implements Unbinder {
  private FinishShareAdapter.VoiceMessageViewHolder target;

  @UiThread
  public FinishShareAdapter$VoiceMessageViewHolder_ViewBinding(
      FinishShareAdapter.VoiceMessageViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    // fl_content must be a FrameLayout, since the holder resizes it and uses it as the click
    // target.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishShareAdapter.VoiceMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivVoice = null;
    target.flContent = null;
    target.tvDuration = null;
    target.tvTime = null;
  }
}
