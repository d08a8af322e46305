/*
 * Binds HotAllProblemActivity's views. The constructor looks up the tab layout, the pager and the
 * header title by id in the given root, stores them in the activity's fields, and routes
 * back-button clicks to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class HotAllProblemActivity_ViewBinding implements Unbinder {
  private HotAllProblemActivity target;

  private View appHeadBackView;

  @UiThread
  public HotAllProblemActivity_ViewBinding(HotAllProblemActivity target) {
    // With no root given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotAllProblemActivity_ViewBinding(final HotAllProblemActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or has another type; the quoted
    // text names the field in that error.
    target.allFieldTablayout = Utils.findRequiredViewAsType(source, R.id.all_field_tablayout, "field 'allFieldTablayout'", TabLayout.class);
    target.allPeoblemPager = Utils.findRequiredViewAsType(source, R.id.all_peoblem_pager, "field 'allPeoblemPager'", ViewPager.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener.
    appHeadBackView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotAllProblemActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allFieldTablayout = null;
    target.allPeoblemPager = null;
    target.appHeadContent = null;

    appHeadBackView.setOnClickListener(null);
    appHeadBackView = null;
  }
}
