/*
 * Connects the bottom holder's price EditText field to set_price_edit in an inflated row, and
 * releases it on unbind. A second unbind throws IllegalStateException because the stored holder is
 * nulled on the first call.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomePublishedIssuesBotProvider$PublishedIssuesBotViewHolder_ViewBinding implements Unbinder {
  private HomePublishedIssuesBotProvider.PublishedIssuesBotViewHolder target;

  @UiThread
  public HomePublishedIssuesBotProvider$PublishedIssuesBotViewHolder_ViewBinding(HomePublishedIssuesBotProvider.PublishedIssuesBotViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no set_price_edit view or if that view is not an EditText.
    target.setPriceEdit = Utils.findRequiredViewAsType(source, R.id.set_price_edit, "field 'setPriceEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePublishedIssuesBotProvider.PublishedIssuesBotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setPriceEdit = null;
  }
}
