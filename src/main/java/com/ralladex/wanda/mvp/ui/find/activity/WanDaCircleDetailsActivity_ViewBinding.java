/*
 * ButterKnife binding for WanDaCircleDetailsActivity: the constructor finds the title, recycler,
 * swipe layout, circle back button, top bar, default back button and add button under the given
 * root and stores them in the activity, and unbind clears the same seven fields. The
 * single-argument constructor roots the lookup at the window's decor view, so the activity's
 * content view has to be in place by then.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class WanDaCircleDetailsActivity_ViewBinding implements Unbinder {
  private WanDaCircleDetailsActivity target;

  @UiThread
  public WanDaCircleDetailsActivity_ViewBinding(WanDaCircleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WanDaCircleDetailsActivity_ViewBinding(WanDaCircleDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.wandaCircleRecycler = Utils.findRequiredViewAsType(source, R.id.wanda_circle_recycler, "field 'wandaCircleRecycler'", RecyclerView.class);
    target.wandaCircleSwip = Utils.findRequiredViewAsType(source, R.id.wanda_circle_swip, "field 'wandaCircleSwip'", SwipeRefreshLayout.class);
    target.circleHeadBack = Utils.findRequiredViewAsType(source, R.id.circle_head_back, "field 'circleHeadBack'", ImageView.class);
    target.wandaCircleHeadRl = Utils.findRequiredViewAsType(source, R.id.wanda_circle_head_rl, "field 'wandaCircleHeadRl'", RelativeLayout.class);
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.addCircleItem = Utils.findRequiredViewAsType(source, R.id.add_circle_item, "field 'addCircleItem'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WanDaCircleDetailsActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so later use of them must
    // expect null.
    target.appHeadContent = null;
    target.wandaCircleRecycler = null;
    target.wandaCircleSwip = null;
    target.circleHeadBack = null;
    target.wandaCircleHeadRl = null;
    target.appHeadBack = null;
    target.addCircleItem = null;
  }
}
