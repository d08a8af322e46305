/*
 * Fills in a ContactsActivity's presenter under Dagger's MembersInjector contract. The
 * ContactsPresenter provider given to create or the constructor is stored once, and injectMembers
 * forwards it unchanged to BaseActivityInjector.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.ContactsPresenter;

import javax.inject.Provider;

/**
 * ContactsActivity's presenter comes from a ContactsPresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class ContactsActivity_MembersInjector
    implements dagger.MembersInjector<ContactsActivity> {
  private final Provider<ContactsPresenter> presenterProvider;

  public ContactsActivity_MembersInjector(
      Provider<ContactsPresenter> presenterProvider) {
    // This check runs only with assertions enabled; the provider is expected to be non-null either
    // way.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ContactsActivity> create(
      Provider<ContactsPresenter> presenterProvider) {
    return new ContactsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    // A null activity is refused with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
