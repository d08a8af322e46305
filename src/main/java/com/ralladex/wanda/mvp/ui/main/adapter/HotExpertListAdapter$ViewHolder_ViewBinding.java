/*
 * Connects a HotExpertListAdapter.ViewHolder to its row view. The constructor finds the expert
 * image, the name text and the domain text by id and assigns them to the holder, and unbind
 * releases them.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HotExpertListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotExpertListAdapter.ViewHolder target;

  @UiThread
  public HotExpertListAdapter$ViewHolder_ViewBinding(HotExpertListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the view or the view is not of the requested
    // class, so a layout mismatch shows up as soon as the holder is created.
    target.hotExpertImg = Utils.findRequiredViewAsType(source, R.id.hot_expert_img, "field 'hotExpertImg'", ImageView.class);
    target.hotExpertIntroduceTxt = Utils.findRequiredViewAsType(source, R.id.hot_expert_introduce_txt, "field 'hotExpertIntroduceTxt'", TextView.class);
    target.hotExpertTypeTxt = Utils.findRequiredViewAsType(source, R.id.hot_expert_type_txt, "field 'hotExpertTypeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotExpertListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotExpertImg = null;
    target.hotExpertIntroduceTxt = null;
    target.hotExpertTypeTxt = null;
  }
}
