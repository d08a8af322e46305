/*
 * Wires the four view fields of MyLectureAdapter.ViewHolder to the views of one inflated lecture
 * row and clears them again on unbind. The constructor looks up each id under the given source
 * view. A binding can be unbound only once.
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

public class MyLectureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLectureAdapter.ViewHolder target;

  @UiThread
  public MyLectureAdapter$ViewHolder_ViewBinding(MyLectureAdapter.ViewHolder target,
      View source) {
    // The target is kept so unbind can later null the same holder's fields. A null target marks
    // the binding as already cleared.
    this.target = target;

    // Each lookup is required. If the id is missing from the source view, or its view is not of
    // the named class, the call throws IllegalStateException naming the field, so the row layout
    // must contain all four ids.
    target.myLectureImg = Utils.findRequiredViewAsType(source, R.id.my_lecture_img, "field 'myLectureImg'", ImageView.class);
    target.myLectureNameTxt = Utils.findRequiredViewAsType(source, R.id.my_lecture_name_txt, "field 'myLectureNameTxt'", TextView.class);
    target.getMyLectureContentTxt = Utils.findRequiredViewAsType(source, R.id.my_lecture_content_txt, "field 'getMyLectureContentTxt'", TextView.class);
    target.myLectureNumberTxt = Utils.findRequiredViewAsType(source, R.id.my_lecture_number_txt, "field 'myLectureNumberTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLectureAdapter.ViewHolder target = this.target;
    // Because target was set to null on the first call, a second unbind throws here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myLectureImg = null;
    target.myLectureNameTxt = null;
    target.getMyLectureContentTxt = null;
    target.myLectureNumberTxt = null;
  }
}
