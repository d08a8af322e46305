/*
 * Looks up the top line, player image and title views inside a CourseCollectionAdapter item and
 * stores them in its ViewHolder. Unbind drops all three references again.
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

public class CourseCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseCollectionAdapter.ViewHolder holder;

  @UiThread
  public CourseCollectionAdapter$ViewHolder_ViewBinding(CourseCollectionAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    // The top line is looked up as a plain View, since the adapter only changes its visibility.
    target.courseItemTopLine = Utils.findRequiredView(source, R.id.course_item_top_line, "field 'courseItemTopLine'");
    target.coursePlayerImg = Utils.findRequiredViewAsType(source, R.id.course_player_img, "field 'coursePlayerImg'", ImageView.class);
    target.courseCollectionTitleTxt = Utils.findRequiredViewAsType(source, R.id.course_collection_title_txt, "field 'courseCollectionTitleTxt'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CourseCollectionAdapter.ViewHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling holder before the fields makes any later unbind call throw IllegalStateException.
    holder = null;

    target.courseItemTopLine = null;
    target.coursePlayerImg = null;
    target.courseCollectionTitleTxt = null;
  }
}
