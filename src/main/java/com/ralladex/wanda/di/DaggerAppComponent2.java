/*
 * Builds the AppComponent by hand. The builder takes an AppModule and build() checks that it was
 * given. The constructor then wraps the module's two factories in DoubleCheck, while getDbHelper
 * bypasses providers entirely.
 */
package com.ralladex.wanda.di;

import com.ralladex.wanda.component.db.BrowseHistoryManager;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.di.module.AppModule;
import com.ralladex.wanda.di.module.ComponentHelperFactory;
import com.ralladex.wanda.di.module.HttpServiceFactory;
import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The AppComponent built from an AppModule; HttpClient and UserStore are created once per
 * component.
 */
public final class DaggerAppComponent2 implements AppComponent {

  private final Provider<HttpClient> httpClientProvider;
  private final Provider<UserStore> userStoreProvider;

  private DaggerAppComponent2(Builder builder) {
    // DoubleCheck.provider memoizes the factory: the first get() runs it under a lock, and later
    // calls return that same instance.
    this.httpClientProvider = DoubleCheck.provider(HttpServiceFactory.create(builder.appModule));
    this.userStoreProvider = DoubleCheck.provider(ComponentHelperFactory.create(builder.appModule));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public HttpClient httpClient() {
    return httpClientProvider.get();
  }

  @Override
  public UserStore userStore() {
    return userStoreProvider.get();
  }

  @Override
  public BrowseHistoryManager getDbHelper() {
    // Not cached, so two calls give two distinct managers.
    return new BrowseHistoryManager();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = appModule;
      return this;
    }

    public AppComponent build() {
      if (appModule == null) {
        // Fails fast so the factories built in the constructor never receive a null module.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent2(this);
    }
  }
}
