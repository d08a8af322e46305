/*
 * Finds the single expandable introduction text view in the row and stores it in the holder, then
 * nulls it on unbind. A second unbind throws, because the holder reference is already cleared.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.ExpandableTextView;

public class HomeExpertDataIntroduceProvider$ExpertDataIntroduceViewHolder_ViewBinding implements Unbinder {
  private HomeExpertDataIntroduceProvider.ExpertDataIntroduceViewHolder holder;

  @UiThread
  public HomeExpertDataIntroduceProvider$ExpertDataIntroduceViewHolder_ViewBinding(HomeExpertDataIntroduceProvider.ExpertDataIntroduceViewHolder holder,
      View view) {
    this.holder = holder;

    // Throws if the layout lacks this id or the view found is not an ExpandableTextView.
    holder.expertdataSelfIntroductionTxt = Utils.findRequiredViewAsType(view, R.id.expertdata_self_introduction_txt, "field 'expertdataSelfIntroductionTxt'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeExpertDataIntroduceProvider.ExpertDataIntroduceViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeated unbind hit the throw above.
    this.holder = null;

    holder.expertdataSelfIntroductionTxt = null;
  }
}
