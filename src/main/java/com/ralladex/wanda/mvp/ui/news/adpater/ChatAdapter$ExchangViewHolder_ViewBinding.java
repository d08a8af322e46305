/*
 * Binds the agree and reject buttons and the content text of a ChatAdapter.ExchangViewHolder on
 * top of the base message binding, and clears them again on unbind.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ChatAdapter$ExchangViewHolder_ViewBinding extends ChatAdapter$MessageViewHolder_ViewBinding {
  private ChatAdapter.ExchangViewHolder target;

  @UiThread
  public ChatAdapter$ExchangViewHolder_ViewBinding(ChatAdapter.ExchangViewHolder target,
      View source) {
    // The base binding runs first and fills the time, status and avatar fields that every message
    // holder shares.
    super(target, source);
    this.target = target;

    target.btnExchangAgree = Utils.findRequiredViewAsType(source, R.id.btn_exchang_agree, "field 'btnExchangAgree'", Button.class);
    target.btnExchangReject = Utils.findRequiredViewAsType(source, R.id.btn_exchang_reject, "field 'btnExchangReject'", Button.class);
    target.tvExchangContent = Utils.findRequiredViewAsType(source, R.id.tv_exchang_content, "field 'tvExchangContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.ExchangViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnExchangAgree = null;
    target.btnExchangReject = null;
    target.tvExchangContent = null;

    // This class clears its own fields before calling the base unbind. Each binding level keeps
    // its own target, so each level checks for a repeated unbind on its own.
    super.unbind();
  }
}
