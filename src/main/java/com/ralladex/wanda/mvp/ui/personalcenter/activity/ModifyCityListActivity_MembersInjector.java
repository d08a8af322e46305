/*
 * Injects members into a ModifyCityListActivity: create wraps a Provider of ProvincePresenter, and
 * injectMembers sends the activity and that provider to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.ProvincePresenter;

import javax.inject.Provider;

public final class ModifyCityListActivity_MembersInjector
    implements dagger.MembersInjector<ModifyCityListActivity> {
  private final Provider<ProvincePresenter> presenterProvider;

  public ModifyCityListActivity_MembersInjector(
      Provider<ProvincePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ModifyCityListActivity> create(
      Provider<ProvincePresenter> presenterProvider) {
    return new ModifyCityListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyCityListActivity instance) {
    // The activity must be non-null; otherwise NullPointerException is thrown and no injection
    // happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
