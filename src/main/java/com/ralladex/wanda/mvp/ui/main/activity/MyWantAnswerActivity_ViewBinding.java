/*
 * Binds MyWantAnswerActivity's right-hand header text and list by id into the activity's fields
 * and routes back-button clicks to onViewClicked. unbind clears all of these and may run only
 * once.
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

public class MyWantAnswerActivity_ViewBinding implements Unbinder {
  private MyWantAnswerActivity target;

  private View appHeadBackView;

  @UiThread
  public MyWantAnswerActivity_ViewBinding(MyWantAnswerActivity target) {
    // With no root given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWantAnswerActivity_ViewBinding(final MyWantAnswerActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is missing or has another type; the quoted text
    // names the field.
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.publishedIssuesRecyclerview = Utils.findRequiredViewAsType(source, R.id.published_issues_recyclerview, "field 'publishedIssuesRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener.
    appHeadBackView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap
    // finishes the screen once.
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
    MyWantAnswerActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadRightTxt = null;
    target.publishedIssuesRecyclerview = null;

    appHeadBackView.setOnClickListener(null);
    appHeadBackView = null;
  }
}
