/*
 * Dagger factory that yields the App held by an AppModule: get() and provideApp() throw a
 * NullPointerException with a message if the module holds null, as it does when
 * App.getAppComponent runs before onCreate sets the instance. proxyProvideApp skips that check.
 */
package com.ralladex.wanda.di.module;

import com.ralladex.wanda.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvideFactory implements Factory {
  private final AppModule module;

  public AppProvideFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public App provideApp() {
    return Preconditions.checkNotNull(
        module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideApp();
  }

  public static Factory<App> create(AppModule module) {
    return new AppProvideFactory(module);
  }

  /** Proxies {@link AppModule#provideApp()} . */
  public static App proxyProvideApp(AppModule instance) {
    return instance.provideApp();
  }
}
