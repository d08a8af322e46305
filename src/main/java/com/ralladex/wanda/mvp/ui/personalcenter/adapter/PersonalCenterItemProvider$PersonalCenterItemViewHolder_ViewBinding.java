/*
 * Fills and clears the single TextDrawable field of the personal-center menu row holder under the
 * ButterKnife Unbinder contract. The constructor looks the view up by id with a type check. unbind
 * nulls the field and may run only once; a second call throws IllegalStateException.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class PersonalCenterItemProvider$PersonalCenterItemViewHolder_ViewBinding implements Unbinder {
  private PersonalCenterItemProvider.PersonalCenterItemViewHolder target;

  @UiThread
  public PersonalCenterItemProvider$PersonalCenterItemViewHolder_ViewBinding(
      PersonalCenterItemProvider.PersonalCenterItemViewHolder target, View source) {
    this.target = target;

    target.personalMyItem = Utils.findRequiredViewAsType(source, R.id.personal_my_item, "field 'personalMyItem'", TextDrawable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterItemProvider.PersonalCenterItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalMyItem = null;
  }
}
