package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() yields a new CommentPresenter2; instances are never shared.
 */
public final class CommentPresenterFactory2 implements Factory<CommentPresenter2>
{
    private final MembersInjector<CommentPresenter2> membersInjector;
    private final Provider<HttpClient> httpApiProvider;
    private final Provider<Activity> activityProvider;

    public CommentPresenterFactory2(MembersInjector<CommentPresenter2> paramMembersInjector, Provider<HttpClient> paramProvider, Provider<Activity> paramProvider1){
        // Holds only when assertions are on; otherwise a null is stored and fails in get().
        assert (paramMembersInjector != null);
        this.membersInjector = paramMembersInjector;
        assert (paramProvider != null);
        this.httpApiProvider = paramProvider;
        assert (paramProvider1 != null);
        this.activityProvider = paramProvider1;
    }

    @Override
    public CommentPresenter2 get(){
        // The constructor runs first, then members injection on that instance.
        return MembersInjectors.injectMembers(this.membersInjector, new CommentPresenter2(this.httpApiProvider.get(), this.activityProvider.get()));
    }

    public static Factory<CommentPresenter2> create(MembersInjector<CommentPresenter2> paramMembersInjector, Provider<HttpClient> paramProvider, Provider<Activity> paramProvider1){
        return new CommentPresenterFactory2(paramMembersInjector, paramProvider, paramProvider1);
    }
}
