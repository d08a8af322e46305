/*
 * Dagger Factory that builds a QuestionAnswerPresenter3 on each get() call from an HttpClient
 * provider and an Activity provider. It then applies the members injector to the new instance.
 * create wraps the constructor and returns the factory as Factory.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuestionAnswerPresenterFactory3 implements Factory<QuestionAnswerPresenter3> {
    private final MembersInjector<QuestionAnswerPresenter3> membersInjector;

    private final Provider<HttpClient> httpServiceProvider;

    private final Provider<Activity> activityProvider;

    public QuestionAnswerPresenterFactory3(MembersInjector<QuestionAnswerPresenter3> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider) {
        // Each assert runs only with Java assertions enabled. Without them, a null is stored and
        // the failure shows up in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpServiceProvider != null;
        this.httpServiceProvider = httpServiceProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public QuestionAnswerPresenter3 get() {
        // Every call yields a new presenter; injectMembers performs field injection and returns
        // that instance unchanged.
        return MembersInjectors.injectMembers(
                membersInjector, new QuestionAnswerPresenter3(httpServiceProvider.get(), activityProvider.get()));
    }

    public static Factory<QuestionAnswerPresenter3> create(MembersInjector<QuestionAnswerPresenter3> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider) {
        return new QuestionAnswerPresenterFactory3(membersInjector, httpServiceProvider, activityProvider);
    }


}
