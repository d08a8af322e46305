/*
 * Attaches a ContactsAdapter.ViewHolder to its item view. The constructor looks up the avatar,
 * name, introduction and expert-badge views by id and stores them in the holder's fields, and
 * unbind clears those fields again. A view that is missing or of the wrong type makes the lookup
 * fail right away. unbind may be called once; a second call throws because target is already null.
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

public class ContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactsAdapter.ViewHolder target;

  @UiThread
  public ContactsAdapter$ViewHolder_ViewBinding(ContactsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivContactsIcon = Utils.findRequiredViewAsType(source, R.id.iv_contacts_icon, "field 'ivContactsIcon'", ImageView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tvSelfIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_self_introduction, "field 'tvSelfIntroduction'", TextView.class);
    target.expertdataV = Utils.findRequiredViewAsType(source, R.id.expertdata_expert_v, "field 'expertdataV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContactsIcon = null;
    target.tvContactsName = null;
    target.tvSelfIntroduction = null;
    target.expertdataV = null;
  }
}
