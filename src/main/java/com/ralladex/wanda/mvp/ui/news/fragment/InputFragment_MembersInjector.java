/*
 * Supplies an InputFragment with a ContentPresenter. The stored provider is passed, together with
 * the fragment, to BaseFragmentInjector.injectPresenter each time injectMembers runs.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.ContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputFragment_MembersInjector implements MembersInjector<InputFragment> {
  private final Provider<ContentPresenter> presenterProvider;

  public InputFragment_MembersInjector(Provider<ContentPresenter> presenterProvider) {
    // The assertion is skipped when assertions are disabled, so this constructor alone does not
    // guarantee a non-null provider.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputFragment> create(
      Provider<ContentPresenter> presenterProvider) {
    return new InputFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputFragment instance) {
    // A null fragment fails fast with an explicit NullPointerException rather than inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
