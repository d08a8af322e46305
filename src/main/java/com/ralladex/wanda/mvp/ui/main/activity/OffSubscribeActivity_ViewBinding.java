/*
 * Wires OffSubscribeActivity to its layout. The constructor looks up each annotated view in the
 * source view, casts it and stores it in the activity's fields. It also attaches debounced click
 * listeners that forward the header back view and the right text to onViewClicked. unbind reverses
 * this by clearing those fields and listeners, and it can succeed only once.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class OffSubscribeActivity_ViewBinding implements Unbinder {
  private OffSubscribeActivity target;

  private View viewAppHeadRightTxt;

  private View viewAppHeadBack;

  @UiThread
  public OffSubscribeActivity_ViewBinding(OffSubscribeActivity target) {
    // With no explicit source, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OffSubscribeActivity_ViewBinding(final OffSubscribeActivity target, View source) {
    this.target = target;

    View view;
    target.appHeadContent = Utils.findRequiredViewAsType(source, R.id.app_head_content, "field 'appHeadContent'", TextView.class);
    // This view is both a field and a click target. It is found once, cast separately, and kept in
    // viewAppHeadRightTxt so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.app_head_right_txt, "field 'appHeadRightTxt' and method 'onViewClicked'");
    target.appHeadRightTxt = Utils.castView(view, R.id.app_head_right_txt, "field 'appHeadRightTxt'", TextView.class);
    viewAppHeadRightTxt = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which limits
    // repeated submit calls from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOffName = Utils.findRequiredViewAsType(source, R.id.et_off_name, "field 'etOffName'", EditText.class);
    target.etOffPhone = Utils.findRequiredViewAsType(source, R.id.et_off_phone, "field 'etOffPhone'", EditText.class);
    target.tvSkillName = Utils.findRequiredViewAsType(source, R.id.tv_skill_name, "field 'tvSkillName'", TextView.class);
    target.tvOffPrice = Utils.findRequiredViewAsType(source, R.id.tv_off_price, "field 'tvOffPrice'", TextView.class);
    target.etOffQuestion = Utils.findRequiredViewAsType(source, R.id.et_off_question, "field 'etOffQuestion'", EditText.class);
    target.etOffSelfIntroduction = Utils.findRequiredViewAsType(source, R.id.et_off_self_introduction, "field 'etOffSelfIntroduction'", EditText.class);
    // The back view has a listener but no field, so it is kept only to be detached later.
    view = Utils.findRequiredView(source, R.id.app_head_back, "method 'onViewClicked'");
    viewAppHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OffSubscribeActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadContent = null;
    target.appHeadRightTxt = null;
    target.etOffName = null;
    target.etOffPhone = null;
    target.tvSkillName = null;
    target.tvOffPrice = null;
    target.etOffQuestion = null;
    target.etOffSelfIntroduction = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    viewAppHeadRightTxt.setOnClickListener(null);
    viewAppHeadRightTxt = null;
    viewAppHeadBack.setOnClickListener(null);
    viewAppHeadBack = null;
  }
}
