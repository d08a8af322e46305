/*
 * Binds FindExpertActivity's two option panels, their labels, the divider and the header title by
 * resource id, and sends back-arrow clicks to onViewClicked(). Panel clicks are not bound here;
 * the activity sets those itself. unbind nulls the fields and detaches the back listener, and may
 * run only once.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

/**
 * 注解的activity
 */
public class FindExpertActivity_ViewBinding implements Unbinder {
  private FindExpertActivity target;

  private View viewAppHeadBack;

  @UiThread
  public FindExpertActivity_ViewBinding(FindExpertActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindExpertActivity_ViewBinding(final FindExpertActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the view is missing or of the wrong type.
    target.findProblemImg = Utils.findRequiredViewAsType(source, R.id.find_problem_img, "field 'findProblemImg'", LinearLayout.class);
    target.findProblemTxt = Utils.findRequiredViewAsType(source, R.id.find_problem_txt, "field 'findProblemTxt'", TextView.class);
    target.middleLine = Utils.findRequiredView(source, R.id.middle_line, "field 'middleLine'");
    target.findTypeImg = Utils.findRequiredViewAsType(source, R.id.find_type_img, "field 'findTypeImg'", LinearLayout.class);
    target.findTypeTxt = Utils.findRequiredViewAsType(source, R.id.find_type_txt, "field 'findTypeTxt'", TextView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    // The back arrow is looked up only for its click handler and is kept so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
    viewAppHeadBack = view;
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
    FindExpertActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findProblemImg = null;
    target.findProblemTxt = null;
    target.middleLine = null;
    target.findTypeImg = null;
    target.findTypeTxt = null;
    target.appHeadContent = null;

    // Clearing the listener drops the view's reference to the activity.
    viewAppHeadBack.setOnClickListener(null);
    viewAppHeadBack = null;
  }
}
