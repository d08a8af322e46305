/*
 * Binds HomePublishedIssuesActivity's three views and its back button through ButterKnife, and
 * clears them in unbind. The back button gets a debouncing listener that calls onViewClicked.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomePublishedIssuesActivity_ViewBinding implements Unbinder {
  private HomePublishedIssuesActivity target;

  private View appHeadBackView;

  @UiThread
  public HomePublishedIssuesActivity_ViewBinding(HomePublishedIssuesActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePublishedIssuesActivity_ViewBinding(final HomePublishedIssuesActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes findRequiredViewAsType fail, naming this field in the
    // error.
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.publishedIssuesRecyclerview = Utils.findRequiredViewAsType(source, R.id.published_issues_recyclerview, "field 'publishedIssuesRecyclerview'", RecyclerView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
    appHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    HomePublishedIssuesActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadRightTxt = null;
    target.publishedIssuesRecyclerview = null;
    target.appHeadContent = null;

    // Removing the listener drops the view's reference to the activity.
    appHeadBackView.setOnClickListener(null);
    appHeadBackView = null;
  }
}
