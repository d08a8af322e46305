/*
 * Connects the views of a row to the fields of SelectExpertListAdapter.ViewHolder and releases
 * them later. ButterKnife.bind in the holder's constructor finds this class by name and runs its
 * constructor on the row view. unbind reverses every assignment. The class sits in the same
 * package, which lets it write the holder's package-private fields.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class SelectExpertListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null afterwards marks the binding as
   * cleared.
   */
  private SelectExpertListAdapter.ViewHolder holder;

  @UiThread
  public SelectExpertListAdapter$ViewHolder_ViewBinding(SelectExpertListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup searches source for the id and casts the view. A missing or mistyped view throws
    // IllegalStateException naming the quoted field, so the layout and the fields must match.
    holder.selectExpertFans = Utils.findRequiredViewAsType(source, R.id.select_expert_fans, "field 'selectExpertFans'", TextDrawable.class);
    holder.selectExpertIcon = Utils.findRequiredViewAsType(source, R.id.select_expert_icon, "field 'selectExpertIcon'", ImageView.class);
    holder.selectExpertName = Utils.findRequiredViewAsType(source, R.id.select_expert_name, "field 'selectExpertName'", TextView.class);
    holder.selectExpertSex = Utils.findRequiredViewAsType(source, R.id.select_expert_sex, "field 'selectExpertSex'", ImageView.class);
    holder.selectExpertRl = Utils.findRequiredViewAsType(source, R.id.select_expert_rl, "field 'selectExpertRl'", RelativeLayout.class);
    holder.selectExpertSynopsis = Utils.findRequiredViewAsType(source, R.id.select_expert_synopsis, "field 'selectExpertSynopsis'", TextView.class);
    holder.selectExpertV = Utils.findRequiredViewAsType(source, R.id.select_expert_v, "field 'selectExpertV'", ImageView.class);
    // Kept as a plain View, so no cast is needed.
    holder.selectExpertLine = Utils.findRequiredView(source, R.id.select_expert_line, "field 'selectExpertLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectExpertListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second call fails at the check above instead of nulling the
    // fields again.
    this.holder = null;

    holder.selectExpertFans = null;
    holder.selectExpertIcon = null;
    holder.selectExpertName = null;
    holder.selectExpertSex = null;
    holder.selectExpertRl = null;
    holder.selectExpertSynopsis = null;
    holder.selectExpertV = null;
    holder.selectExpertLine = null;
  }
}
