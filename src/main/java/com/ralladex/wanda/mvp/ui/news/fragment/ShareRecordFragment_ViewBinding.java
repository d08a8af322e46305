/*
 * Assigns ShareRecordFragment's four view fields from the inflated layout when constructed and
 * nulls them again in unbind. No click listeners are set here; the fragment registers its own in
 * initData.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ShareRecordFragment_ViewBinding implements Unbinder {
  private ShareRecordFragment target;

  @UiThread
  public ShareRecordFragment_ViewBinding(ShareRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.rcvShare = Utils.findRequiredViewAsType(source, R.id.rcv_share, "field 'rcvShare'", RecyclerView.class);
    target.tvShareCancel = Utils.findRequiredViewAsType(source, R.id.tv_share_cancel, "field 'tvShareCancel'", TextView.class);
    target.btnShareGenerate = Utils.findRequiredViewAsType(source, R.id.btn_share_generate, "field 'btnShareGenerate'", Button.class);
    target.tvShareAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_share_all_select, "field 'tvShareAllSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecordFragment target = this.target;
    // Bindings can be cleared only once; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvShare = null;
    target.tvShareCancel = null;
    target.btnShareGenerate = null;
    target.tvShareAllSelect = null;
  }
}
