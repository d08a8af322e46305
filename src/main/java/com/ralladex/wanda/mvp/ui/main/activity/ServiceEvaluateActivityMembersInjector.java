package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.ServiceEvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that supplies ServiceEvaluateActivity with a ServiceEvaluatePresenter
 * from the provider. create simply wraps the constructor.
 */
public final class ServiceEvaluateActivityMembersInjector implements MembersInjector<ServiceEvaluateActivity> {
  private final Provider<ServiceEvaluatePresenter> presenterProvider;

  public ServiceEvaluateActivityMembersInjector(
      Provider<ServiceEvaluatePresenter> presenterProvider) {
    // This null check only applies when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceEvaluateActivity> create(
      Provider<ServiceEvaluatePresenter> presenterProvider) {
    return new ServiceEvaluateActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceEvaluateActivity instance) {
    // A null activity fails fast. The presenter is then set through BaseActivityInjector, which
    // loadData depends on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
