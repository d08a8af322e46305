/*
 * Connects a PublishedIssuesImgAdapter.ViewHolder to its tile view. The constructor looks up the
 * picture and the delete icon by id and assigns them to the holder, and unbind sets both to null.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class PublishedIssuesImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublishedIssuesImgAdapter.ViewHolder target;

  @UiThread
  public PublishedIssuesImgAdapter$ViewHolder_ViewBinding(PublishedIssuesImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.publishedIssuesImg = Utils.findRequiredViewAsType(source, R.id.published_issues_img, "field 'publishedIssuesImg'", ImageView.class);
    target.publishedDeleteImg = Utils.findRequiredViewAsType(source, R.id.published_delete_img, "field 'publishedDeleteImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedIssuesImgAdapter.ViewHolder target = this.target;
    // The null check makes unbind a one-time call, and a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishedIssuesImg = null;
    target.publishedDeleteImg = null;
  }
}
