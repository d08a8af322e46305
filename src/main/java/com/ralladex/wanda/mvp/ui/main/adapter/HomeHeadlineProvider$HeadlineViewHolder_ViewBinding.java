/*
 * Finds the headline holder's two views by id inside the inflated row and stores them in the
 * holder's fields, then nulls both on unbind. Each instance serves one holder, and unbind may run
 * only once.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.AutoScrollTextView;

public class HomeHeadlineProvider$HeadlineViewHolder_ViewBinding implements Unbinder {
  private HomeHeadlineProvider.HeadlineViewHolder target;

  @UiThread
  public HomeHeadlineProvider$HeadlineViewHolder_ViewBinding(HomeHeadlineProvider.HeadlineViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not an AutoScrollTextView, fails here at bind time, and the
    // quoted field name appears in the error message.
    target.textSwitcher = Utils.findRequiredViewAsType(source, R.id.text_switcher, "field 'textSwitcher'", AutoScrollTextView.class);
    target.tvHeadline = Utils.findRequiredViewAsType(source, R.id.tv_headline, "field 'tvHeadline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeadlineProvider.HeadlineViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSwitcher = null;
    target.tvHeadline = null;
  }
}
