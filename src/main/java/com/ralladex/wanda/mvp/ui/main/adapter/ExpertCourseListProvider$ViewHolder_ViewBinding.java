/*
 * Connects the five views of an expert course row to the matching fields of
 * ExpertCourseListProvider.ViewHolder, and releases them again. The constructor looks up each view
 * by id inside the given row view and casts it to the field's type. unbind clears the holder
 * reference first and then every field.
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

public class ExpertCourseListProvider$ViewHolder_ViewBinding implements Unbinder {
  private ExpertCourseListProvider.ViewHolder target;

  @UiThread
  public ExpertCourseListProvider$ViewHolder_ViewBinding(ExpertCourseListProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view has another type. The
    // quoted field name goes into that error message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertCourseListProvider.ViewHolder target = this.target;
    // A second unbind call finds the reference already null and throws, so the fields are never
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvEvaluate = null;
    target.tvNumber = null;
  }
}
