/*
 * ButterKnife binding for LectureSignUpActivity: the constructor finds the header back button, the
 * title text and the recycler view under the given root and assigns them to the activity's fields,
 * and unbind clears them again. The one-argument constructor uses the window's decor view as the
 * root.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class LectureSignUpActivity_ViewBinding implements Unbinder {
  private LectureSignUpActivity target;

  @UiThread
  public LectureSignUpActivity_ViewBinding(LectureSignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureSignUpActivity_ViewBinding(LectureSignUpActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.currencyRecyclerAc = Utils.findRequiredViewAsType(source, R.id.currency_recy_fr, "field 'currencyRecyclerAc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureSignUpActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadBack = null;
    target.appHeadContent = null;
    target.currencyRecyclerAc = null;
  }
}
