/*
 * Extends the chat voice-item binding with the share screen's check button. The superclass
 * constructor binds its own fields before this class looks up ibt_voice. unbind clears ibtVoice,
 * then delegates to the superclass unbind. The local target is nulled first, so a repeated unbind
 * throws here.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ShareRecordAdapter$VoiceMessageViewHolder_ViewBinding extends ChatAdapter$VoiceMessageViewHolder_ViewBinding {
  private ShareRecordAdapter.VoiceMessageViewHolder target;

  @UiThread
  public ShareRecordAdapter$VoiceMessageViewHolder_ViewBinding(
      ShareRecordAdapter.VoiceMessageViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.ibtVoice = Utils.findRequiredViewAsType(source, R.id.ibt_voice, "field 'ibtVoice'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ShareRecordAdapter.VoiceMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtVoice = null;

    super.unbind();
  }
}
