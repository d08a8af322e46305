/*
 * Attaches the five views of a FindCircleViewHolder by id when built and sets them back to null in
 * unbind(). Those views are the circle image, name, introduction, button and member count. Each
 * lookup requires the view to exist with the stated type. Because target is cleared before the
 * fields, unbind() can run only once; a second call throws IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class FindCircleProvider$FindCircleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until the first unbind().
   */
  private FindCircleProvider.FindCircleViewHolder target;

  @UiThread
  public FindCircleProvider$FindCircleViewHolder_ViewBinding(FindCircleProvider.FindCircleViewHolder target,
      View source) {
    this.target = target;

    target.myCircleImg = Utils.findRequiredViewAsType(source, R.id.my_circle_img, "field 'myCircleImg'", ImageView.class);
    target.myCircleNameTxt = Utils.findRequiredViewAsType(source, R.id.my_circle_name_txt, "field 'myCircleNameTxt'", TextView.class);
    target.myCircleIntroduceTxt = Utils.findRequiredViewAsType(source, R.id.my_circle_introduce_txt, "field 'myCircleIntroduceTxt'", TextView.class);
    target.goCircleBut = Utils.findRequiredViewAsType(source, R.id.go_circle_but, "field 'goCircleBut'", Button.class);
    target.myCircleNumberTxt = Utils.findRequiredViewAsType(source, R.id.my_circle_number_txt, "field 'myCircleNumberTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindCircleProvider.FindCircleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the bindings as cleared for any later unbind() call.
    this.target = null;

    target.myCircleImg = null;
    target.myCircleNameTxt = null;
    target.myCircleIntroduceTxt = null;
    target.goCircleBut = null;
    target.myCircleNumberTxt = null;
  }
}
