/*
 * Binds the image-grid RecyclerView of the image row to its holder field and releases it on
 * unbind. A missing or wrongly typed id makes the constructor throw.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomePublishedIssuesImgProvider$PublishedIssuesImg_ViewBinding implements Unbinder {
  private HomePublishedIssuesImgProvider.PublishedIssuesImg target;

  @UiThread
  public HomePublishedIssuesImgProvider$PublishedIssuesImg_ViewBinding(HomePublishedIssuesImgProvider.PublishedIssuesImg target,
      View source) {
    this.target = target;

    target.publishedIssuesImgRecy = Utils.findRequiredViewAsType(source, R.id.published_issues_img_recy, "field 'publishedIssuesImgRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePublishedIssuesImgProvider.PublishedIssuesImg target = this.target;
    // Reaching this line with a null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field below, so any later unbind call fails at the check above.
    this.target = null;

    target.publishedIssuesImgRecy = null;
  }
}
