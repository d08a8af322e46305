/*
 * Dagger members injector for AddCircleActivity: create wraps a SettingPresenter provider, and
 * injectMembers rejects a null activity before passing the activity and that provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCircleActivityMembersInjector implements MembersInjector<AddCircleActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  public AddCircleActivityMembersInjector(Provider<SettingPresenter> presenterProvider) {
    // The provider is required; with assertions enabled a null provider fails here, otherwise it
    // is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCircleActivity> create(
          Provider<SettingPresenter> presenterProvider) {
    return new AddCircleActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddCircleActivity instance) {
    // A null target fails at once with an explicit message instead of inside the injector call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
