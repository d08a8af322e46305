/*
 * Dagger factory for the HttpClient from an AppModule: get() and provideHttpService() call the
 * module, which gets HttpClient's instance for the app and calls initApiService on it, then reject
 * a null result with a NullPointerException carrying a message. proxyProvideHttpService calls the
 * module without that check.
 */
package com.ralladex.wanda.di.module;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpServiceFactory implements Factory {
  private final AppModule module;

  public HttpServiceFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public HttpClient provideHttpService() {
    return Preconditions.checkNotNull(
        module.provideHttpService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideHttpService();
  }

  public static Factory<HttpClient> create(AppModule module) {
    return new HttpServiceFactory(module);
  }

  /** Proxies {@link AppModule#provideHttpService()} . */
  public static HttpClient proxyProvideHttpService(AppModule instance) {
    return instance.provideHttpService();
  }
}
