/*
 * Binds OffSubscribeDialogFragment's views from its inflated layout. The constructor fills
 * llDialogSkillContainer and tvSelectedPrice and routes clicks on the ll_ensure and tv_cancle
 * views to onViewClicked(View); unbind undoes all of it. The constructor must run once against the
 * root view before the fragment reads those fields, and unbind can succeed only once after that.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class OffSubscribeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private OffSubscribeDialogFragment target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View view2131690014;

  private View view2131689807;

  @UiThread
  public OffSubscribeDialogFragment_ViewBinding(final OffSubscribeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or has another type, so a layout mismatch
    // fails here at bind time.
    target.llDialogSkillContainer = Utils.findRequiredViewAsType(source, R.id.ll_dialog_skill_container, "field 'llDialogSkillContainer'", LinearLayout.class);
    target.tvSelectedPrice = Utils.findRequiredViewAsType(source, R.id.tv_selected_price, "field 'tvSelectedPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ensure, "method 'onViewClicked'");
    view2131690014 = view;
    // Both views call the same method, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131689807 = view;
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
    OffSubscribeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDialogSkillContainer = null;
    target.tvSelectedPrice = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    view2131690014.setOnClickListener(null);
    view2131690014 = null;
    view2131689807.setOnClickListener(null);
    view2131689807 = null;
  }
}
