/*
 * Finds the icon, title and time views of a live row by id and stores them in the fields of a
 * MyLiveBAdapter.ViewHolder; unbind sets them back to null. unbind works only once: it clears the
 * stored target first, so a second call throws.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class MyLiveBAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLiveBAdapter.ViewHolder target;

  @UiThread
  public MyLiveBAdapter$ViewHolder_ViewBinding(MyLiveBAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has the wrong class, with the field name in the
    // message.
    target.myLivebIcon = Utils.findRequiredViewAsType(source, R.id.my_liveb_icon, "field 'myLivebIcon'", ImageView.class);
    target.myLivebTitle = Utils.findRequiredViewAsType(source, R.id.my_liveb_title, "field 'myLivebTitle'", TextView.class);
    target.myLivebCount = Utils.findRequiredViewAsType(source, R.id.my_liveb_count, "field 'myLivebCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveBAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myLivebIcon = null;
    target.myLivebTitle = null;
    target.myLivebCount = null;
  }
}
