/*
 * Binds the single title TextView of an ExpertCourseHeadProvider.ViewHolder to its field and
 * clears it again. The constructor finds the view by id in the row, and unbind sets the field back
 * to null.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ExpertCourseHeadProvider$ViewHolder_ViewBinding implements Unbinder {
  private ExpertCourseHeadProvider.ViewHolder target;

  @UiThread
  public ExpertCourseHeadProvider$ViewHolder_ViewBinding(ExpertCourseHeadProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field's name if item_expert_course_head has no TextView with this id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertCourseHeadProvider.ViewHolder target = this.target;
    // unbind can run only once; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
