package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new AccountPresenter; instances are not shared between callers.
 */
public final class AccountPresenterFactory implements Factory<AccountPresenter>
{
    private final MembersInjector<AccountPresenter> membersInjector;
    private final Provider<HttpClient> httpApiProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<UserStore> componentProvider;

    public AccountPresenterFactory(MembersInjector<AccountPresenter> paramMembersInjector, Provider<HttpClient> paramProvider, Provider<Activity> paramProvider1, Provider<UserStore> paramProvider2) {
        // Null checks hold only when assertions are enabled; with them off, a null argument
        // surfaces as a NullPointerException in get().
        assert (paramMembersInjector != null);
        this.membersInjector = paramMembersInjector;
        assert (paramProvider != null);
        this.httpApiProvider = paramProvider;
        assert (paramProvider1 != null);
        this.activityProvider = paramProvider1;
        assert (paramProvider2 != null);
        this.componentProvider = paramProvider2;
    }

    @Override
    public AccountPresenter get()
    {
        // Construction comes first, then members injection on the returned instance, so injected
        // members are not yet set inside the constructor.
        return MembersInjectors.injectMembers(this.membersInjector, new AccountPresenter(this.httpApiProvider.get(), this.activityProvider.get(), this.componentProvider.get()));
    }

    public static Factory<AccountPresenter> create(MembersInjector<AccountPresenter> paramMembersInjector, Provider<HttpClient> paramProvider, Provider<Activity> paramProvider1, Provider<UserStore> paramProvider2) {
        return new AccountPresenterFactory(paramMembersInjector, paramProvider, paramProvider1, paramProvider2);
    }
}
