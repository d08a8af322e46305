/*
 * Binds CourseWatchActivity's player, comment button and comment list fields to their views by id,
 * requiring each view to exist with the expected type, and clears the fields again on unbind.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class CourseWatchActivity_ViewBinding implements Unbinder {
  private CourseWatchActivity target;

  @UiThread
  public CourseWatchActivity_ViewBinding(CourseWatchActivity target) {
    // The one-argument form looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseWatchActivity_ViewBinding(CourseWatchActivity target, View source) {
    this.target = target;

    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'detailPlayer'", CourseVideoPlayer.class);
    target.commentTd = Utils.findRequiredViewAsType(source, R.id.comment_td, "field 'commentTd'", TextDrawable.class);
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseWatchActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.commentTd = null;
    target.commentRv = null;
  }
}
