/*
 * Assigns the five views of a service evaluation row to ServiceEvaluateAdapter.ViewHolder and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor locates this class by
 * name. Each lookup throws IllegalStateException, naming the quoted field, if the id is absent or
 * the view has the wrong type.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class ServiceEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceEvaluateAdapter.ViewHolder holder;

  @UiThread
  public ServiceEvaluateAdapter$ViewHolder_ViewBinding(ServiceEvaluateAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivEvaluateIcon = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_icon, "field 'ivEvaluateIcon'", ImageView.class);
    holder.tvEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_title, "field 'tvEvaluateTitle'", TextView.class);
    holder.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    holder.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    // The field name differs from the id evaluate_type_txt. The quoted text names the field, and
    // that field name is what an error reports.
    holder.tvEvaluateTypeTxt = Utils.findRequiredViewAsType(source, R.id.evaluate_type_txt, "field 'tvEvaluateTypeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceEvaluateAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so calling unbind twice throws instead of passing silently.
    this.holder = null;

    holder.ivEvaluateIcon = null;
    holder.tvEvaluateTitle = null;
    holder.tvEvaluateTime = null;
    holder.tvEvaluateContent = null;
    holder.tvEvaluateTypeTxt = null;
  }
}
