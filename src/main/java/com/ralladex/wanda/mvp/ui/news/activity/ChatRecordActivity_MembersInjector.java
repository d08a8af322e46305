/*
 * Lets Dagger fill a ChatRecordActivity with its ShareQuestionPresenter. A provider is captured
 * once, through the constructor or create, and every injectMembers call checks the activity for
 * null and then hands the activity and that provider to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.ShareQuestionPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChatRecordActivity_MembersInjector
        implements MembersInjector<ChatRecordActivity> {
    private final Provider<ShareQuestionPresenter> presenterProvider;

    public ChatRecordActivity_MembersInjector(
            Provider<ShareQuestionPresenter> presenterProvider) {
        // Runs only when JVM assertions are enabled; otherwise a null provider is stored
        // unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChatRecordActivity> create(
            Provider<ShareQuestionPresenter> presenterProvider) {
        return new ChatRecordActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChatRecordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
