/*
 * Dagger module holding the App passed in and providing, as singletons, that App under the name
 * "Application", the HTTP client built for it, and a user store.
 */
package com.ralladex.wanda.di.module;

import com.ralladex.wanda.app.App;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * provide个modules中的类
 */
@Module
public class AppModule {

    private App app;

    public AppModule(App app) {
        this.app = app;
    }

    /**
     * 调用下面的provideApp()方法后返回该实例
     *
     * @return app
     */
    @Named("Application")
    @Singleton
    @Provides
    App provideApp() {
        return app;
    }

    @Singleton
    @Provides
    HttpClient provideHttpService() {
        return HttpClient.getInstance(app).initApiService();
    }

    @Singleton
    @Provides
    UserStore provideComponentHelper() {
        // Builds a new UserStore on every call; it is shared only through the singleton scope.
        return new UserStore();
    }

}
