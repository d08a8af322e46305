/*
 * Builds UploadPresenter2 instances for Dagger from three collaborators plus a members injector.
 * On each createInstance call, the HttpClient, Activity and UserStore providers are read in that
 * order and passed to the UploadPresenter2 constructor, after which the members injector completes
 * injection. It differs from the other presenter factories in this package only by the extra
 * UserStore provider.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalPresenterImplFactory implements Factory {
  private final MembersInjector<UploadPresenter2> membersInjector;

  private final Provider<HttpClient> apiProvider;

  private final Provider<Activity> activityProvider;

  /**
   * Extra dependency beyond the HttpClient and Activity used by the other factories. It is read on
   * every createInstance call, along with the other two providers.
   */
  private final Provider<UserStore> userStoreProvider;

  @Override
  public UploadPresenter2 get() {
    return createInstance();
  }

  public PersonalPresenterImplFactory(MembersInjector<UploadPresenter2> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> userStoreProvider) {
    // Each assert takes effect only with JVM assertions enabled. Otherwise a null argument is
    // stored and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
  }

  public UploadPresenter2 createInstance() {
    // The argument order here must match the UploadPresenter2 constructor: HttpClient, Activity,
    // then UserStore.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UploadPresenter2(
            apiProvider.get(), activityProvider.get(), userStoreProvider.get()));
  }

  /**
   * Static entry point that takes all four dependencies and returns them wrapped as
   * Factory<UploadPresenter2>.
   */
  public static Factory<UploadPresenter2> create(
      MembersInjector<UploadPresenter2> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> userStoreProvider) {
    return new PersonalPresenterImplFactory(membersInjector, apiProvider, activityProvider, userStoreProvider);
  }
}
