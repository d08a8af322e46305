/*
 * Connects the five @BindView fields of ModifyCityListActivity to their views and clears them in
 * unbind. The one-argument constructor searches the window's decor view. Each lookup throws if its
 * id is missing or the view has another type, so the layout must contain all of them.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class ModifyCityListActivity_ViewBinding implements Unbinder {
  private ModifyCityListActivity target;

  @UiThread
  public ModifyCityListActivity_ViewBinding(ModifyCityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyCityListActivity_ViewBinding(ModifyCityListActivity target, View source) {
    this.target = target;

    // Direct assignment means these fields must stay non-private in the activity.
    target.citylistRecycler = Utils.findRequiredViewAsType(source, R.id.citylist_recycler, "field 'citylistRecycler'", RecyclerView.class);
    target.citylistIndexbar = Utils.findRequiredViewAsType(source, R.id.citylist_indexbar, "field 'citylistIndexbar'", IndexBar.class);
    target.citylistTvsidebarhint = Utils.findRequiredViewAsType(source, R.id.citylist_tvsidebarhint, "field 'citylistTvsidebarhint'", TextView.class);
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyCityListActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds none of its views, so a late callback touching them would meet
    // null.
    target.citylistRecycler = null;
    target.citylistIndexbar = null;
    target.citylistTvsidebarhint = null;
    target.appHeadBack = null;
    target.appHeadContent = null;
  }
}
