/*
 * Fills the three view fields of MyReleaseLectureAdapter.ViewHolder from one inflated row and
 * nulls them on unbind, which can run only once per binding.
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

public class MyReleaseLectureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyReleaseLectureAdapter.ViewHolder target;

  @UiThread
  public MyReleaseLectureAdapter$ViewHolder_ViewBinding(MyReleaseLectureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout with the named view class, or the lookup throws
    // IllegalStateException naming the field.
    target.userLetureImg = Utils.findRequiredViewAsType(source, R.id.user_leture_img, "field 'userLetureImg'", ImageView.class);
    target.userParticipateTxt = Utils.findRequiredViewAsType(source, R.id.user_participate_txt, "field 'userParticipateTxt'", TextView.class);
    target.myParticipateLectureTime = Utils.findRequiredViewAsType(source, R.id.my_participate_lecture_time, "field 'myParticipateLectureTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseLectureAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userLetureImg = null;
    target.userParticipateTxt = null;
    target.myParticipateLectureTime = null;
  }
}
