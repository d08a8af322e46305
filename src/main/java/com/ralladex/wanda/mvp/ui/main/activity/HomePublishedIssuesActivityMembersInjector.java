/*
 * Dagger MembersInjector for HomePublishedIssuesActivity that stores an OrderProblemPresenter
 * provider at construction and, on injectMembers, forwards the non-null activity and that provider
 * to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.OrderProblemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePublishedIssuesActivityMembersInjector implements MembersInjector<HomePublishedIssuesActivity> {
  private final Provider<OrderProblemPresenter> presenterProvider;

  public HomePublishedIssuesActivityMembersInjector(
      Provider<OrderProblemPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<HomePublishedIssuesActivity> create(
      Provider<OrderProblemPresenter> presenterProvider) {
    return new HomePublishedIssuesActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePublishedIssuesActivity instance) {
    // Checked before delegation so that a null activity fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
