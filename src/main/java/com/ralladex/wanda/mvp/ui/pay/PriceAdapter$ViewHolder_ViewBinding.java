/*
 * Binds a PriceAdapter.ViewHolder to its row layout. The constructor looks up the three child
 * views by id and stores them on the holder, and unbind clears those fields again so the holder
 * stops referencing the row's views.
 */
package com.ralladex.wanda.mvp.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class PriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PriceAdapter.ViewHolder target;

  @UiThread
  public PriceAdapter$ViewHolder_ViewBinding(PriceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view has a different type.
    target.priceItem = Utils.findRequiredViewAsType(source, R.id.price_item, "field 'priceItem'", TextView.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.priceRl = Utils.findRequiredViewAsType(source, R.id.price_rl, "field 'priceRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceAdapter.ViewHolder target = this.target;
    // Because the first unbind nulls target, a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceItem = null;
    target.priceEdit = null;
    target.priceRl = null;
  }
}
