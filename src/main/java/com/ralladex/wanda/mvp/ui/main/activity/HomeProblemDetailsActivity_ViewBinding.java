/*
 * Finds the eight annotated views of HomeProblemDetailsActivity in a root view by id and assigns
 * them to its fields, then clears them on unbind. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HomeProblemDetailsActivity_ViewBinding implements Unbinder {
  private HomeProblemDetailsActivity target;

  @UiThread
  public HomeProblemDetailsActivity_ViewBinding(HomeProblemDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeProblemDetailsActivity_ViewBinding(HomeProblemDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the description
    // names the field in that error.
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadShare = Utils.findRequiredViewAsType(source, R.id.app_head_share, "field 'appHeadShare'", ImageView.class);
    target.problemDetailsHeadRecy = Utils.findRequiredViewAsType(source, R.id.problem_details_head_recy, "field 'problemDetailsHeadRecy'", RecyclerView.class);
    target.problemDetailsHeadTab = Utils.findRequiredViewAsType(source, R.id.problem_details_head_tab, "field 'problemDetailsHeadTab'", TabLayout.class);
    target.problemDetailsHeadPager = Utils.findRequiredViewAsType(source, R.id.problem_details_head_pager, "field 'problemDetailsHeadPager'", ViewPager.class);
    target.problemdetailsSwip = Utils.findRequiredViewAsType(source, R.id.problemdetails_swip, "field 'problemdetailsSwip'", SwipeRefreshLayout.class);
    target.problemAppbar = Utils.findRequiredViewAsType(source, R.id.problem_appbar, "field 'problemAppbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProblemDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.appHeadShare = null;
    target.problemDetailsHeadRecy = null;
    target.problemDetailsHeadTab = null;
    target.problemDetailsHeadPager = null;
    target.problemdetailsSwip = null;
    target.problemAppbar = null;
  }
}
