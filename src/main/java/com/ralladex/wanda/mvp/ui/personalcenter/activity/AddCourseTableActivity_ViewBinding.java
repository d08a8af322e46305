/*
 * Binds the views of an AddCourseTableActivity into its fields and wires up click handling, and
 * unbind undoes both. The constructor looks up each view by id under the given root and casts it
 * to the field's type. Clicks on the back icon and on the right-hand header text both go to the
 * single target method onViewClicked, which tells them apart by the view passed in. The two
 * clickable views are kept in fields so unbind can detach their listeners, and unbind may run only
 * once per binding.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AddCourseTableActivity_ViewBinding implements Unbinder {
  private AddCourseTableActivity target;

  private View headBackView;

  private View headRightView;

  @UiThread
  public AddCourseTableActivity_ViewBinding(AddCourseTableActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCourseTableActivity_ViewBinding(final AddCourseTableActivity target, View view) {
    this.target = target;

    View view2;
    // findRequiredView throws when the id is missing, and this description string names the field
    // and method in its message; castView then checks that the view is an ImageView.
    view2 = Utils.findRequiredView(view, R.id.app_head_back, "field 'appHeadBack' and method 'onViewClicked'");
    target.appHeadBack = Utils.castView(view2, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    headBackView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.appHeadContent = Utils.findRequiredViewAsType(view, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    view2 = Utils.findRequiredView(view, R.id.app_head_right_txt, "field 'appHeadRightTxt' and method 'onViewClicked'");
    target.appHeadRightTxt = Utils.castView(view2, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    headRightView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.currencyRecyFr = Utils.findRequiredViewAsType(view, R.id.currency_recy_fr, "field 'currencyRecyFr'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCourseTableActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.appHeadRightTxt = null;
    target.currencyRecyFr = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
    headRightView.setOnClickListener(null);
    headRightView = null;
  }
}
