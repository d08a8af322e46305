/*
 * Injects AllLiveActivity for Dagger: it throws a NullPointerException for a null activity, and
 * otherwise passes the activity and the presenter provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.AllLivePresenter;

import javax.inject.Provider;

/**
 * AllLiveActivity's presenter comes from a AllLivePresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class AllLiveActivity_MembersInjector
    implements dagger.MembersInjector<AllLiveActivity> {
  private final Provider<AllLivePresenter> presenterProvider;

  public AllLiveActivity_MembersInjector(
      Provider<AllLivePresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AllLiveActivity> create(
      Provider<AllLivePresenter> presenterProvider) {
    return new AllLiveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllLiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, so when get() is called is up to BaseActivityInjector.
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
