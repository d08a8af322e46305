/*
 * Fills the five view fields of AddCourseAdapter.ViewHolder from a row view by id, and sets them
 * to null again in unbind. Each lookup throws when the id is missing or the view has another type.
 * unbind throws if the bindings were already cleared.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AddCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCourseAdapter.ViewHolder target;

  @UiThread
  public AddCourseAdapter$ViewHolder_ViewBinding(AddCourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row layout must contain all five ids; if one is missing, creating the holder fails.
    target.whySectionNumberTxt = Utils.findRequiredViewAsType(source, R.id.why_section_number_txt, "field 'whySectionNumberTxt'", TextView.class);
    target.whySectionTitleEt = Utils.findRequiredViewAsType(source, R.id.why_section_title_et, "field 'whySectionTitleEt'", EditText.class);
    target.whyLinkTxt = Utils.findRequiredViewAsType(source, R.id.why_link_txt, "field 'whyLinkTxt'", TextView.class);
    target.whyLinkEt = Utils.findRequiredViewAsType(source, R.id.why_link_et, "field 'whyLinkEt'", EditText.class);
    target.addOrDeleteTxt = Utils.findRequiredViewAsType(source, R.id.add_or_delete_txt, "field 'addOrDeleteTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at once.
    this.target = null;

    target.whySectionNumberTxt = null;
    target.whySectionTitleEt = null;
    target.whyLinkTxt = null;
    target.whyLinkEt = null;
    target.addOrDeleteTxt = null;
  }
}
