/*
 * Binds the icon and text views of one FieldListAdapter row into its ViewHolder fields, finding
 * them under the row view passed in, and clears them in unbind. There are no click listeners to
 * remove here, and unbind throws if it is called twice.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class FieldListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FieldListAdapter.ViewHolder target;

  @UiThread
  public FieldListAdapter$ViewHolder_ViewBinding(FieldListAdapter.ViewHolder target, View view) {
    this.target = target;

    target.fieldImg = Utils.findRequiredViewAsType(view, R.id.field_img, "field 'fieldImg'", ImageView.class);
    target.fieldTxt = Utils.findRequiredViewAsType(view, R.id.field_txt, "field 'fieldTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FieldListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldImg = null;
    target.fieldTxt = null;
  }
}
