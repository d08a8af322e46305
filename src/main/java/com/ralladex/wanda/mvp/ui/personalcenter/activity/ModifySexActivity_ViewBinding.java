/*
 * Binds ModifySexActivity's seven view fields and wires its back arrow to onViewClicked. The
 * constructor looks up each view under a root view and keeps the back view so that unbind can
 * detach its listener. unbind clears the fields and that listener, and it throws if called again.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ModifySexActivity_ViewBinding implements Unbinder {
  private ModifySexActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewAppHeadBack;

  @UiThread
  public ModifySexActivity_ViewBinding(ModifySexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifySexActivity_ViewBinding(final ModifySexActivity target, View source) {
    this.target = target;

    View view;
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    target.appHeadLine = Utils.findRequiredView(source, R.id.app_head_line, "field 'appHeadLine'");
    target.appHeadRightTxt = Utils.findRequiredViewAsType(source, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    target.personalModifyImg = Utils.findRequiredViewAsType(source, R.id.personal_modify_img, "field 'personalModifyImg'", ImageView.class);
    target.modifyMale = Utils.findRequiredViewAsType(source, R.id.modify_male, "field 'modifyMale'", RelativeLayout.class);
    target.personalFemodifyImg = Utils.findRequiredViewAsType(source, R.id.personal_femodify_img, "field 'personalFemodifyImg'", ImageView.class);
    target.modifyFemale = Utils.findRequiredViewAsType(source, R.id.modify_female, "field 'modifyFemale'", RelativeLayout.class);
    // The description names the handler, so a missing id reports which method could not be bound.
    view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
    viewAppHeadBack = view;
    // Butter Knife's debouncing listener ignores further clicks that arrive right after one it
    // handled, so a fast double tap calls onViewClicked once.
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
    ModifySexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadContent = null;
    target.appHeadLine = null;
    target.appHeadRightTxt = null;
    target.personalModifyImg = null;
    target.modifyMale = null;
    target.personalFemodifyImg = null;
    target.modifyFemale = null;

    // Removing the listener drops the anonymous class's reference to the activity, which nulling
    // the target field alone does not do.
    viewAppHeadBack.setOnClickListener(null);
    viewAppHeadBack = null;
  }
}
