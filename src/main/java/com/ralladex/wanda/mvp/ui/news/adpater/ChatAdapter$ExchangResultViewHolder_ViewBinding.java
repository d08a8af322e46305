/*
 * Fills the one view field of a ChatAdapter.ExchangResultViewHolder from its item view and clears
 * it on unbind. The binding holds its target only until then.
 */
package com.ralladex.wanda.mvp.ui.news.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ChatAdapter$ExchangResultViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ExchangResultViewHolder target;

  @UiThread
  public ChatAdapter$ExchangResultViewHolder_ViewBinding(ChatAdapter.ExchangResultViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.tvExchangContent = Utils.findRequiredViewAsType(source, R.id.tv_exchang_content, "field 'tvExchangContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ExchangResultViewHolder target = this.target;
    // unbind works once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExchangContent = null;
  }
}
