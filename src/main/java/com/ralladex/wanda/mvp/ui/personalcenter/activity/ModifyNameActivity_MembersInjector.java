/*
 * Injects members into a ModifyNameActivity: the injector keeps a Provider of ProfilePresenter and
 * passes it with the activity to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.ProfilePresenter;

import javax.inject.Provider;

public final class ModifyNameActivity_MembersInjector
    implements dagger.MembersInjector<ModifyNameActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ModifyNameActivity_MembersInjector(
      Provider<ProfilePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ModifyNameActivity> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ModifyNameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyNameActivity instance) {
    // A null activity ends the call with NullPointerException before the shared injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
