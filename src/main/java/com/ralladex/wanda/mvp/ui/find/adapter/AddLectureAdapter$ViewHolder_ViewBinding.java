/*
 * Generated ButterKnife binding for AddLectureAdapter.ViewHolder: the constructor looks up the
 * published_issues_img view in the row and stores it in the holder's helpGreenHandTfollow field,
 * and unbind clears that field.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AddLectureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddLectureAdapter.ViewHolder target;

  @UiThread
  public AddLectureAdapter$ViewHolder_ViewBinding(AddLectureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.helpGreenHandTfollow = Utils.findRequiredViewAsType(source, R.id.published_issues_img, "field 'helpGreenHandTfollow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLectureAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpGreenHandTfollow = null;
  }
}
