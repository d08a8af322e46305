/*
 * Finds the two radio buttons, the fragment container and the header views of MyAuthActivity by id
 * under a root view and stores them in its fields. unbind nulls those fields.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class MyAuthActivity_ViewBinding implements Unbinder {
  private MyAuthActivity target;

  @UiThread
  public MyAuthActivity_ViewBinding(MyAuthActivity target) {
    // This constructor delegates to the two-argument one, using the window's decor view as the
    // search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAuthActivity_ViewBinding(MyAuthActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a RadioButton, and the quoted field
    // name appears in the error.
    target.relevantExpertTxt = Utils.findRequiredViewAsType(source, R.id.relevant_expert_txt, "field 'relevantExpertTxt'", RadioButton.class);
    target.relevantGreenHandTxt = Utils.findRequiredViewAsType(source, R.id.relevant_green_hand_txt, "field 'relevantGreenHandTxt'", RadioButton.class);
    target.expertOrProblem = Utils.findRequiredViewAsType(source, R.id.expert_or_problem, "field 'expertOrProblem'", FrameLayout.class);
    target.appHeadBack = Utils.findRequiredViewAsType(source, R.id.app_head_back, "field 'appHeadBack'", ImageView.class);
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuthActivity target = this.target;
    // A repeated unbind fails here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relevantExpertTxt = null;
    target.relevantGreenHandTxt = null;
    target.expertOrProblem = null;
    target.appHeadBack = null;
    target.appHeadContent = null;
  }
}
