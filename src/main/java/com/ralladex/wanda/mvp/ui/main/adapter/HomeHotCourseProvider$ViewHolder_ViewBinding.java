/*
 * Binds the image, title and price views of a hot course row to the fields of
 * HomeHotCourseProvider.ViewHolder, and clears them on unbind. Each lookup throws if the row
 * layout lacks the id or the view has another type. The price view is found by the id
 * tv_price__one. A second unbind throws IllegalStateException because the target is cleared first.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeHotCourseProvider$ViewHolder_ViewBinding implements Unbinder {
  private HomeHotCourseProvider.ViewHolder target;

  @UiThread
  public HomeHotCourseProvider$ViewHolder_ViewBinding(HomeHotCourseProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIconOne = Utils.findRequiredViewAsType(source, R.id.iv_icon_one, "field 'ivIconOne'", ImageView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_price__one, "field 'tvPriceOne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotCourseProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIconOne = null;
    target.tvTitleOne = null;
    target.tvPriceOne = null;
  }
}
