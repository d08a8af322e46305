/*
 * Binds the header row holder's single text view by id and clears it again. Unbind may run only
 * once, since a second call finds the target null and throws.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class PromptHeadProvider$PromptHeadViewHolder_ViewBinding
  implements Unbinder
{
  private PromptHeadProvider.PromptHeadViewHolder target;

  @UiThread
  public PromptHeadProvider$PromptHeadViewHolder_ViewBinding(PromptHeadProvider.PromptHeadViewHolder target, View source)
  {
    this.target = target;
    // A missing id or a view of the wrong type fails here with an exception.
    target.educationHeadTxt = Utils.findRequiredViewAsType(source, R.id.education_head_txt, "field 'educationHeadTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    PromptHeadProvider.PromptHeadViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Dropping the reference lets the header's view be released with its row.
    target.educationHeadTxt = null;
  }
}
