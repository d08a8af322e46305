/*
 * Sets the presenter field of a BaseDialogFragment from a Provider. This is done either by an
 * injector instance that holds the provider or by the static injectPresenter helper. Each
 * injection calls get(), so whether fragments share one presenter depends on what the provider
 * returns.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import com.ralladex.wanda.base.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<T extends Presenter> implements MembersInjector<BaseDialogFragment<T>> {
  private final Provider<T> presenterProvider;

  public BaseDialogFragment_MembersInjector(Provider<T> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException on get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends Presenter> MembersInjector<BaseDialogFragment<T>> create(
      Provider<T> presenterProvider) {
    return new BaseDialogFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static <T extends Presenter> void injectPresenter(
      BaseDialogFragment<T> instance, Provider<T> presenterProvider) {
    // Unlike injectMembers, this helper does not check instance, so a null fragment fails on the
    // field write.
    instance.presenter = presenterProvider.get();
  }
}
