/*
 * Binds ContactsAreaAdapter.ViewHolder to its item view. The constructor finds the single TextView
 * by id and stores it in the holder, failing at once if it is absent or not a TextView, and unbind
 * clears it again. A second unbind throws, since the first one sets target to null.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ContactsAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactsAreaAdapter.ViewHolder target;

  @UiThread
  public ContactsAreaAdapter$ViewHolder_ViewBinding(ContactsAreaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCourseClassifyThree = Utils.findRequiredViewAsType(source, R.id.tv_course_classify_three, "field 'tvCourseClassifyThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAreaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseClassifyThree = null;
  }
}
