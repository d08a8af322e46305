/*
 * Dagger factory that builds a FeedbackPresenter from three providers and then runs members
 * injection on it. Each get() call creates a new presenter and pulls a value from every provider,
 * so any scoping has to come from the providers themselves.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> membersInjector;
  private final Provider<HttpClient> apiServiceProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<UserStore> userManagerProvider;
  
  public FeedbackPresenterFactory(MembersInjector<FeedbackPresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> userManagerProvider)
  {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in create().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (apiServiceProvider != null);
    this.apiServiceProvider = apiServiceProvider;
    assert (activityProvider != null);
    this.activityProvider = activityProvider;
    assert (userManagerProvider != null);
    this.userManagerProvider = userManagerProvider;
  }
  
  @Override
  public FeedbackPresenter get()
  {
    // Delegates to create(), so every get() yields a new instance and nothing is cached.
    return create();
  }
  
  public FeedbackPresenter create()
  {
    // Providers are read in constructor order: HttpClient, Activity, UserStore. injectMembers
    // applies any field and method injection to the new instance and returns it.
    return MembersInjectors.injectMembers(this.membersInjector, new FeedbackPresenter(this.apiServiceProvider.get(), this.activityProvider.get(), this.userManagerProvider.get()));
  }
  
  /**
   * Static entry point that takes the same arguments as the constructor and returns the factory as
   * a Factory.
   */
  public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> userManagerProvider)
  {
    return new FeedbackPresenterFactory(membersInjector, apiServiceProvider, activityProvider, userManagerProvider);
  }
}
