/*
 * For every MyLiveBActivity it injects, passes the LiveListPresenter2 provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.LiveListPresenter2;

import javax.inject.Provider;

/**
 * MyLiveBActivity's presenter comes from a LiveListPresenter2 provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class MyLiveBActivity_MembersInjector
    implements dagger.MembersInjector<MyLiveBActivity> {
  private final Provider<LiveListPresenter2> presenterProvider;

  public MyLiveBActivity_MembersInjector(
      Provider<LiveListPresenter2> presenterProvider) {
    // This check applies only with Java assertions enabled; otherwise a null provider is stored as
    // given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory, the same as using the constructor.
   */
  public static dagger.MembersInjector<MyLiveBActivity> create(
      Provider<LiveListPresenter2> presenterProvider) {
    return new MyLiveBActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyLiveBActivity instance) {
    // A null activity stops injection with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
