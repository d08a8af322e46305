/*
 * Dagger factory that constructs a fresh CommentPresenter2 from the HttpClient and Activity
 * providers on every get() and then applies the members injector; create only wraps the
 * constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentPresenterFactory2 implements Factory<CommentPresenter2>
{
    private final MembersInjector<CommentPresenter2> membersInjector;
    private final Provider<HttpClient> httpApiProvider;
    private final Provider<Activity> activityProvider;

    /**
     * The asserts take effect only with Java assertions enabled; without them a null provider is
     * stored and fails on the first get().
     */
    public CommentPresenterFactory2(MembersInjector<CommentPresenter2> membersInjector, Provider<HttpClient> httpApiProvider, Provider<Activity> activityProvider){
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (httpApiProvider != null);
        this.httpApiProvider = httpApiProvider;
        assert (activityProvider != null);
        this.activityProvider = activityProvider;
    }

    @Override
    public CommentPresenter2 get(){
        // Both providers are read on each call, so a new presenter is built every time;
        // injectMembers returns the instance it was given.
        return MembersInjectors.injectMembers(this.membersInjector, new CommentPresenter2(this.httpApiProvider.get(), this.activityProvider.get()));
    }

    public static Factory<CommentPresenter2> create(MembersInjector<CommentPresenter2> membersInjector, Provider<HttpClient> httpApiProvider, Provider<Activity> activityProvider){
        return new CommentPresenterFactory2(membersInjector, httpApiProvider, activityProvider);
    }
}
