/*
 * Dagger MembersInjector for HomeHelpGreenHandActivity that passes the activity together with a
 * stored HomeFieldPresenter2 provider to BaseActivityInjector.injectPresenter; create is a static
 * shortcut for the constructor.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.HomeFieldPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeHelpGreenHandActivityMembersInjector implements MembersInjector<HomeHelpGreenHandActivity> {
  private final Provider<HomeFieldPresenter2> presenterProvider;

  public HomeHelpGreenHandActivityMembersInjector(
      Provider<HomeFieldPresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeHelpGreenHandActivity> create(
      Provider<HomeFieldPresenter2> presenterProvider) {
    return new HomeHelpGreenHandActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeHelpGreenHandActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on rather than invoked here, so whether and when a presenter is
    // obtained depends on injectPresenter.
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
