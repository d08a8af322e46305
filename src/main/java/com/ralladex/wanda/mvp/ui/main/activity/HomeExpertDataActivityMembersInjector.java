/*
 * Holds one ExpertDetailsPresenter provider for its whole lifetime and reuses it for every
 * HomeExpertDataActivity passed to injectMembers, leaving the injection itself to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.ExpertDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that supplies HomeExpertDataActivity with an ExpertDetailsPresenter from the
 * provider. create simply wraps the constructor.
 */
public final class HomeExpertDataActivityMembersInjector implements MembersInjector<HomeExpertDataActivity> {
  /**
   * Final and set once in the constructor, so all injectMembers calls on this instance share the
   * same provider.
   */
  private final Provider<ExpertDetailsPresenter> presenterProvider;

  public HomeExpertDataActivityMembersInjector(Provider<ExpertDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeExpertDataActivity> create(
      Provider<ExpertDetailsPresenter> presenterProvider) {
    return new HomeExpertDataActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeExpertDataActivity instance) {
    // A null activity fails fast with a NullPointerException before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
