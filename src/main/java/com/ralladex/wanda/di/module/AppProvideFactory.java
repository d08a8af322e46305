package com.ralladex.wanda.di.module;

import com.ralladex.wanda.app.App;

import dagger.a.e;
import dagger.internal.Preconditions;

public final class AppProvideFactory implements e {
  private final AppModule module;

  public AppProvideFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException if the module was built with a null App, for example when
   * getAppComponent() runs before App.onCreate sets the instance.
   */
  public App provideApp() {
    return Preconditions.checkNotNull(
        module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideApp();
  }

  public static e<App> create(AppModule module) {
    return new AppProvideFactory(module);
  }

  /** Proxies {@link AppModule#provideApp()} . */
  public static App proxyProvideApp(AppModule instance) {
    return instance.provideApp();
  }
}
