package com.ralladex.wanda.di;

import com.ralladex.wanda.component.db.BrowseHistoryManager;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.di.module.AppModule;
import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide objects from AppModule; the activity and fragment components depend on it.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    HttpClient httpClient();

    UserStore userStore();

    BrowseHistoryManager getDbHelper();
}
