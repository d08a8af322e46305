/*
 * Binds SetFragment to its inflated layout. The constructor assigns svSetShield and
 * btnSetAddBackList and routes clicks from four views to target.onViewClicked. It must run on the
 * UI thread once the layout exists. unbind clears the fields and listeners and may be called only
 * once.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.button.SwitchView;

public class SetFragment_ViewBinding implements Unbinder {
  private SetFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners later.
   */
  private View viewAddBackList;

  private View viewComplaintsExperts;

  private View viewSetClear;

  private View viewSetShield;

  @UiThread
  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a SwitchView; the quoted text
    // names the field in the error.
    target.svSetShield = Utils.findRequiredViewAsType(source, R.id.sv_set_shield, "field 'svSetShield'", SwitchView.class);
    // This view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_set_add_back_list, "field 'btnSetAddBackList' and method 'onViewClicked'");
    target.btnSetAddBackList = Utils.castView(view, R.id.btn_set_add_back_list, "field 'btnSetAddBackList'", Button.class);
    viewAddBackList = view;
    // The debouncing listener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next two have only a click handler and no field in the fragment.
    view = Utils.findRequiredView(source, R.id.rl_complaints_experts, "method 'onViewClicked'");
    viewComplaintsExperts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_clear, "method 'onViewClicked'");
    viewSetClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_shield, "method 'onViewClicked'");
    viewSetShield = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetFragment target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svSetShield = null;
    target.btnSetAddBackList = null;

    // Removing the listeners drops the references to the fragment held by the anonymous listeners.
    viewAddBackList.setOnClickListener(null);
    viewAddBackList = null;
    viewComplaintsExperts.setOnClickListener(null);
    viewComplaintsExperts = null;
    viewSetClear.setOnClickListener(null);
    viewSetClear = null;
    viewSetShield.setOnClickListener(null);
    viewSetShield = null;
  }
}
