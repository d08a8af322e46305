/*
 * Connects the eleven view fields of OrderAdapter.ViewHolder to the views of one inflated order
 * row and releases them on unbind. The constructor looks up every id under the source view. unbind
 * nulls the same fields so the holder no longer refers to the views. A binding can be unbound only
 * once.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, throws
    // IllegalStateException naming the field.
    target.orderUserImg = Utils.findRequiredViewAsType(source, R.id.order_user_img, "field 'orderUserImg'", ImageView.class);
    target.orderTypeTxt = Utils.findRequiredViewAsType(source, R.id.order_type_txt, "field 'orderTypeTxt'", TextView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    target.orderUserName = Utils.findRequiredViewAsType(source, R.id.order_user_name, "field 'orderUserName'", TextView.class);
    target.orderUserIntroduction = Utils.findRequiredViewAsType(source, R.id.order_user_introduction, "field 'orderUserIntroduction'", TextView.class);
    target.orderMeetTime = Utils.findRequiredViewAsType(source, R.id.order_meet_time, "field 'orderMeetTime'", TextView.class);
    target.orderTimePrice = Utils.findRequiredViewAsType(source, R.id.order_time_price, "field 'orderTimePrice'", TextView.class);
    // These two ids must be Buttons and order_manage_ll must be a LinearLayout in the row layout,
    // or the type check in the lookup fails.
    target.orderDeleteBut = Utils.findRequiredViewAsType(source, R.id.order_delete_but, "field 'orderDeleteBut'", Button.class);
    target.orderEvaluationBut = Utils.findRequiredViewAsType(source, R.id.order_evaluation_but, "field 'orderEvaluationBut'", Button.class);
    target.orderManageLl = Utils.findRequiredViewAsType(source, R.id.order_manage_ll, "field 'orderManageLl'", LinearLayout.class);
    target.orderUserV = Utils.findRequiredViewAsType(source, R.id.order_user_v, "field 'orderUserV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.orderUserImg = null;
    target.orderTypeTxt = null;
    target.orderTitle = null;
    target.orderUserName = null;
    target.orderUserIntroduction = null;
    target.orderMeetTime = null;
    target.orderTimePrice = null;
    target.orderDeleteBut = null;
    target.orderEvaluationBut = null;
    target.orderManageLl = null;
    target.orderUserV = null;
  }
}
