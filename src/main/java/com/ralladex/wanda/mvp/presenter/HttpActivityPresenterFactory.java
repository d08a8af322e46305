/*
 * Dagger Factory whose get() builds an AnswerPresenter from an HttpClient provider and an Activity
 * provider, then runs the members injector over it. create returns a new factory built from the
 * same three arguments.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HttpActivityPresenterFactory implements Factory<AnswerPresenter> {
    private final MembersInjector<AnswerPresenter> membersInjector;

    private final Provider<HttpClient> httpServiceProvider;

    private final Provider<Activity> activityProvider;

    public HttpActivityPresenterFactory(MembersInjector<AnswerPresenter> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider) {
        // Null checks that take effect only with Java assertions enabled; otherwise a null is
        // stored here and fails when get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpServiceProvider != null;
        this.httpServiceProvider = httpServiceProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public AnswerPresenter get() {
        // Providers are read fresh on every call, so each get() returns a newly constructed
        // AnswerPresenter after member injection.
        return MembersInjectors.injectMembers(
                membersInjector, new AnswerPresenter(httpServiceProvider.get(), activityProvider.get()));
    }

    public static Factory<AnswerPresenter> create(MembersInjector<AnswerPresenter> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider) {
        return new HttpActivityPresenterFactory(membersInjector, httpServiceProvider, activityProvider);
    }


}
