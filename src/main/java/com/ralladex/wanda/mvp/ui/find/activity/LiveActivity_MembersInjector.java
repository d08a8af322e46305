/*
 * Injects LiveActivity for Dagger: it throws a NullPointerException for a null activity, and
 * otherwise passes the activity and the presenter provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.LivePresenter;

import javax.inject.Provider;

/**
 * LiveActivity's presenter comes from a LivePresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class LiveActivity_MembersInjector
    implements dagger.MembersInjector<LiveActivity> {
  private final Provider<LivePresenter> presenterProvider;

  public LiveActivity_MembersInjector(
      Provider<LivePresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<LiveActivity> create(
      Provider<LivePresenter> presenterProvider) {
    return new LiveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed unopened, so when get() is called is up to BaseActivityInjector.
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
